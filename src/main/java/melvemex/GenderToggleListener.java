package melvemex;

import android.view.View;

import app.ui.base.BaseFragment;
import app.ui.binding.EditAccountInfoBinding;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import kotlin.reflect.KProperty;

/**
 * Keeps the two gender buttons exclusive. Index 0 marks secondOption and unmarks firstOption, and
 * any other index does the reverse. EditAccountInfoAction reads secondOption as "M" and
 * firstOption as "F".
 */
public final class GenderToggleListener implements View.OnClickListener {
    public final int index;
    public final EditMyAccountInfoFragment fragment;
    public final EditAccountInfoBinding binding;

    public GenderToggleListener(EditMyAccountInfoFragment editMyAccountInfoFragment, EditAccountInfoBinding editAccountInfoBinding, int i) {
        this.index = i;
        this.fragment = editMyAccountInfoFragment;
        this.binding = editAccountInfoBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        EditAccountInfoBinding editAccountInfoBinding = this.binding;
        switch (this.index) {
            case 0:
                // Male selected
                KProperty<Object>[] kPropertyArr = EditMyAccountInfoFragment.propertyDelegates;
                // Both buttons are updated on every click, so a repeated click cannot leave both
                // marked.
                MaterialButton btnMale = (MaterialButton) editAccountInfoBinding.optionSection.secondOption;
                baseFragment.updateOutlineButtonState(btnMale, true);
                MaterialButton btnFemale = (MaterialButton) editAccountInfoBinding.optionSection.firstOption;
                baseFragment.updateOutlineButtonState(btnFemale, false);
                return;
            default:
                // Female selected
                KProperty<Object>[] kPropertyArr2 = EditMyAccountInfoFragment.propertyDelegates;
                MaterialButton btnMale2 = (MaterialButton) editAccountInfoBinding.optionSection.secondOption;
                baseFragment.updateOutlineButtonState(btnMale2, false);
                MaterialButton btnFemale2 = (MaterialButton) editAccountInfoBinding.optionSection.firstOption;
                baseFragment.updateOutlineButtonState(btnFemale2, true);
                return;
        }
    }
}
