/*
 * Binds the mobile step of the forgotten-password flow. inflate creates
 * R.layout.fragment_forget_password_mobile and passes its root to bind. bind finds a card, two
 * password inputs, a resend section, the otpView EditText and a description text. The resend
 * section is kept as a LayoutResendBinding built from its included root. bind either returns a
 * binding with all six fields set or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.mivara.R;
import com.mivara.ui.custom.AppTextInputView;

public final class FragmentForgetPasswordMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardContent;

  @NonNull
  public final AppTextInputView inputNewPassword;

  @NonNull
  public final AppTextInputView inputNewPasswordConfirmation;

  @NonNull
  public final LayoutResendBinding layoutResend;

  @NonNull
  public final EditText otpView;

  @NonNull
  public final TextView tvDescription;

  private FragmentForgetPasswordMobileBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardContent, @NonNull AppTextInputView inputNewPassword, @NonNull AppTextInputView inputNewPasswordConfirmation, @NonNull LayoutResendBinding layoutResend, @NonNull EditText otpView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.inputNewPassword = inputNewPassword;
    this.inputNewPasswordConfirmation = inputNewPasswordConfirmation;
    this.layoutResend = layoutResend;
    this.otpView = otpView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; with true, inflate would return parent. addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forget_password_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordMobileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every lookup, so after a break it names the view that failed. For
    // example, if the card and inputNewPassword are present but inputNewPasswordConfirmation is
    // missing, the message names inputNewPasswordConfirmation.
    missingId: {
      id = R.id.cardContent;
      MaterialCardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.inputNewPassword;
      AppTextInputView inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.inputNewPasswordConfirmation;
      AppTextInputView inputNewPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.layoutResend;
      View layoutResend = ViewBindings.findChildViewById(rootView, id);
      if (layoutResend == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so anything
      // LayoutResendBinding.bind throws surfaces before otpView and tvDescription are checked.
      LayoutResendBinding binding_layoutResend = LayoutResendBinding.bind(layoutResend);

      id = R.id.otpView;
      EditText otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Needs a LinearLayout root. The two password inputs share a type, so their order here must
      // match the constructor's parameters.
      return new FragmentForgetPasswordMobileBinding((LinearLayout) rootView, cardContent, inputNewPassword, inputNewPasswordConfirmation, binding_layoutResend, otpView, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
