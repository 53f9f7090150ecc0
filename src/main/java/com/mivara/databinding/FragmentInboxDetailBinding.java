/*
 * Inflates the fragment_inbox_detail layout and keeps a MaterialButton, an AppToolbar and three
 * TextViews from under its RelativeLayout root. Each inflate overload ends in bind, which looks up
 * the five ids in order and constructs the binding only when all exist. The first missing id
 * becomes a NullPointerException naming that resource.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentInboxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDetail;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller and supplies five checked non-null views, so the public fields are
   * never null.
   */
  private FragmentInboxDetailBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnDetail, @NonNull AppToolbar toolbar, @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_inbox_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks with id holding that view's id; completing all five reaches the return
    // inside the block.
    missingId: {
      id = R.id.btnDetail;
      // Matches only views below the root's children, never the root itself; a found view of
      // another class fails the assignment with ClassCastException.
      MaterialButton btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentInboxDetailBinding((RelativeLayout) rootView, btnDetail, toolbar, tvContent, tvDate, tvTitle);
    }
    // Example: if tvDate is missing, btnDetail, toolbar and tvContent were found, id is
    // R.id.tvDate, and the message ends with package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
