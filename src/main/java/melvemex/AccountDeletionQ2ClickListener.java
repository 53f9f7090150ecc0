package melvemex;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.mivara.data.viewmodel.member.AccountDeletionModel;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ2Fragment;

/**
 * kind picks the action. 0 goes back; any other value navigates onward, carrying the answers.
 */
public final class AccountDeletionQ2ClickListener implements View.OnClickListener {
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
                F6.u_2[] properties = AccountDeletionQ2Fragment.delegatedProperties;
                // false keeps destination 2131231148 and pops everything above it. If that
                // destination is not on the back stack, nothing is popped.
                com.bumptech.glide.c_2.l(fragment).popBackStack(2131231148, false);
                return;
            }
            default: {
                F6.u_2[] properties = AccountDeletionQ2Fragment.delegatedProperties;
                NavController controller = com.bumptech.glide.c_2.l(fragment);
                h8.t_2 navArgs = fragment.navArgs;
                String q1 = ((AccountDeletionQ2Args) navArgs.getValue()).q1;
                o6.e_2 viewModel = fragment.viewModel;
                // q2 is exported before clearVM runs, so the bundle gets the value as it stood at
                // the click.
                String q2 = ((AccountDeletionModel) viewModel.getValue()).exportQ2();
                AccountDeletionQ2Args args = (AccountDeletionQ2Args) navArgs.getValue();
                z6.i_2.f("q2", q2);
                Bundle bundle = new Bundle();
                bundle.putString("q1", q1);
                bundle.putString("q2", q2);
                // other_reason is copied from the incoming args unchanged and may be null.
                bundle.putString("other_reason", args.otherReason);
                controller.navigate(2131230792, bundle, null);
                ((AccountDeletionModel) viewModel.getValue()).clearVM();
                return;
            }
        }
    }
}
