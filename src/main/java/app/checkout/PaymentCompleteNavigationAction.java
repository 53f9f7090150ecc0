/*
 * A no-argument action that pops the fragment's back stack up to one fixed destination. It then
 * asks NavigationManager to go home when the index is 0, or to a fixed profile destination for any
 * other index.
 */
package app.checkout;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import com.mivara.helper.NavigationManager;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;

public final class PaymentCompleteNavigationAction implements Function0 {
    public final int index;
    public final PaymentCompleteFragment fragment;

    public PaymentCompleteNavigationAction(PaymentCompleteFragment paymentCompleteFragment, int i) {
        this.index = i;
        this.fragment = paymentCompleteFragment;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PaymentCompleteFragment paymentCompleteFragment = this.fragment;
        switch (this.index) {
            case 0:
                // In both branches the pop runs before the NavigationManager call. Passing true
                // removes the named destination as well as every entry above it.
                NavHostFragment.findNavController(paymentCompleteFragment).popBackStack(2131231182, true);
                NavigationManager.INSTANCE.toHome();
                break;
            default:
                NavHostFragment.findNavController(paymentCompleteFragment).popBackStack(2131231182, true);
                NavigationManager.INSTANCE.toProfileDestination(2131231512);
                break;
        }
        return unit;
    }
}
