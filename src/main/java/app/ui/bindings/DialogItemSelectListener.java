/*
 * Handles a tap on row index of a single-choice dialog: it reads the matching entry from a list,
 * writes it into a view or screen chosen by mode, and dismisses the dialog. Modes 1 to 5 read a
 * ReceiverOption from source and push first its value and then the whole option into the target.
 * Mode 0 stores an OptionModel on the drop-down and copies the row's display text into its title.
 * The index is applied directly to the lists, so they must be in the same order as the dialog
 * rows.
 */
package app.ui.bindings;

import android.content.DialogInterface;
import android.util.Log;

import adapters.ReceiverOption;

import com.mivara.data.model.OptionModel;
import com.mivara.ui.custom.AppDialogDropDownView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.dialog.login.LoginDialogFragment;
import com.mivara.ui.fragment.login.RegisterFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import java.util.ArrayList;
import java.util.List;

public final class DialogItemSelectListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int mode;
    /**
     * Mode 0 expects the AppDialogDropDownView here and the display-text list in target. Every
     * other mode expects the List of ReceiverOption here and the receiving screen in target. The
     * constructor takes source first and mode second.
     */
    public final Object source;

    public DialogItemSelectListener(Object source, int mode,
            Object target) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        Object target = this.target;
        Object source = this.source;
        switch (mode) {
            case 0:
                ((AppDialogDropDownView) source).setSelectedOption((OptionModel) ((AppDialogDropDownView) source).getOptionList().get(index));
                ((AppDialogDropDownView) source).getBinding().titleView.setText((CharSequence) ((ArrayList) target).get(index));
                // The dialog closes only after both writes, so the choice is already stored when
                // it disappears.
                dialog.dismiss();
                break;
            case 1:
                final var selectedReg = (ReceiverOption) ((List) source).get(index);
                CheckOutMemberReceiverSectionView receiverView = (CheckOutMemberReceiverSectionView) target;
                // The country code is set before setRegion receives the full option, the same
                // value-then-option order the other modes keep.
                receiverView.setSelectedCountryCode(selectedReg.value);
                receiverView.setRegion(selectedReg);
                dialog.dismiss();
                break;
            case 2:
                final var selectedCountry = (ReceiverOption) ((List) source).get(index);
                ((LoginDialogFragment) target).selectedCountryCode = selectedCountry.value;
                ((LoginDialogFragment) target).selectCountryCode(selectedCountry);
                dialog.dismiss();
                break;
            case 3:
                final var selectedCountry1 = (ReceiverOption) ((List) source).get(index);
                // Logs the chosen value and its receiver field under the RegisterFragment tag
                // before updating the screen.
                Log.d("RegisterFragment", "Selected country: " + selectedCountry1.value + ", flagResId: " + selectedCountry1.receiver);
                ((RegisterFragment) target).setCountryCode(selectedCountry1.value);
                ((RegisterFragment) target).updateCountryCode(selectedCountry1);
                dialog.dismiss();
                break;
            case 4:
                final var selectedCountry2 = (ReceiverOption) ((List) source).get(index);
                ((ForgetPasswordEmailFragment) target).setSelectedCountryCode(selectedCountry2.value);
                ((ForgetPasswordEmailFragment) target).setCountryCode(selectedCountry2);
                dialog.dismiss();
                break;
            default:
                // Any mode above 4, or negative, lands here and updates the mobile region of an
                // EditMyAccountInfoFragment.
                final var selectedMobile = (ReceiverOption) ((List) source).get(index);
                ((EditMyAccountInfoFragment) target).setSelectedMobileRegionCode(selectedMobile.value);
                ((EditMyAccountInfoFragment) target).updateMobileRegion(selectedMobile);
                dialog.dismiss();
        }
    }
}
