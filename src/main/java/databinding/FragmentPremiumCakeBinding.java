/*
 * Gives typed access to the nine views of fragment_premium_cake, among them the banner, the
 * product list inside a NestedScrollView, a Lottie animation, the loading views and the toolbar.
 * The inflate methods create the layout and pass its root to bind. bind resolves every view under
 * that root in field order and returns a fully filled binding. Otherwise it throws a
 * NullPointerException that names the first id it could not find, so a binding never holds a null
 * view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentPremiumCakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView btnScrollToTop;

  /**
   * Typed only as View, so callers get no widget-specific methods on it; the same holds for
   * loadingView.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final View loadingView;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentPremiumCakeBinding(@NonNull RelativeLayout rootView, @NonNull LottieAnimationView animationView, @NonNull ImageView btnScrollToTop, @NonNull View centerView, @NonNull ImageView ivBanner, @NonNull LinearLayout loadingLayout, @NonNull View loadingView, @NonNull RecyclerView rvProducts, @NonNull NestedScrollView scrollView, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnScrollToTop = btnScrollToTop;
    this.centerView = centerView;
    this.ivBanner = ivBanner;
    this.loadingLayout = loadingLayout;
    this.loadingView = loadingView;
    this.rvProducts = rvProducts;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiumCakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiumCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but false measures layout params against that parent without
    // attaching. The explicit addView below then attaches only when asked. A true flag with a null
    // parent fails there with NullPointerException.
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
    // Lookups run in field order, animationView first and toolbar last. If both loadingView and
    // toolbar are absent, only loadingView is reported, because the block is left at the first
    // null.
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

      id = R.id.centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      // Reached only when all nine lookups succeeded. The root must be a RelativeLayout for this
      // cast to pass.
      return new FragmentPremiumCakeBinding((RelativeLayout) rootView, animationView, btnScrollToTop, centerView, ivBanner, loadingLayout, loadingView, rvProducts, scrollView, toolbar);
    }
    // id still names the view whose lookup failed, and getResourceName turns it into the
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
