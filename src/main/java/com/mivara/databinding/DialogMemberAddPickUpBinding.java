/*
 * Wraps the dialog_member_add_pick_up layout so callers reach its confirm button view, address
 * selector and progress bar through typed fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every child by id and
 * creates the instance through the private constructor. bind can also be called on its own for a
 * tree that is already inflated. All fields are final and set once, so a binding always reflects
 * the tree it was built from.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;

public final class DialogMemberAddPickUpBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBottomButtonView viewConfirm;

  @NonNull
  public final CheckOutSelectAddressView viewSelectAddress;

  @NonNull
  public final ProgressBar contentProgress;

  private DialogMemberAddPickUpBinding(@NonNull ConstraintLayout rootView, @NonNull AppBottomButtonView viewConfirm, @NonNull CheckOutSelectAddressView viewSelectAddress, @NonNull ProgressBar contentProgress) {
    this.rootView = rootView;
    this.viewConfirm = viewConfirm;
    this.viewSelectAddress = viewSelectAddress;
    this.contentProgress = contentProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberAddPickUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberAddPickUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and false delays
    // attaching. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.dialog_member_add_pick_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberAddPickUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it still holds the id of the view that was
    // not found. Searches run viewConfirm, then viewSelectAddress, then content_progress, and the
    // first absent view ends them.
    missingId: {
      id = R.id.viewConfirm;
      AppBottomButtonView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewSelectAddress;
      CheckOutSelectAddressView viewSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectAddress == null) {
        break missingId;
      }

      id = R.id.content_progress;
      ProgressBar contentProgress = ViewBindings.findChildViewById(rootView, id);
      if (contentProgress == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogMemberAddPickUpBinding((ConstraintLayout) rootView, viewConfirm, viewSelectAddress, contentProgress);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/viewConfirm
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
