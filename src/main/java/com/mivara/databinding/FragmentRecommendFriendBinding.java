/*
 * Wraps the view tree of the fragment_recommend_friend layout and exposes eleven of its descendant
 * views as final fields, alongside a RelativeLayout root. Callers get an instance from one of the
 * inflate overloads, or from bind on a view they have already inflated. Both inflate paths end in
 * bind, which looks up each view by id and calls the private constructor only after every lookup
 * has succeeded. A failed lookup throws instead, so any existing instance holds non-null
 * references in every field.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentRecommendFriendBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot, whose covariant return
   * type lets callers use it as a RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button1;

  @NonNull
  public final MaterialButton button2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivReferralBanner;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final WebView webView1;

  @NonNull
  public final WebView webView2;

  @NonNull
  public final TextView guideHeading;

  @NonNull
  public final TextView referralCodeText;

  @NonNull
  public final TextView tncHeading;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentRecommendFriendBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton button1, @NonNull MaterialButton button2, @NonNull LinearLayout layoutContent, @NonNull RecyclerView recyclerView, @NonNull ImageView ivReferralBanner, @NonNull AppToolbar toolbar, @NonNull WebView webView1, @NonNull WebView webView2, @NonNull TextView guideHeading, @NonNull TextView referralCodeText, @NonNull TextView tncHeading) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.ivReferralBanner = ivReferralBanner;
    this.toolbar = toolbar;
    this.webView1 = webView1;
    this.webView2 = webView2;
    this.guideHeading = guideHeading;
    this.referralCodeText = referralCodeText;
    this.tncHeading = tncHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own XML layout params are not applied and the root is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false even when the caller asked to attach, so the
    // parent only supplies the root's layout params. With attachment the inflater would return the
    // parent, so attaching is done by hand below to make sure bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_recommend_friend, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so if a view is absent the break leaves id
    // naming the first missing view and skips the return below.
    missingId: {
      id = R.id.button1;
      // ViewBindings.findChildViewById searches the views under rootView for the id and returns
      // null when none matches. The result is assigned to the declared type unchecked, so a view
      // of an incompatible class under this id fails here with a ClassCastException.
      MaterialButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      MaterialButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.ivReferralBanner;
      ImageView ivReferralBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivReferralBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      id = R.id.guideHeading;
      TextView guideHeading = ViewBindings.findChildViewById(rootView, id);
      if (guideHeading == null) {
        break missingId;
      }

      id = R.id.referralCodeText;
      TextView referralCodeText = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeText == null) {
        break missingId;
      }

      id = R.id.tncHeading;
      TextView tncHeading = ViewBindings.findChildViewById(rootView, id);
      if (tncHeading == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentRecommendFriendBinding((RelativeLayout) rootView, button1, button2, layoutContent, recyclerView, ivReferralBanner, toolbar, webView1, webView2, guideHeading, referralCodeText, tncHeading);
    }
    // Reached only through a break. Example: if button1 and button2 are found but layoutContent is
    // not, id still holds R.id.layoutContent and the message reads "Missing required view with ID:
    // " followed by a name of the form package:id/layoutContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
