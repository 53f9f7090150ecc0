/*
 * Zero-argument Kotlin function that supplies an object for the email fragment. Mode 0 looks up a
 * navigation back stack entry by a fixed destination ID, and any other mode returns the fragment
 * itself.
 */
package forgetpassword;

import androidx.navigation.fragment.NavHostFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyFragmentProvider extends Lambda implements Function0 {

    public final int mode;
    public final ForgetPasswordEmailFragment fragment;

    public LazyFragmentProvider( final ForgetPasswordEmailFragment forgetPasswordEmailFragment, final int mode ) {

        // Passes arity 0 to Kotlin's Lambda base class, which matches Function0.
        super(0);

        this.mode = mode;
        this.fragment = forgetPasswordEmailFragment;
    }

    @Override
    public final Object invoke() {

        switch( mode )
        {
            case 0:
                // NavController.getBackStackEntry throws IllegalArgumentException when that
                // destination is not on the back stack.
                return NavHostFragment.findNavController(fragment).getBackStackEntry(2131231502);

            default:
                return fragment;
        }
    }
}
