/*
 * Gives typed access to the app bar, the sub-category chip group and the toolbar of
 * fragment_product_category. The inflate methods build the view tree and then call bind. bind
 * finds each child by id beneath the given root and returns the binding, or throws
 * NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.SubCategoryChipGroupView;

public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SubCategoryChipGroupView categoryChipGroup;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentProductCategoryBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar, @NonNull SubCategoryChipGroupView categoryChipGroup, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.categoryChipGroup = categoryChipGroup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens just below, only when requested, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step records the id it is about to search for before searching. Breaking out after a
    // failed search therefore leaves that id for the error message.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.categoryChipGroup;
      SubCategoryChipGroupView categoryChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (categoryChipGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentProductCategoryBinding((LinearLayout) rootView, appBar, categoryChipGroup, toolbar);
    }
    // If categoryChipGroup is absent, the message ends with :id/categoryChipGroup after the
    // package name. appBar is checked first, so it would be reported instead if it were also
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
