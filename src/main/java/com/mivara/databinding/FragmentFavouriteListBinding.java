/*
 * Inflates the fragment_favourite_list layout and holds a nested binding for its included button
 * row plus a ProductListView under a LinearLayout root. bind finds the row's view, wraps it with
 * FavouriteButtonRowBinding.bind, then looks up the product list. The first missing id produces a
 * NullPointerException with its resource name.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.product.ProductListView;

public final class FragmentFavouriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a view: it is built from the view found by the id buttonRow.
   */
  @NonNull
  public final FavouriteButtonRowBinding buttonRow;

  @NonNull
  public final ProductListView viewProductList;

  private FragmentFavouriteListBinding(@NonNull LinearLayout rootView, @NonNull FavouriteButtonRowBinding buttonRow, @NonNull ProductListView viewProductList) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.viewProductList = viewProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favourite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonRow;
      // Fetched as plain View because it is handed on to FavouriteButtonRowBinding.bind rather
      // than stored directly.
      View buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }
      // Runs before viewProductList is looked up; any exception thrown inside it propagates
      // directly and does not pass through the missing-id message below.
      FavouriteButtonRowBinding binding_buttonRow = FavouriteButtonRowBinding.bind(buttonRow);

      id = R.id.viewProductList;
      ProductListView viewProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewProductList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another class
      // throws ClassCastException here.
      return new FragmentFavouriteListBinding((LinearLayout) rootView, binding_buttonRow, viewProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
