/*
 * Holds typed references to the views of the dialog_login layout, so callers can reach them
 * without looking each one up. A binding comes either from inflate, which creates the layout and
 * passes it to bind, or from bind alone on a view that already exists. bind finds each required
 * child by id and builds the instance only when all twelve are present. Every public field is
 * final and is set once in the private constructor, so a binding always points at one inflated
 * tree. A missing child stops binding with a NullPointerException that names its resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppTextInputView;

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot. bind casts the passed root to LinearLayout, so any
   * other root type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnLoginAsGuest;

  @NonNull
  public final MaterialButton btnSignupNow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llLoginMode;

  @NonNull
  public final TextView tvLoginWithEmailBtn;

  @NonNull
  public final TextView tvLoginWithPhoneBtn;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppTextInputView viewAuthEmail;

  @NonNull
  public final AppTextInputView viewAuthMobile;

  @NonNull
  public final AppTextInputView viewAuthPassword;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue, @NonNull MaterialButton btnLoginAsGuest, @NonNull MaterialButton btnSignupNow, @NonNull ImageView imgClose, @NonNull LinearLayout llLoginMode, @NonNull TextView tvLoginWithEmailBtn, @NonNull TextView tvLoginWithPhoneBtn, @NonNull TextView tvMobileError, @NonNull ProgressBar progressBar, @NonNull AppTextInputView viewAuthEmail, @NonNull AppTextInputView viewAuthMobile, @NonNull AppTextInputView viewAuthPassword) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnLoginAsGuest = btnLoginAsGuest;
    this.btnSignupNow = btnSignupNow;
    this.imgClose = imgClose;
    this.llLoginMode = llLoginMode;
    this.tvLoginWithEmailBtn = tvLoginWithEmailBtn;
    this.tvLoginWithPhoneBtn = tvLoginWithPhoneBtn;
    this.tvMobileError = tvMobileError;
    this.progressBar = progressBar;
    this.viewAuthEmail = viewAuthEmail;
    this.viewAuthMobile = viewAuthMobile;
    this.viewAuthPassword = viewAuthPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added by hand
    // afterwards, so bind receives the layout root rather than the parent that an attaching
    // inflate returns. parent is used only when attachToParent is true, so a caller passing true
    // must also pass a parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores id before its lookup, so a break leaves id on the first view not found. The
    // lookup order, not the field order, decides which name is reported. For example, with both
    // progressBar and tvMobileError absent, the message names progressBar, because tvMobileError
    // is looked up last.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnLoginAsGuest;
      MaterialButton btnLoginAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAsGuest == null) {
        break missingId;
      }

      id = R.id.btnSignupNow;
      MaterialButton btnSignupNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupNow == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llLoginMode;
      LinearLayout llLoginMode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginMode == null) {
        break missingId;
      }

      id = R.id.tvLoginWithEmailBtn;
      TextView tvLoginWithEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithEmailBtn == null) {
        break missingId;
      }

      id = R.id.tvLoginWithPhoneBtn;
      TextView tvLoginWithPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithPhoneBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewAuthEmail;
      AppTextInputView viewAuthEmail = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthEmail == null) {
        break missingId;
      }

      id = R.id.viewAuthMobile;
      AppTextInputView viewAuthMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthMobile == null) {
        break missingId;
      }

      id = R.id.viewAuthPassword;
      AppTextInputView viewAuthPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewAuthPassword == null) {
        break missingId;
      }

      id = R.id.tvMobileError;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, btnContinue, btnLoginAsGuest, btnSignupNow, imgClose, llLoginMode, tvLoginWithEmailBtn, tvLoginWithPhoneBtn, tvMobileError, progressBar, viewAuthEmail, viewAuthMobile, viewAuthPassword);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/name, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
