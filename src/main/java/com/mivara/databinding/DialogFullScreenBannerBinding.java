/*
 * Gives typed access to the dialog_full_screen_banner layout: a RelativeLayout root with a
 * ViewPager2, a CircleIndicator3 and a close image. inflate builds the view tree, and bind finds
 * the three children by id, throwing on the first one absent.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.mivara.R;
import me.relex.circleindicator.CircleIndicator3;

public final class DialogFullScreenBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleIndicator3 shows dots for a ViewPager2 once it is given one through setViewPager; this
   * class does not link it to vpPopups.
   */
  @NonNull
  public final CircleIndicator3 dpiPopups;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 vpPopups;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private DialogFullScreenBannerBinding(@NonNull RelativeLayout rootView, @NonNull CircleIndicator3 dpiPopups, @NonNull ImageView ivClose, @NonNull ViewPager2 vpPopups) {
    this.rootView = rootView;
    this.dpiPopups = dpiPopups;
    this.ivClose = ivClose;
    this.vpPopups = vpPopups;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root; attaching happens next, when
    // requested.
    View root = inflater.inflate(R.layout.dialog_full_screen_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go dpiPopups, then ivClose, then vpPopups; the first null breaks out with id left at
    // that view.
    missingId: {
      id = R.id.dpiPopups;
      CircleIndicator3 dpiPopups = ViewBindings.findChildViewById(rootView, id);
      if (dpiPopups == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vpPopups;
      ViewPager2 vpPopups = ViewBindings.findChildViewById(rootView, id);
      if (vpPopups == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new DialogFullScreenBannerBinding((RelativeLayout) rootView, dpiPopups, ivClose, vpPopups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
