/*
 * Binds the dialog_mobile_num_otp_verification layout to typed fields: two buttons, an inner
 * ConstraintLayout and a nested binding for an OTP input block. The inflate overloads create the
 * tree and pass its root to bind. bind finds each child by id, wraps the OTP view in its own
 * binding, and calls the private constructor. A missing child stops bind with an exception that
 * names it, so no partly filled instance is returned.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class DialogMobileNumOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Holds the binding of the included OTP input layout rather than a plain view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final LayoutOtpInputBinding containerOtp;

  private DialogMobileNumOtpVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm, @NonNull ConstraintLayout clContainer, @NonNull LayoutOtpInputBinding containerOtp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.clContainer = clContainer;
    this.containerOtp = containerOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMobileNumOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMobileNumOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_mobile_num_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMobileNumOtpVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run btnCancel, btnConfirm, clContainer, containerOtp. If both buttons are absent,
    // id still holds btnCancel's id at the break, so the message names btnCancel.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.containerOtp;
      // Looked up as a plain View, because its typed wrapper is created from it on the next step.
      View containerOtp = ViewBindings.findChildViewById(rootView, id);
      if (containerOtp == null) {
        break missingId;
      }
      LayoutOtpInputBinding binding_containerOtp = LayoutOtpInputBinding.bind(containerOtp);

      // The root is cast to ConstraintLayout; a layout with another root type fails here with
      // ClassCastException.
      return new DialogMobileNumOtpVerificationBinding((ConstraintLayout) rootView, btnCancel, btnConfirm, clContainer, binding_containerOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
