/*
 * Maps the product list layout, a RelativeLayout root, onto eleven typed fields: image and text
 * views, a filter container, a RecyclerView, a NestedScrollView, a ProductListView, the app
 * toolbar and a nested LayoutEmptySearchBinding. inflate creates the view tree from
 * R.layout.fragment_product_list and passes its root to bind, which finds each child by id in a
 * fixed order. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id, so no object is ever built with a missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.ProductListView;

public final class FragmentProductListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; its type is fixed by the RelativeLayout cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final ConstraintLayout clFiltering;

  @NonNull
  public final ImageView ivFiltering;

  /**
   * Holds a nested binding for the subtree with id layoutEmpty rather than a plain View, so that
   * subtree's own views are reached through this object.
   */
  @NonNull
  public final LayoutEmptySearchBinding layoutEmpty;

  @NonNull
  public final ProductListView productListView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvFilterCount;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvSorting;

  /**
   * Private; bind is the only caller and passes every view only after its null check has passed.
   */
  private FragmentProductListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnScrollToTop, @NonNull ConstraintLayout clFiltering, @NonNull ImageView ivFiltering, @NonNull LayoutEmptySearchBinding layoutEmpty, @NonNull ProductListView productListView, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull AppToolbar toolbar, @NonNull TextView tvFilterCount, @NonNull TextView tvProductCount, @NonNull TextView tvSorting) {
    this.rootView = rootView;
    this.btnScrollToTop = btnScrollToTop;
    this.clFiltering = clFiltering;
    this.ivFiltering = ivFiltering;
    this.layoutEmpty = layoutEmpty;
    this.productListView = productListView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvFilterCount = tvFilterCount;
    this.tvProductCount = tvProductCount;
    this.tvSorting = tvSorting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout parameters and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout parameters; adding to the parent is
    // done on the next lines, which keeps the inflated root, not the parent, as the value handed
    // to bind.
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from btnScrollToTop to tvSorting in this order, and the first one that is absent
    // is the one reported, even when several views are missing. Every later lookup is skipped once
    // a break happens.
    missingId: {
      id = R.id.btnScrollToTop;
      ImageView btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.clFiltering;
      ConstraintLayout clFiltering = ViewBindings.findChildViewById(rootView, id);
      if (clFiltering == null) {
        break missingId;
      }

      id = R.id.ivFiltering;
      ImageView ivFiltering = ViewBindings.findChildViewById(rootView, id);
      if (ivFiltering == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      // layoutEmpty is found as a plain View and its null check covers only that container;
      // building the nested binding from its subtree is left to LayoutEmptySearchBinding.bind on
      // the next line.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptySearchBinding binding_layoutEmpty = LayoutEmptySearchBinding.bind(layoutEmpty);

      id = R.id.productListView;
      // The generic return of findChildViewById is assigned to the declared class here, so a view
      // with this id but of another class fails with ClassCastException instead of reaching the
      // null check.
      ProductListView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilterCount;
      TextView tvFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterCount == null) {
        break missingId;
      }

      id = R.id.tvProductCount;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a RelativeLayout
      // or this cast throws ClassCastException.
      return new FragmentProductListBinding((RelativeLayout) rootView, btnScrollToTop, clFiltering, ivFiltering, binding_layoutEmpty, productListView, recyclerView, scrollView, toolbar, tvFilterCount, tvProductCount, tvSorting);
    }
    // Reached only through a break. getResourceName turns the stored int id into its
    // package:type/entry string for the message; for example, a layout lacking tvSorting yields a
    // name ending in id/tvSorting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
