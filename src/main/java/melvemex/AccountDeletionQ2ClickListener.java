/*
 * Handles clicks on the second account-deletion screen and chooses its action by kind. Kind 0 pops
 * the back stack down to a fixed destination. Every other kind sends the answers on to the next
 * destination and then clears the screen's model. The forward path takes q1 and other_reason from
 * the fragment's navigation arguments and q2 from its model.
 */
package melvemex;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.mivara.data.viewmodel.member.AccountDeletionModel;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ2Fragment;

public final class AccountDeletionQ2ClickListener implements View.OnClickListener {
    /**
     * 0 selects the back-stack pop; any other value, negative ones included, selects the forward
     * navigation.
     */
    public final int kind;
    public final AccountDeletionQ2Fragment fragment;

    public AccountDeletionQ2ClickListener(AccountDeletionQ2Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AccountDeletionQ2Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // With inclusive set to false, destination 2131231148 itself stays on the stack
                // while everything above it is removed; the boolean result of popBackStack is
                // ignored.
                NavHostFragment.findNavController(fragment).popBackStack(2131231148, false);
                return;
            }
            default: {
                NavController controller = NavHostFragment.findNavController(fragment);
                AccountDeletionQ2Args navArgs = fragment.getNavViewModel();
                String q1 = navArgs.q1;
                AccountDeletionModel viewModel = fragment.getViewModel();
                String q2 = viewModel.exportQ2();
                AccountDeletionQ2Args args = navArgs;
                Bundle bundle = new Bundle();
                // Keys q1 and other_reason match those AccountDeletionQ2Args.fromBundle reads; q2
                // is added alongside them.
                bundle.putString("q1", q1);
                bundle.putString("q2", q2);
                bundle.putString("other_reason", args.otherReason);
                controller.navigate(2131230792, bundle, null);
                // Runs after navigate and after exportQ2 was read, so the bundle already holds the
                // q2 string obtained before clearVM is called.
                viewModel.clearVM();
                return;
            }
        }
    }
}
