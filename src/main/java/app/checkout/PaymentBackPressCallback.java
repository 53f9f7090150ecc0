/*
 * Dispatches a back press to one of several navigation actions chosen by id, and target holds the
 * screen or NavController that the action acts on. Id 0 disables the payment-complete fragment's
 * callback, pops through the home destination and sends the app home. Id 3 pops the
 * forgot-password screen and then runs a delayed task with the current login source. Ids 4 to 6
 * pop back to the account-deletion message screen, and any other id pops a NavController. The
 * target must have the type its id casts it to, or handleOnBackPressed throws ClassCastException.
 */
package app.checkout;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;

import app.ui.bindings.DelayedMainThreadTask;

import com.mivara.R;
import com.mivara.data.model.enumeration.LoginSrc;
import com.mivara.data.viewmodel.LoginGraphViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionConfirmFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment;
import com.mivara.ui.fragment.profile.account.AccountDeletionQ2Fragment;

import java.util.Timer;

/** Back press handling shared by several screens; {@link #id} selects the behaviour. */
public final class PaymentBackPressCallback extends c.i_2 {
    public final int id;
    public final Object target;

    /**
     * Created with isDaemon true, so its single background thread runs scheduled tasks without
     * keeping the process alive.
     */
    private static final Timer TIMER = new Timer(true);

    /**
     * Passes false to the superclass and takes (id, target), the reverse argument order of the
     * other constructor, which passes true.
     */
    public PaymentBackPressCallback(int id, Object target) {
        super(false);
        this.id = id;
        this.target = target;
    }

    public PaymentBackPressCallback(Object owner, int id) {
        super(true);
        this.id = id;
        this.target = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.id) {
            case 0:
                PaymentCompleteFragment paymentCompleteFragment = (PaymentCompleteFragment) this.target;
                c.i_2 onBackPressedCallback =
                        paymentCompleteFragment.onBackPressedCallback;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                if (onBackPressedCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onBackPressedCallback");
                    throw null;
                }
                // Disabling the fragment's callback before navigating means later back presses no
                // longer reach it.
                onBackPressedCallback.setEnabled(false);
                // With inclusive set to true, bottom_home_fragment itself is also removed from the
                // back stack.
                NavHostFragment.findNavController(paymentCompleteFragment)
                        .popBackStack(R.id.bottom_home_fragment, true);
                NavigationManager.INSTANCE.toHome();
                return;
            case 3:
                ForgetPasswordEmailFragment forgetPasswordEmailFragment =
                        (ForgetPasswordEmailFragment) this.target;
                // The login source is read before the pop, so the delayed task gets the value from
                // this moment.
                LoginSrc loginSrc =
                        ((LoginGraphViewModel) forgetPasswordEmailFragment.getLoginGraphViewModel())
                                .getLoginSrc();
                NavHostFragment.findNavController(forgetPasswordEmailFragment).popBackStack();
                // The task runs after 500 ms on one shared Timer, used for each back press.
                TIMER.schedule(new DelayedMainThreadTask(4, loginSrc), 500L);
                return;
            case 4:
                // With inclusive set to false, accountDeletionMessageFragment stays on the stack
                // as the top entry; cases 4, 5 and 6 differ only in the target's type.
                NavHostFragment.findNavController((AccountDeletionConfirmFragment) this.target)
                        .popBackStack(R.id.accountDeletionMessageFragment, false);
                return;
            case 5:
                NavHostFragment.findNavController((AccountDeletionMessageFragment) this.target)
                        .popBackStack(R.id.accountDeletionMessageFragment, false);
                return;
            case 6:
                NavHostFragment.findNavController((AccountDeletionQ2Fragment) this.target)
                        .popBackStack(R.id.accountDeletionMessageFragment, false);
                return;
            default:
                ((NavController) this.target).popBackStack();
                return;
        }
    }
}
