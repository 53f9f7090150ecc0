/*
 * Gives typed access to the dialog_cake_accessories layout: a LinearLayout root with a toolbar, a
 * tab layout, a view pager, a loading bar, the total price text and an add-to-cart button. inflate
 * builds the tree, and bind resolves all seven children by id in a fixed order, stopping at the
 * first absent one.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class DialogCakeAccessoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogCakeAccessoriesBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddToCart, @NonNull LinearLayout container, @NonNull ProgressBar pbLoading, @NonNull TabLayout tabLayout, @NonNull AppToolbar toolbar, @NonNull TextView tvTotalPrice, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.container = container;
    this.pbLoading = pbLoading;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvTotalPrice = tvTotalPrice;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout, the view to set as content or to add to a container.
    return rootView;
  }

  @NonNull
  public static DialogCakeAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCakeAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_cake_accessories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout; lookups search only its descendants, and its own
   * class must be LinearLayout.
   */
  @NonNull
  public static DialogCakeAccessoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, starting with btnAddToCart. If both container and toolbar were
    // absent, the error would name container.
    missingId: {
      id = R.id.btnAddToCart;
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if a view of another class is bound.
      return new DialogCakeAccessoriesBinding((LinearLayout) rootView, btnAddToCart, container, pbLoading, tabLayout, toolbar, tvTotalPrice, viewPager);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
