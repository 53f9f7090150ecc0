/*
 * Binds the order list layout: inflate loads it and hands the root to bind, which finds the
 * empty-state include and the RecyclerView by id. The include view is wrapped with
 * ViewEmptyStateBinding.bind before the list is looked up, and the constructor stores that one
 * wrapper under two fields. If either view is absent, bind throws a NullPointerException naming
 * the missing id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentMyOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyStateBinding orderEmptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same binding as orderEmptyView, under the name the empty-state code reads its icon from.
   */
  @NonNull
  public final ViewEmptyStateBinding headerBinding;

  private FragmentMyOrderListBinding(@NonNull RelativeLayout rootView, @NonNull ViewEmptyStateBinding orderEmptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.orderEmptyView = orderEmptyView;
    // Both fields are assigned the same object, so anything done through either name acts on one
    // set of views.
    this.headerBinding = orderEmptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    missingId: {
      id = R.id.orderEmptyView;
      View orderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyView == null) {
        break missingId;
      }
      // The wrapper is built as soon as the include is found; if the RecyclerView lookup then
      // fails, this wrapper is dropped along with the thrown exception.
      ViewEmptyStateBinding binding_orderEmptyView = ViewEmptyStateBinding.bind(orderEmptyView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new FragmentMyOrderListBinding((RelativeLayout) rootView, binding_orderEmptyView, recyclerView);
    }
    // Reached only through a break, when id holds the first missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
