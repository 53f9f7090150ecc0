/*
 * Lazily supplies one of two values for the account deletion confirm fragment, chosen by the kind
 * passed at construction: either the fragment's argument Bundle or the fragment itself.
 */
package melvemex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.profile.account.AccountDeletionConfirmFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountDeletionConfirmArgsProvider extends Lambda implements Function0 {
    public final int kind;
    public final AccountDeletionConfirmFragment fragment;

    public AccountDeletionConfirmArgsProvider(AccountDeletionConfirmFragment accountDeletionConfirmFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = accountDeletionConfirmFragment;
    }

    @Override
    public final Object invoke() {
        // Kind 0 returns the argument Bundle and throws IllegalStateException if the fragment was
        // given no arguments; any other kind value returns the held fragment as is.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                Bundle bundle = fragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
