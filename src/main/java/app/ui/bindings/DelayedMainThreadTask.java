/*
 * Runs when a java.util.Timer fires, on the timer's thread, and each kind passes on a follow-up
 * task built around the target instead of changing views itself. Kinds 0 and 1 give a
 * MainActivityTask to runAsMainActivity with the banner view's context. Kind 2 posts to the cart
 * fragment's activity through runOnUiThread, kind 3 hands a PaymentCompleteCallback to
 * runOnMainActivityUIThread, and any other kind posts a DispatchTask to a main-looper Handler.
 */
package app.ui.bindings;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.checkout.PaymentCompleteCallback;
import app.descriptors.MainActivityTask;
import app.task.DispatchTask;
import checks.NullChecks;

import com.mivara.data.model.enumeration.LoginSrc;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.custom.HomeHorizontalBannerView;
import com.mivara.ui.custom.HorizontalBannerView;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;
import com.mivara.ui.fragment.checkout.PaymentCompleteFragment;

import java.util.TimerTask;

public final class DelayedMainThreadTask extends TimerTask {
    /**
     * Must match kind's cast: HomeHorizontalBannerView, HorizontalBannerView,
     * ShoppingCartFragment, PaymentCompleteFragment, or a LoginSrc for any other kind.
     */
    public final Object target;
    /**
     * Fixed at construction, so one task instance always takes the same route each time it runs.
     */
    public final int kind;

    public DelayedMainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Context context = ((HomeHorizontalBannerView) target).getContext();
                NullChecks.checkNotNullExpression("getContext(...)", context);
                ExtensionsKt.runAsMainActivity(context,
                        new MainActivityTask(4, (HomeHorizontalBannerView) target));
                break;
            case 1:
                Context context1 = ((HorizontalBannerView) target).getContext();
                NullChecks.checkNotNullExpression("getContext(...)", context1);
                ExtensionsKt.runAsMainActivity(context1,
                        new MainActivityTask(5, (HorizontalBannerView) target));
                break;
            case 2:
                // getActivity returns null once the fragment is detached; then nothing is posted
                // and this tick is dropped.
                Context activity = ((ShoppingCartFragment) target).getActivity();
                if (activity != null) {
                    ((Activity) activity).runOnUiThread(
                            new DispatchTask(14, (ShoppingCartFragment) target));
                }
                break;
            case 3:
                Context context2 = ((PaymentCompleteFragment) target).getContext();
                // A null context likewise skips the payment-complete callback for this tick.
                if (context2 != null) {
                    ExtensionsKt.runOnMainActivityUIThread(context2, new PaymentCompleteCallback(
                            (PaymentCompleteFragment) target, 1));
                }
                break;
            default:
                // The Handler is bound to the main looper, so the DispatchTask runs on the main
                // thread even though run() is on the timer thread.
                new Handler(Looper.getMainLooper()).post(
                        new DispatchTask(26, (LoginSrc) target));
                break;
        }
    }
}
