/*
 * Gives typed, non-null access to twelve views of the layout_account_info layout, plus a nested
 * binding for its gender section. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up every required id beneath that root in a fixed order and builds the
 * binding only when all are found. The first missing id ends the lookup with a
 * NullPointerException naming that resource. The resulting object only holds references and does
 * no view work itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppTextInputView;

/**
 * The constructor is private, so instances come only from bind, and every field refers to a view
 * that was found at bind time.
 */
public final class LayoutAccountInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final AppTextInputView inputBirthday;

  @NonNull
  public final AppTextInputView inputEmail;

  @NonNull
  public final AppTextInputView inputFirstName;

  @NonNull
  public final AppTextInputView inputLastName;

  @NonNull
  public final ImageView ivRegionFlag;

  /**
   * Not a view but the nested binding that LayoutGenderBinding.bind built over the view with id
   * layoutGender; its root is that view.
   */
  @NonNull
  public final LayoutGenderBinding layoutGender;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final TextView tvEmailVerified;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvMobileVerified;

  @NonNull
  public final TextView tvRegionCode;

  private LayoutAccountInfoBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnVerify, @NonNull EditText etMobile, @NonNull AppTextInputView inputBirthday, @NonNull AppTextInputView inputEmail, @NonNull AppTextInputView inputFirstName, @NonNull AppTextInputView inputLastName, @NonNull ImageView ivRegionFlag, @NonNull LayoutGenderBinding layoutGender, @NonNull LinearLayout layoutRegion, @NonNull TextView tvEmailVerified, @NonNull TextView tvMobileError, @NonNull TextView tvMobileVerified, @NonNull TextView tvRegionCode) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.etMobile = etMobile;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.ivRegionFlag = ivRegionFlag;
    this.layoutGender = layoutGender;
    this.layoutRegion = layoutRegion;
    this.tvEmailVerified = tvEmailVerified;
    this.tvMobileError = tvMobileError;
    this.tvMobileVerified = tvMobileVerified;
    this.tvRegionCode = tvRegionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view, so bind always receives the layout's own root; any attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.layout_account_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a view is missing and the block is left with break, id
    // still holds the failing resource; for example, if btnVerify and etMobile exist but
    // inputBirthday does not, the exception names inputBirthday.
    missingId: {
      id = R.id.btnVerify;
      MaterialButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.inputBirthday;
      AppTextInputView inputBirthday = ViewBindings.findChildViewById(rootView, id);
      if (inputBirthday == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      AppTextInputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      AppTextInputView inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      AppTextInputView inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.ivRegionFlag;
      ImageView ivRegionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionFlag == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      View layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }
      // The nested layout is bound inside the chain, so a child missing from the gender layout
      // makes LayoutGenderBinding.bind throw its own exception naming that inner id, before
      // layoutRegion is checked.
      LayoutGenderBinding binding_layoutGender = LayoutGenderBinding.bind(layoutGender);

      id = R.id.layoutRegion;
      LinearLayout layoutRegion = ViewBindings.findChildViewById(rootView, id);
      if (layoutRegion == null) {
        break missingId;
      }

      id = R.id.tvEmailVerified;
      TextView tvEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerified == null) {
        break missingId;
      }

      id = R.id.tvMobileError;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.tvMobileVerified;
      TextView tvMobileVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileVerified == null) {
        break missingId;
      }

      id = R.id.tvRegionCode;
      TextView tvRegionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionCode == null) {
        break missingId;
      }

      // This cast succeeds only if the root passed in is a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new LayoutAccountInfoBinding((LinearLayout) rootView, btnVerify, etMobile, inputBirthday, inputEmail, inputFirstName, inputLastName, ivRegionFlag, binding_layoutGender, layoutRegion, tvEmailVerified, tvMobileError, tvMobileVerified, tvRegionCode);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
