package melvemex;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.binding.LayoutAccountInfoBinding;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import kotlin.reflect.KProperty;

/**
 * Keeps the two gender buttons exclusive. Index 0 marks btnMale and unmarks btnFemale, and
 * any other index does the reverse. EditAccountInfoAction reads btnMale as "M" and
 * btnFemale as "F".
 */
public final class GenderToggleListener implements View.OnClickListener {
    public final int index;
    public final EditMyAccountInfoFragment fragment;
    public final LayoutAccountInfoBinding binding;

    public GenderToggleListener(EditMyAccountInfoFragment editMyAccountInfoFragment, LayoutAccountInfoBinding editAccountInfoBinding, int i) {
        this.index = i;
        this.fragment = editMyAccountInfoFragment;
        this.binding = editAccountInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        LayoutAccountInfoBinding editAccountInfoBinding = this.binding;
        switch (this.index) {
            case 0:
                // Male selected
                // Both buttons are updated on every click, so a repeated click cannot leave both
                // marked.
                MaterialButton btnMale = (MaterialButton) editAccountInfoBinding.layoutGender.btnMale;
                baseFragment.updateOutlineButtonState(btnMale, true);
                MaterialButton btnFemale = (MaterialButton) editAccountInfoBinding.layoutGender.btnFemale;
                baseFragment.updateOutlineButtonState(btnFemale, false);
                return;
            default:
                // Female selected
                MaterialButton btnMale2 = (MaterialButton) editAccountInfoBinding.layoutGender.btnMale;
                baseFragment.updateOutlineButtonState(btnMale2, false);
                MaterialButton btnFemale2 = (MaterialButton) editAccountInfoBinding.layoutGender.btnFemale;
                baseFragment.updateOutlineButtonState(btnFemale2, true);
                return;
        }
    }
}
