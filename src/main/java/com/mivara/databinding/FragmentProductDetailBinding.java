/*
 * Binds the product detail layout to twelve child references under a LinearLayout root. inflate
 * loads the layout and calls bind, which looks up each view by id in field order. Two of them are
 * include roots, wrapped in ProductDetailHeaderBinding and ProductDetailsSheetBinding, so their
 * inner views are reached through those nested bindings. Only when all twelve are found does bind
 * call the private constructor; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.HorizontalBannerView;
import com.mivara.ui.custom.product.ProductListView;
import me.relex.circleindicator.CircleIndicator3;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBottomButtonView addToCartButton;

  @NonNull
  public final HorizontalBannerView descriptionPanel;

  /**
   * Nested binding for an included layout; its inner views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ProductDetailHeaderBinding headerLayout;

  @NonNull
  public final ImageView ivScrollToTop;

  @NonNull
  public final CircleIndicator3 pageIndicatorView;

  @NonNull
  public final TextView productDetailButton;

  /**
   * Another nested binding, built from the view found under R.id.productDetailsLayout.
   */
  @NonNull
  public final ProductDetailsSheetBinding productDetailsLayout;

  /**
   * A NestedScrollView inside the tree; the actual layout root returned by getRoot is the
   * LinearLayout in rootView.
   */
  @NonNull
  public final NestedScrollView rootLayout;

  /**
   * Held as a ProductListView, the same widget type used elsewhere for product lists.
   */
  @NonNull
  public final ProductListView threeDPreview;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final AppToolbar viewToolBar;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Private, so instances come only from bind after all twelve lookups have succeeded.
   */
  private FragmentProductDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBottomButtonView addToCartButton, @NonNull HorizontalBannerView descriptionPanel, @NonNull ProductDetailHeaderBinding headerLayout, @NonNull ImageView ivScrollToTop, @NonNull CircleIndicator3 pageIndicatorView, @NonNull TextView productDetailButton, @NonNull ProductDetailsSheetBinding productDetailsLayout, @NonNull NestedScrollView rootLayout, @NonNull ProductListView threeDPreview, @NonNull TextView tvShare, @NonNull AppToolbar viewToolBar, @NonNull LottieAnimationView animationView) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.descriptionPanel = descriptionPanel;
    this.headerLayout = headerLayout;
    this.ivScrollToTop = ivScrollToTop;
    this.pageIndicatorView = pageIndicatorView;
    this.productDetailButton = productDetailButton;
    this.productDetailsLayout = productDetailsLayout;
    this.rootLayout = rootLayout;
    this.threeDPreview = threeDPreview;
    this.tvShare = tvShare;
    this.viewToolBar = viewToolBar;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // parent must be non-null when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null ends them. If animationView is absent, all
    // eleven earlier lookups and both include wrappers run before bind throws with id set to
    // R.id.animationView.
    missingId: {
      id = R.id.addToCartButton;
      AppBottomButtonView addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.descriptionPanel;
      HorizontalBannerView descriptionPanel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPanel == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      // Found as a plain View because it is the root of an included layout, which the next step
      // wraps.
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The wrapper is built right after its view is found, before later lookups, so it is
      // discarded if a later view is missing.
      ProductDetailHeaderBinding binding_headerLayout = ProductDetailHeaderBinding.bind(headerLayout);

      id = R.id.ivScrollToTop;
      ImageView ivScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollToTop == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      CircleIndicator3 pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.productDetailButton;
      TextView productDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailButton == null) {
        break missingId;
      }

      id = R.id.productDetailsLayout;
      View productDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the header include; the constructor receives this wrapper in place
      // of the raw view.
      ProductDetailsSheetBinding binding_productDetailsLayout = ProductDetailsSheetBinding.bind(productDetailsLayout);

      id = R.id.rootLayout;
      NestedScrollView rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.threeDPreview;
      ProductListView threeDPreview = ViewBindings.findChildViewById(rootView, id);
      if (threeDPreview == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewToolBar;
      AppToolbar viewToolBar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolBar == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. productDetailButton and tvShare are
      // both TextViews, so swapping them here would compile but mix up the two.
      return new FragmentProductDetailBinding((LinearLayout) rootView, addToCartButton, descriptionPanel, binding_headerLayout, ivScrollToTop, pageIndicatorView, productDetailButton, binding_productDetailsLayout, rootLayout, threeDPreview, tvShare, viewToolBar, animationView);
    }
    // The resource name goes into the message so the absent view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
