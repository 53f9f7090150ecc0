/*
 * Inflates the fragment_change_password layout and holds a MaterialButton, three AppTextInputView
 * fields and an AppToolbar from under its LinearLayout root. inflate always routes through bind,
 * which checks the five ids one after another. bind stops at the first absent view and throws a
 * NullPointerException with that view's resource name; only a complete set reaches the private
 * constructor.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final AppTextInputView etConfirmPassword;

  @NonNull
  public final AppTextInputView etCurrentPassword;

  @NonNull
  public final AppTextInputView etNewPassword;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnConfirm, @NonNull AppTextInputView etConfirmPassword, @NonNull AppTextInputView etCurrentPassword, @NonNull AppTextInputView etNewPassword, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewPassword = etNewPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form neither attaches the root nor gives it LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so the layout root, not parent, is what bind receives;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is btnConfirm, etConfirmPassword, etCurrentPassword, etNewPassword, toolbar;
    // when several are missing, only the first in this order appears in the exception.
    missingId: {
      id = R.id.btnConfirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      // The AppTextInputView type comes from this variable; a view with this id of another class
      // throws ClassCastException at the assignment.
      AppTextInputView etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etCurrentPassword;
      AppTextInputView etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      AppTextInputView etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnConfirm, etConfirmPassword, etCurrentPassword, etNewPassword, toolbar);
    }
    // getResourceName resolves the id captured before the break, for example R.id.etNewPassword
    // when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
