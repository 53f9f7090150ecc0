package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.airbnb.lottie.LottieAnimationView;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.product.ProductListView;

public final class FragmentPremiumCakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnScrollToTop;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout layoutRecommended;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final ProductListView productListView;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewNoRecommended;

  @NonNull
  public final ViewStub vsPaymentFailed;

  @NonNull
  public final ViewStub vsPaymentSuccess;

  private FragmentPremiumCakeBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ImageView btnScrollToTop, @NonNull ImageView ivBanner, @NonNull ImageView ivThumbnail, @NonNull LinearLayout layoutRecommended, @NonNull LinearLayout loadingLayout, @NonNull View loadingView, @NonNull ProductListView productListView, @NonNull RecyclerView rvHistory, @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scrollView, @NonNull AppToolbar toolbar, @NonNull TextView tvNoRecord, @NonNull TextView tvTitle, @NonNull View viewNoRecommended, @NonNull ViewStub vsPaymentFailed, @NonNull ViewStub vsPaymentSuccess) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnScrollToTop = btnScrollToTop;
    this.ivBanner = ivBanner;
    this.ivThumbnail = ivThumbnail;
    this.layoutRecommended = layoutRecommended;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.productListView = productListView;
    this.rvHistory = rvHistory;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvNoRecord = tvNoRecord;
    this.tvTitle = tvTitle;
    this.viewNoRecommended = viewNoRecommended;
    this.vsPaymentFailed = vsPaymentFailed;
    this.vsPaymentSuccess = vsPaymentSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumCakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_premium_cake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiumCakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btnScrollToTop;
      ImageView btnScrollToTop = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToTop == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.productListView;
      ProductListView productListView = ViewBindings.findChildViewById(rootView, id);
      if (productListView == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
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

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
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

      id = R.id.vsPaymentFailed;
      ViewStub vsPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (vsPaymentFailed == null) {
        break missingId;
      }

      id = R.id.vsPaymentSuccess;
      ViewStub vsPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vsPaymentSuccess == null) {
        break missingId;
      }

      return new FragmentPremiumCakeBinding((RelativeLayout) rootView, animationView, btnScrollToTop, ivBanner, ivThumbnail, layoutRecommended, loadingLayout, loadingView, productListView, rvHistory, rvProducts, scrollView, toolbar, tvNoRecord, tvTitle, viewNoRecommended, vsPaymentFailed, vsPaymentSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
