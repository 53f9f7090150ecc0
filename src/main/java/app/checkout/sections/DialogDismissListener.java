/*
 * Handles a dialog button press by dismissing the dialog whatever dialogId holds, since every
 * branch including default calls dismiss. Cases 0 and 1 also read the DEFAULT_STATE constant of
 * the customer or member receiver section view before dismissing; the pressed button, which, is
 * not consulted.
 */
package app.checkout.sections;

import android.content.DialogInterface;

import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.dialog.login.LoginDialogFragment;
import com.mivara.ui.fragment.login.RegisterFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import kotlin.reflect.KProperty;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int dialogId;

    public DialogDismissListener(int dialogId) {
        this.dialogId = dialogId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Ids 2, 3, 4 and any other value take identical paths, so a new id needs no case of its
        // own to close its dialog.
        switch (dialogId) {
            case 0:
                int defaultState = CheckOutCustomerReceiverSectionView.DEFAULT_STATE;
                dialog.dismiss();
                break;
            case 1:
                int value = CheckOutMemberReceiverSectionView.DEFAULT_STATE;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
