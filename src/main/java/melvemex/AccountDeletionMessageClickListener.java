package melvemex;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.c_2;
import com.mivara.R;
import com.mivara.ui.dialog.LeftRightButtonDialogFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;

import app.ui.GenericDispatcher;
import reflect.KProperty;

/**
 * kind 0 goes to the account index screen. Any other kind opens a two-button dialog.
 */
public final class AccountDeletionMessageClickListener implements View.OnClickListener {
    public final int kind;
    public final AccountDeletionMessageFragment fragment;

    public AccountDeletionMessageClickListener(AccountDeletionMessageFragment accountDeletionMessageFragment, int kind) {
        this.kind = kind;
        this.fragment = accountDeletionMessageFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AccountDeletionMessageFragment accountDeletionMessageFragment = this.fragment;
                // static read that makes sure the fragment class is initialised
                KProperty[] kPropertyArr = AccountDeletionMessageFragment.propertyDelegates;
                c_2.l(accountDeletionMessageFragment).u(R.id.accountIndexScreen, false);
                return;
            default:
                AccountDeletionMessageFragment accountDeletionMessageFragment2 = this.fragment;
                KProperty[] kPropertyArr2 = AccountDeletionMessageFragment.propertyDelegates;
                String msg = accountDeletionMessageFragment2.p(2131820587);
                String leftText = accountDeletionMessageFragment2.p(2131820797);
                String rightText = accountDeletionMessageFragment2.p(2131820799);
                // The texts and icon go into the dialog's argument bundle. The same icon id,
                // 2131165360, is used by the single-button dialog in
                // AccountDeletionMessageDialogAction.
                Bundle bundle = new Bundle();
                bundle.putString("message", msg);
                bundle.putString("leftBtnText", leftText);
                bundle.putString("rightBtnText", rightText);
                bundle.putInt("icon", 2131165360);
                LeftRightButtonDialogFragment leftRightButtonDialogFragment = new LeftRightButtonDialogFragment();
                leftRightButtonDialogFragment.Z(bundle);
                // The listener holds this fragment. It is set as a field on the new instance, so
                // it is not part of the bundle.
                leftRightButtonDialogFragment.listener = new GenericDispatcher(13, accountDeletionMessageFragment2);
                leftRightButtonDialogFragment.k0(accountDeletionMessageFragment2.k(), "LeftRightButtonDialogFragment");
                return;
        }
    }
}
