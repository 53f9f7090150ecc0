/*
 * Handles three clicks on the first deletion question screen, chosen by kind: leaving the flow,
 * moving on to the second question with the answers, or toggling the Other checkbox.
 */
package melvemex;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.mivara.R;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ1Fragment;

public final class AccountDeletionQ1ClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountDeletionQ1Fragment fragment;

    public AccountDeletionQ1ClickListener(AccountDeletionQ1Fragment accountDeletionQ1Fragment, int kind) {
        this.kind = kind;
        this.fragment = accountDeletionQ1Fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 pops back to the account index screen and keeps that screen on the stack, because
        // the inclusive flag is false.
        switch (this.kind) {
            case 0:
                AccountDeletionQ1Fragment accountDeletionQ1Fragment = this.fragment;
                NavHostFragment.findNavController(accountDeletionQ1Fragment).popBackStack(R.id.accountIndexScreen, false);
                return;
            case 1:
                // Kind 1 exports the first answer and the free-text other reason from the view
                // model and passes them as q1 and other_reason to the Q2 screen.
                AccountDeletionQ1Fragment accountDeletionQ1Fragment2 = this.fragment;
                NavController navController = NavHostFragment.findNavController(accountDeletionQ1Fragment2);
                String qValue = accountDeletionQ1Fragment2.getViewModel().exportQ1();
                String reason = accountDeletionQ1Fragment2.getViewModel().exportOtherReason();
                Bundle bundle = new Bundle();
                bundle.putString("q1", qValue);
                bundle.putString("other_reason", reason);
                navController.navigate(R.id.accountDeletionQ2Fragment, bundle, null);
                // The view model is cleared only after navigate has run. By then the exported
                // strings are already in the Bundle, so clearing does not change what Q2 receives.
                accountDeletionQ1Fragment2.getViewModel().clearVM();
                return;
            // Any other kind acts on checkboxOther in the fragment's binding, so the binding must
            // exist when the click arrives.
            default:
                AccountDeletionQ1Fragment accountDeletionQ1Fragment3 = this.fragment;
                // Sets the box to the opposite of its state, so each click toggles it.
                accountDeletionQ1Fragment3.getBinding().checkboxOther.setChecked(!accountDeletionQ1Fragment3.getBinding().checkboxOther.isChecked());
                return;
        }
    }
}
