/*
 * A zero-argument function over one AccountDeletionQ2Fragment whose result depends on kind: kind 0
 * returns the fragment's arguments Bundle and fails if there is none, and any other kind returns
 * the fragment itself.
 */
package melvemex;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.ui.fragment.profile.account.AccountDeletionQ2Fragment;

public final class FragmentProvider extends Lambda implements Function0 {
    public final int kind;
    public final AccountDeletionQ2Fragment fragment;

    public FragmentProvider(AccountDeletionQ2Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                // Read on each invoke rather than at construction, so arguments set on the
                // fragment after this object was made are seen.
                Bundle arguments = fragment.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Thrown as IllegalStateException naming the fragment through its toString.
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            default:
                return this.fragment;
        }
    }
}
