/*
 * Runs one of two actions for the deletion message screen as a no-argument function, and both
 * branches return Unit. Kind 0 returns to the account index screen. Any other kind shows a
 * single-button dialog that cannot be cancelled and whose callback holds the fragment.
 */
package melvemex;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentManager;

import app.checkout.TaggedValue;
import com.mivara.R;
import com.mivara.data.model.enumeration.SingleButtonStyle;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.dialog.SingleButtonDialogFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

import java.io.Serializable;

public final class AccountDeletionMessageDialogAction implements Function0 {
    public final int kind;
    public final AccountDeletionMessageFragment fragment;

    public AccountDeletionMessageDialogAction(AccountDeletionMessageFragment accountDeletionMessageFragment, int kind) {
        this.kind = kind;
        this.fragment = accountDeletionMessageFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Pops back to the account index screen and keeps that screen on the stack, because
            // the inclusive flag is false.
            case 0:
                AccountDeletionMessageFragment accountDeletionMessageFragment = this.fragment;
                // static read that makes sure the fragment class is initialised
                NavHostFragment.findNavController(accountDeletionMessageFragment).popBackStack(R.id.accountIndexScreen, false);
                return unit;
            default:
                // Builds the dialog's arguments: a message and a button text from resources, an
                // icon resource id, and the Gray button style.
                AccountDeletionMessageFragment accountDeletionMessageFragment2 = this.fragment;
                String message = accountDeletionMessageFragment2.getString(2131820598);
                String bTXT = accountDeletionMessageFragment2.getString(2131820799);
                SingleButtonStyle bs = SingleButtonStyle.Gray;
                Bundle args = new Bundle();
                args.putString("message", message);
                args.putString("buttonText", bTXT);
                args.putInt("icon", 2131165360);
                // The style is stored as a Parcelable if the enum type implements that interface,
                // and as a Serializable otherwise. Every Java enum is Serializable, so one branch
                // always stores it under buttonStyle.
                if (Parcelable.class.isAssignableFrom(SingleButtonStyle.class)) {
                    args.putParcelable("buttonStyle", (Parcelable) (Object) bs);
                } else if (Serializable.class.isAssignableFrom(SingleButtonStyle.class)) {
                    args.putSerializable("buttonStyle", bs);
                }
                SingleButtonDialogFragment singleButtonDialogFragment = new SingleButtonDialogFragment();
                singleButtonDialogFragment.setArguments(args);
                // With setCancelable(false), back presses and taps outside the dialog do not
                // dismiss it.
                singleButtonDialogFragment.setCancelable(false);
                // The callback is a TaggedValue wrapping this fragment, which links the dialog's
                // result back to the screen.
                singleButtonDialogFragment.setDialogCallback(new TaggedValue(17, accountDeletionMessageFragment2));
                FragmentManager childFragmentManager = accountDeletionMessageFragment2.getChildFragmentManager();
                // The dialog is shown on the fragment's child fragment manager, so it belongs to
                // this fragment.
                ViewExtensionsKt.showWithTag(singleButtonDialogFragment, childFragmentManager);
                return unit;
        }
    }
}
