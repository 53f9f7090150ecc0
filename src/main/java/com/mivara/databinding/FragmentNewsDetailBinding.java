/*
 * Binds the news detail layout to ten typed view references under a RelativeLayout root. inflate
 * creates the layout and calls bind, which looks each view up by id in a fixed order and passes
 * them to the private constructor only when all ten are found. Two fields hold ProductListView
 * instances from separate ids, and headerBinding here is a view found directly, not a nested
 * binding. A missing view makes bind throw a NullPointerException naming its resource id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.ProductListView;

public final class FragmentNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ProductListView found under R.id.headerBinding and held as the view itself, with no inner
   * binding fields; it is a separate object from productListView.
   */
  @NonNull
  public final ProductListView headerBinding;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutRecommended;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final ProductListView productListView;

  @NonNull
  public final ImageView scrollToTop;

  /**
   * The NestedScrollView inside the tree, distinct from getRoot, which returns the RelativeLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewNoRecommended;

  private FragmentNewsDetailBinding(@NonNull RelativeLayout rootView, @NonNull ProductListView headerBinding, @NonNull ImageView ivThumbnail, @NonNull LinearLayout layoutRecommended, @NonNull RecyclerView newsRecyclerView, @NonNull ProductListView productListView, @NonNull ImageView scrollToTop, @NonNull NestedScrollView scrollView, @NonNull AppToolbar toolbar, @NonNull TextView tvTitle, @NonNull View viewNoRecommended) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.ivThumbnail = ivThumbnail;
    this.layoutRecommended = layoutRecommended;
    this.newsRecyclerView = newsRecyclerView;
    this.productListView = productListView;
    this.scrollToTop = scrollToTop;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewNoRecommended = viewNoRecommended;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout root that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the field order, and the first null stops the rest. If scrollView is absent,
    // six lookups succeed, id becomes R.id.scrollView, and toolbar, tvTitle and viewNoRecommended
    // are never searched.
    missingId: {
      id = R.id.headerBinding;
      // findChildViewById returns the generic type the variable asks for, so a view under this id
      // that is not a ProductListView fails at this assignment with ClassCastException.
      ProductListView headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.layoutRecommended;
      LinearLayout layoutRecommended = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommended == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productListView;
      ProductListView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.scrollToTop;
      ImageView scrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (scrollToTop == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNoRecommended;
      View viewNoRecommended = ViewBindings.findChildViewById(rootView, id);
      if (viewNoRecommended == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The two ImageViews and the two
      // ProductListViews share types, so swapping either pair would still compile but wire the
      // wrong views.
      return new FragmentNewsDetailBinding((RelativeLayout) rootView, headerBinding, ivThumbnail, layoutRecommended, newsRecyclerView, productListView, scrollToTop, scrollView, toolbar, tvTitle, viewNoRecommended);
    }
    // The resource name, not the int, goes into the message, so the absent view can be found in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
