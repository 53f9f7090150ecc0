/*
 * Gives typed access to the dialog_lucky_draw_flip_card layout: a ConstraintLayout root with six
 * ImageViews, two MaterialButtons, two ConstraintLayout Groups and a plain View. inflate builds
 * the view tree, and bind resolves all eleven children by id. bind throws on the first one absent,
 * so every field is non-null once a binding exists.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class DialogLuckyDrawFlipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLuckyDrawBack;

  @NonNull
  public final MaterialButton btnLuckyDrawHistory;

  /**
   * A Group draws nothing itself; setting its visibility applies to the views it references in the
   * layout, so groupResultActions and groupResultInfo show or hide several views at once.
   */
  @NonNull
  public final Group groupResultActions;

  @NonNull
  public final Group groupResultInfo;

  @NonNull
  public final ImageView ivCardContent;

  @NonNull
  public final ImageView ivCardEnlarge;

  @NonNull
  public final ImageView ivFlipCard;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivResult;

  /**
   * tapArea is typed as a plain View, so only View methods, such as click listeners, are available
   * on it without a cast.
   */
  @NonNull
  public final View tapArea;

  /**
   * tvResult is declared as an ImageView, so it takes images, not text.
   */
  @NonNull
  public final ImageView tvResult;

  /**
   * Private: only bind creates instances, after all eleven lookups succeed.
   */
  private DialogLuckyDrawFlipCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLuckyDrawBack, @NonNull MaterialButton btnLuckyDrawHistory, @NonNull Group groupResultActions, @NonNull Group groupResultInfo, @NonNull ImageView ivCardContent, @NonNull ImageView ivCardEnlarge, @NonNull ImageView ivFlipCard, @NonNull ImageView ivPrize, @NonNull ImageView ivResult, @NonNull View tapArea, @NonNull ImageView tvResult) {
    this.rootView = rootView;
    this.btnLuckyDrawBack = btnLuckyDrawBack;
    this.btnLuckyDrawHistory = btnLuckyDrawHistory;
    this.groupResultActions = groupResultActions;
    this.groupResultInfo = groupResultInfo;
    this.ivCardContent = ivCardContent;
    this.ivCardEnlarge = ivCardEnlarge;
    this.ivFlipCard = ivFlipCard;
    this.ivPrize = ivPrize;
    this.ivResult = ivResult;
    this.tapArea = tapArea;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawFlipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawFlipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs; attaching
    // to parent is done next, if asked for.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_flip_card, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawFlipCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in field order, and a break leaves id at the first missing view, so a layout
    // lacking both ivPrize and tapArea reports ivPrize.
    missingId: {
      id = R.id.btnLuckyDrawBack;
      MaterialButton btnLuckyDrawBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckyDrawBack == null) {
        break missingId;
      }

      id = R.id.btnLuckyDrawHistory;
      MaterialButton btnLuckyDrawHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckyDrawHistory == null) {
        break missingId;
      }

      id = R.id.groupResultActions;
      // If the view with this id were not a Group, the assignment would throw ClassCastException
      // rather than break out.
      Group groupResultActions = ViewBindings.findChildViewById(rootView, id);
      if (groupResultActions == null) {
        break missingId;
      }

      id = R.id.groupResultInfo;
      Group groupResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupResultInfo == null) {
        break missingId;
      }

      id = R.id.ivCardContent;
      ImageView ivCardContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCardContent == null) {
        break missingId;
      }

      id = R.id.ivCardEnlarge;
      ImageView ivCardEnlarge = ViewBindings.findChildViewById(rootView, id);
      if (ivCardEnlarge == null) {
        break missingId;
      }

      id = R.id.ivFlipCard;
      ImageView ivFlipCard = ViewBindings.findChildViewById(rootView, id);
      if (ivFlipCard == null) {
        break missingId;
      }

      id = R.id.ivPrize;
      ImageView ivPrize = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize == null) {
        break missingId;
      }

      id = R.id.ivResult;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tapArea;
      View tapArea = ViewBindings.findChildViewById(rootView, id);
      if (tapArea == null) {
        break missingId;
      }

      id = R.id.tvResult;
      ImageView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogLuckyDrawFlipCardBinding((ConstraintLayout) rootView, btnLuckyDrawBack, btnLuckyDrawHistory, groupResultActions, groupResultInfo, ivCardContent, ivCardEnlarge, ivFlipCard, ivPrize, ivResult, tapArea, tvResult);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
