/*
 * Handles the two button clicks on the deletion message screen, chosen by kind. One returns to the
 * account index, and the other asks the user to confirm deletion in a two-button dialog.
 */
package melvemex;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import com.mivara.R;
import com.mivara.ui.dialog.LeftRightButtonDialogFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;

import app.ui.GenericDispatcher;
public final class AccountDeletionMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountDeletionMessageFragment fragment;

    public AccountDeletionMessageClickListener(AccountDeletionMessageFragment accountDeletionMessageFragment, int kind) {
        this.kind = kind;
        this.fragment = accountDeletionMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 pops back to the account index screen, and the false flag keeps that destination
        // on the stack.
        switch (this.kind) {
            case 0:
                AccountDeletionMessageFragment accountDeletionMessageFragment = this.fragment;
                NavHostFragment.findNavController(accountDeletionMessageFragment).popBackStack(R.id.accountIndexScreen, false);
                return;
            default:
                // Any other kind loads three strings from resources and stores them with an icon
                // resource id in the dialog's argument Bundle under message, leftBtnText,
                // rightBtnText and icon.
                AccountDeletionMessageFragment accountDeletionMessageFragment2 = this.fragment;
                String msg = accountDeletionMessageFragment2.getString(2131820587);
                String leftText = accountDeletionMessageFragment2.getString(2131820797);
                String rightText = accountDeletionMessageFragment2.getString(2131820799);
                Bundle bundle = new Bundle();
                bundle.putString("message", msg);
                bundle.putString("leftBtnText", leftText);
                bundle.putString("rightBtnText", rightText);
                bundle.putInt("icon", 2131165360);
                LeftRightButtonDialogFragment leftRightButtonDialogFragment = new LeftRightButtonDialogFragment();
                leftRightButtonDialogFragment.setArguments(bundle);
                // The dialog's listener is a GenericDispatcher that holds this fragment, so button
                // presses in the dialog are routed back through the fragment.
                leftRightButtonDialogFragment.setListener(new GenericDispatcher(13, accountDeletionMessageFragment2));
                // Showing it on the child fragment manager ties the dialog to this fragment rather
                // than to the activity.
                leftRightButtonDialogFragment.show(accountDeletionMessageFragment2.getChildFragmentManager(), "LeftRightButtonDialogFragment");
                return;
        }
    }
}
