/*
 * Returns the login dialog fragment's arguments bundle, the navigation back stack entry of the
 * login graph, or the fragment itself, chosen by index, as a no-argument Kotlin function.
 */
package ui.login;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivara.R;
import com.mivara.ui.dialog.login.LoginDialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final int index;
    public final LoginDialogFragment fragment;

    public FragmentArgumentsProvider(LoginDialogFragment loginDialogFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = loginDialogFragment;
    }

    @Override
    public final Object invoke() {
        // Index 0 fails fast with an IllegalStateException naming the fragment when it has no
        // arguments. Index 1 asks the fragment's NavController, so the fragment must sit in a
        // navigation host. Any other index returns the fragment.
        switch (index) {
            case 0:
                Fragment argumentFragment = this.fragment;
                Bundle bundle = argumentFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                throw new IllegalStateException("Fragment " + argumentFragment + " has null arguments");
            case 1:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.login_nav_graph);
            default:
                return this.fragment;
        }
    }
}
