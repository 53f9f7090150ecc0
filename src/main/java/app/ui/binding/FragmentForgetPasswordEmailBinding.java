/*
 * Binds the forgotten-password screen from R.layout.fragment_forget_password_email. inflate builds
 * the view tree and calls bind. bind finds the thirteen required views in the same order as the
 * fields are declared, then fills the final fields through the private constructor. Every field is
 * non-null once bind returns. If a view is absent, the search stops at it and a
 * NullPointerException naming its resource is thrown.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentForgetPasswordEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBottomButtonView btnSubmit;

  @NonNull
  public final AppTextInputView inputEmail;

  @NonNull
  public final AppTextInputView inputMobile;

  @NonNull
  public final ImageView ivCountryFlag;

  @NonNull
  public final LinearLayout layoutBlessing;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCountryCode;

  @NonNull
  public final LinearLayout layoutMobile;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvEmailTab;

  @NonNull
  public final TextView tvMobileTab;

  /**
   * A ViewStub is replaced in its parent once inflated, so this reference keeps pointing at the
   * stub. Code that needs the inflated card must use the view that the stub's inflate returns.
   */
  @NonNull
  public final ViewStub vsBlessingCard;

  private FragmentForgetPasswordEmailBinding(@NonNull LinearLayout rootView, @NonNull AppBottomButtonView btnSubmit, @NonNull AppTextInputView inputEmail, @NonNull AppTextInputView inputMobile, @NonNull ImageView ivCountryFlag, @NonNull LinearLayout layoutBlessing, @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutCountryCode, @NonNull LinearLayout layoutMobile, @NonNull AppToolbar toolbar, @NonNull TextView tvCountryCode, @NonNull TextView tvEmailTab, @NonNull TextView tvMobileTab, @NonNull ViewStub vsBlessingCard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputEmail = inputEmail;
    this.inputMobile = inputMobile;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutBlessing = layoutBlessing;
    this.layoutContent = layoutContent;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutMobile = layoutMobile;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvEmailTab = tvEmailTab;
    this.tvMobileTab = tvMobileTab;
    this.vsBlessingCard = vsBlessingCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and without any layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root; with true, inflate
    // would return parent. Attaching happens afterwards through addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forget_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null breaks out with id still set to that view's ID. For example, a layout that
    // has every view up to tvCountryCode but lacks tvEmailTab yields a message naming tvEmailTab.
    missingId: {
      id = R.id.btnSubmit;
      AppBottomButtonView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      AppTextInputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputMobile;
      AppTextInputView inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.ivCountryFlag;
      ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.layoutBlessing;
      LinearLayout layoutBlessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlessing == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      LinearLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutMobile;
      LinearLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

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

      id = R.id.tvEmailTab;
      TextView tvEmailTab = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTab == null) {
        break missingId;
      }

      id = R.id.tvMobileTab;
      TextView tvMobileTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTab == null) {
        break missingId;
      }

      id = R.id.vsBlessingCard;
      // After the stub is inflated, it is no longer under rootView, so bind has to run while the
      // stub is still in the tree.
      ViewStub vsBlessingCard = ViewBindings.findChildViewById(rootView, id);
      if (vsBlessingCard == null) {
        break missingId;
      }

      // Requires a LinearLayout root. The same-typed neighbours, namely the two text inputs, the
      // four LinearLayouts and the three TextViews, would still compile if swapped, so their order
      // must match the constructor.
      return new FragmentForgetPasswordEmailBinding((LinearLayout) rootView, btnSubmit, inputEmail, inputMobile, ivCountryFlag, layoutBlessing, layoutContent, layoutCountryCode, layoutMobile, toolbar, tvCountryCode, tvEmailTab, tvMobileTab, vsBlessingCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
