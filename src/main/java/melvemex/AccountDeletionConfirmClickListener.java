/*
 * Handles the two button clicks on the deletion confirm screen, and the kind given at construction
 * picks which action runs.
 */
package melvemex;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.mivara.R;
import com.mivara.ui.fragment.profile.account.AccountDeletionConfirmFragment;

public final class AccountDeletionConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountDeletionConfirmFragment fragment;

    public AccountDeletionConfirmClickListener(AccountDeletionConfirmFragment accountDeletionConfirmFragment, int kind) {
        this.kind = kind;
        this.fragment = accountDeletionConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 leaves the flow by popping back to the account index screen; the false flag keeps
        // that screen itself on the stack.
        switch (this.kind) {
            case 0:
                AccountDeletionConfirmFragment accountDeletionConfirmFragment = this.fragment;
                NavHostFragment.findNavController(accountDeletionConfirmFragment).popBackStack(R.id.accountIndexScreen, false);
                return;
            default:
                // Any other kind moves forward: q1, q2 and the other reason come from the
                // fragment's navigation arguments and are copied into a new Bundle for the
                // deletion message screen.
                AccountDeletionConfirmFragment accountDeletionConfirmFragment2 = this.fragment;
                NavController navController = NavHostFragment.findNavController(accountDeletionConfirmFragment2);
                String q1 = accountDeletionConfirmFragment2.getNavViewModel().q1;
                String q2 = accountDeletionConfirmFragment2.getNavViewModel().q2;
                AccountDeletionConfirmFragmentArgs args = accountDeletionConfirmFragment2.getNavViewModel();
                Bundle bundle = new Bundle();
                bundle.putString("q1", q1);
                bundle.putString("q2", q2);
                bundle.putString("other_reason", args.otherReason);
                // These keys must match the ones AccountDeletionMessageFragmentArgs.fromBundle
                // checks, or that method throws IllegalArgumentException when the next screen
                // reads its arguments.
                navController.navigate(R.id.accountDeletionMessageFragment, bundle, null);
                return;
        }
    }
}
