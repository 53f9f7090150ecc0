/*
 * Binds an inflated payment-complete layout by checking that each required child view exists and
 * then calling FragmentPaymentCompleteBinding.bind. INSTANCE is a single shared function reference
 * to that bind method, usable wherever a View-to-binding Function1 is expected. The lookups run in
 * a fixed order and stop at the first missing view, and i2 then names that view in the
 * NullPointerException message.
 */
package app.checkout;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragmentPaymentCompleteBinding;

public final class PaymentCompleteBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single View parameter, and the signature string is the JVM descriptor of
     * the referenced bind method.
     */
    public static final PaymentCompleteBinder INSTANCE = new PaymentCompleteBinder(1, FragmentPaymentCompleteBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentPaymentCompleteBinding;", 0);

    public PaymentCompleteBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null view fails this parameter check before any lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the id of the view being looked up, so a missing one can be reported.
        int i2 = R.id.redirect_card;
        // Each lookup searches the children of view for the given id and yields null when none
        // matches.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.redirect_card);
        if (materialCardView != null) {
            i2 = R.id.redirect_shadow_card;
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.redirect_shadow_card);
            if (materialCardView2 != null) {
                i2 = R.id.root_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.root_layout);
                if (constraintLayout != null) {
                    i2 = R.id.screen_background;
                    // The background image and the toolbar are only checked for presence, and
                    // their references are not kept.
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.screen_background)) != null) {
                        i2 = R.id.stub_redirect;
                        ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_redirect);
                        if (viewStub != null) {
                            i2 = R.id.stub_waiting;
                            ViewStub viewStub2 = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_waiting);
                            if (viewStub2 != null) {
                                i2 = R.id.stub_wait_timeout;
                                ViewStub viewStub3 = (ViewStub) ViewBindings.findChildViewById(view, R.id.stub_wait_timeout);
                                if (viewStub3 != null) {
                                    i2 = R.id.toolbar;
                                    if (((AppToolbar) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                        // Reached only when all eight lookups found their views.
                                        return FragmentPaymentCompleteBinding.bind(view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if stub_waiting is absent, i2 was last set to R.id.stub_waiting, so the
        // message carries that resource's full package:type/entry name.
        throw new NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(i2));
    }
}
