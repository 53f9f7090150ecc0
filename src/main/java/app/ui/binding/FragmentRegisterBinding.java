/*
 * Binds the registration layout, a LinearLayout root, to twenty-one typed fields: the bottom
 * button, a country code row with flag and text, two SmoothCheckBox views, nine AppTextInputView
 * fields, several TextView labels, the app toolbar and a nested LayoutGenderBinding. Both inflate
 * overloads create the tree from R.layout.fragment_register and hand its root to bind. bind
 * searches for each child by id in a fixed order and constructs the binding only when every lookup
 * returns a view. The first id that is absent stops the search and is reported in a
 * NullPointerException, so callers never see a partly filled object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.refactor.library.SmoothCheckBox;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot; bind casts the root to LinearLayout before storing it here,
   * so any other root class never gets this far.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBottomButtonView bottomButton;

  @NonNull
  public final LinearLayout btnCountryCode;

  /**
   * Both checkbox fields come from the external SmoothCheckBox library; bind treats them like any
   * other child and fails with ClassCastException if the view under that id is of a different
   * class.
   */
  @NonNull
  public final SmoothCheckBox cbAgreePrivacy;

  @NonNull
  public final SmoothCheckBox cbReceivePromo;

  /**
   * Nine fields share the AppTextInputView type. bind looks each one up under its own id, so a
   * missing input is reported by that id and no input can stand in for another.
   */
  @NonNull
  public final AppTextInputView inputBirthday;

  @NonNull
  public final AppTextInputView inputEmail;

  @NonNull
  public final AppTextInputView inputFirstName;

  @NonNull
  public final AppTextInputView inputLastName;

  @NonNull
  public final AppTextInputView inputMobile;

  @NonNull
  public final AppTextInputView inputOctopus;

  @NonNull
  public final AppTextInputView inputPassword;

  @NonNull
  public final AppTextInputView inputPasswordConfirmation;

  @NonNull
  public final AppTextInputView inputReferralCode;

  @NonNull
  public final ImageView ivCountryFlag;

  /**
   * Holds a nested LayoutGenderBinding built from the view with id layoutGender, not the raw view;
   * its inner views are reached through this object.
   */
  @NonNull
  public final LayoutGenderBinding layoutGender;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * tvGenderError and tvMobileError are required like every other field: bind throws if either id
   * is absent from the layout.
   */
  @NonNull
  public final TextView tvGenderError;

  @NonNull
  public final TextView tvMobileError;

  @NonNull
  public final TextView tvReceivePromo;

  /**
   * Private; the argument order must match the call at the end of bind exactly, because many
   * arguments share a type and a swap would compile but wire fields to the wrong views.
   */
  private FragmentRegisterBinding(@NonNull LinearLayout rootView, @NonNull AppBottomButtonView bottomButton, @NonNull LinearLayout btnCountryCode, @NonNull SmoothCheckBox cbAgreePrivacy, @NonNull SmoothCheckBox cbReceivePromo, @NonNull AppTextInputView inputBirthday, @NonNull AppTextInputView inputEmail, @NonNull AppTextInputView inputFirstName, @NonNull AppTextInputView inputLastName, @NonNull AppTextInputView inputMobile, @NonNull AppTextInputView inputOctopus, @NonNull AppTextInputView inputPassword, @NonNull AppTextInputView inputPasswordConfirmation, @NonNull AppTextInputView inputReferralCode, @NonNull ImageView ivCountryFlag, @NonNull LayoutGenderBinding layoutGender, @NonNull AppToolbar toolbar, @NonNull TextView tvCountryCode, @NonNull TextView tvPrivacy, @NonNull TextView tvGenderError, @NonNull TextView tvMobileError, @NonNull TextView tvReceivePromo) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.btnCountryCode = btnCountryCode;
    this.cbAgreePrivacy = cbAgreePrivacy;
    this.cbReceivePromo = cbReceivePromo;
    this.inputBirthday = inputBirthday;
    this.inputEmail = inputEmail;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputMobile = inputMobile;
    this.inputOctopus = inputOctopus;
    this.inputPassword = inputPassword;
    this.inputPasswordConfirmation = inputPasswordConfirmation;
    this.inputReferralCode = inputReferralCode;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutGender = layoutGender;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvPrivacy = tvPrivacy;
    this.tvGenderError = tvGenderError;
    this.tvMobileError = tvMobileError;
    this.tvReceivePromo = tvReceivePromo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call; it is the view a caller places in its
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that only layout parameters come from the parent; attaching happens
    // on the next lines, which keeps the inflated root as the value given to bind.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. Before each
    // search id is set to the view being sought, so after a break it still names that view; for
    // example, if every view up to inputEmail is found but inputFirstName is absent, id equals
    // R.id.inputFirstName and the remaining lookups never run.
    missingId: {
      id = R.id.bottomButton;
      AppBottomButtonView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btnCountryCode;
      LinearLayout btnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      // The two checkboxes are searched one after another; if cbAgreePrivacy is missing,
      // cbReceivePromo is not checked at all.
      id = R.id.cbAgreePrivacy;
      SmoothCheckBox cbAgreePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreePrivacy == null) {
        break missingId;
      }

      id = R.id.cbReceivePromo;
      SmoothCheckBox cbReceivePromo = ViewBindings.findChildViewById(rootView, id);
      if (cbReceivePromo == null) {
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

      id = R.id.inputMobile;
      AppTextInputView inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.inputOctopus;
      AppTextInputView inputOctopus = ViewBindings.findChildViewById(rootView, id);
      if (inputOctopus == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      AppTextInputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.inputPasswordConfirmation;
      AppTextInputView inputPasswordConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordConfirmation == null) {
        break missingId;
      }

      // inputReferralCode is required as well; bind does not treat any input as optional.
      id = R.id.inputReferralCode;
      AppTextInputView inputReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (inputReferralCode == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      // The null check covers only the container with this id; building the nested binding from
      // its subtree is left to LayoutGenderBinding.bind on the next line.
      id = R.id.layoutGender;
      View layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }
      LayoutGenderBinding binding_layoutGender = LayoutGenderBinding.bind(layoutGender);

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvGenderError;
      TextView tvGenderError = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderError == null) {
        break missingId;
      }

      id = R.id.tvMobileError;
      TextView tvMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileError == null) {
        break missingId;
      }

      id = R.id.tvReceivePromo;
      TextView tvReceivePromo = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePromo == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentRegisterBinding((LinearLayout) rootView, bottomButton, btnCountryCode, cbAgreePrivacy, cbReceivePromo, inputBirthday, inputEmail, inputFirstName, inputLastName, inputMobile, inputOctopus, inputPassword, inputPasswordConfirmation, inputReferralCode, ivCountryFlag, binding_layoutGender, toolbar, tvCountryCode, tvPrivacy, tvGenderError, tvMobileError, tvReceivePromo);
    }
    // Reached only through a break; getResourceName converts the id held at that moment into its
    // package:type/entry form, so the message shows a readable name ending in id/ and the view's
    // id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
