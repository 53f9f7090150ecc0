/*
 * A callback whose behaviour the index picks. Index 0 receives a Resources result and passes it to
 * BaseFragment.handleResponse together with the view model's view-order response. Every other
 * index receives a MainActivity, calls retryRequest on that same response object and raises the
 * fragment's pending count.
 */
package app.checkout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.checkout.PaymentCompleteViewModel;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;

import app.ui.base.BaseFragment;
import app.ui.action.ActionTask;

public final class PaymentCompleteCallback implements Function1 {
    public final int index;
    public final PaymentCompleteFragment fragment;

    public PaymentCompleteCallback(PaymentCompleteFragment paymentCompleteFragment, int i) {
        this.index = i;
        this.fragment = paymentCompleteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Resources resources = (Resources) obj;
                // A null result fails here, before anything reaches handleResponse.
                Intrinsics.checkNotNull(resources);
                PaymentCompleteFragment paymentCompleteFragment = this.fragment;
                BaseFragment.handleResponse(paymentCompleteFragment, resources, null, ((PaymentCompleteViewModel) paymentCompleteFragment.getViewModel()).getViewOrderResponse(), null, null, new ActionTask(resources, 15, paymentCompleteFragment), 58);
                return unit;
            default:
                // The cast throws ClassCastException for an argument that is not a MainActivity,
                // and the check throws for null, so either failure happens before any retry.
                Intrinsics.checkNotNullParameter((MainActivity) obj, "$this$runOnMainActivityUIThread");
                PaymentCompleteFragment paymentCompleteFragment2 = this.fragment;
                ((PaymentCompleteViewModel) paymentCompleteFragment2.getViewModel()).getViewOrderResponse().retryRequest();
                // The count is raised only after the retry has been requested, by one per call, so
                // 2 becomes 3.
                paymentCompleteFragment2.setPendingCount(paymentCompleteFragment2.getPendingCount() + 1);
                return unit;
        }
    }
}
