/*
 * Function reference used as a view-binding factory: invoke takes an inflated root View, checks
 * that six required children exist by looking each up with ViewBindings.findChildViewById, and
 * only then delegates to DialogMemberAddPickUpBinding.bind. The checks run in a fixed order and
 * stop at the first absent view. The local id holds the id under test at every step, so the thrown
 * NullPointerException names exactly that missing resource. BINDER is the shared instance to pass
 * wherever a one-argument binding function is expected.
 */
package app.ui.checkout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;

import com.mivara.databinding.DialogMemberAddPickUpBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutMemberPickupBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1 plus the owner class, name and signature describe the referenced bind method; invoke
     * below never reads them.
     */
    public static final CheckoutMemberPickupBinder BINDER =
            new CheckoutMemberPickupBinder(
                    1,
                    DialogMemberAddPickUpBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogCheckoutMemberNewPickupBinding;",
                    0);

    public CheckoutMemberPickupBinder(
            int argumentCount, Class referenceType, String abiStr, String sign, int flag) {
        super(argumentCount, referenceType, abiStr, sign, flag);
    }
    @Override
    public final Object invoke(Object o) {
    View p0 = (View) o;
        // Fails fast on a null view before any lookup.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Seeded with the first id to check; each later step overwrites it before its lookup so a
        // failure reports the right name.
        int i = 2131230974;
        ConstraintLayout constraintLayout =
                (ConstraintLayout) ViewBindings.findChildViewById(p0, 2131230974);
        if (constraintLayout != null) {
            i = R.id.g25;
            // The guideline is only tested for presence; its reference is not kept.
            if (((Guideline) ViewBindings.findChildViewById(p0, R.id.g25))
                    != null) {
                i = R.id.content_progress;
                ProgressBar progressBar =
                        (ProgressBar) ViewBindings.findChildViewById(p0, R.id.content_progress);
                if (progressBar != null) {
                    i = R.id.customToolbar;
                    AppToolbar appBar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.customToolbar);
                    if (appBar != null) {
                        i = R.id.view_confirm;
                        AppBottomButtonView gssAppButton =
                                (AppBottomButtonView) ViewBindings.findChildViewById(p0, R.id.view_confirm);
                        if (gssAppButton != null) {
                            i = R.id.viewSelectAddress;
                            CheckOutSelectAddressView checkOutSelectAddressView =
                                    (CheckOutSelectAddressView) ViewBindings.findChildViewById(p0, R.id.viewSelectAddress);
                            if (checkOutSelectAddressView != null) {
                                // Reached only when every lookup above returned non-null; the
                                // found views are not passed on, bind receives just the root.
                                return DialogMemberAddPickUpBinding.bind(p0);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the message, and
        // throws Resources.NotFoundException if the id itself is unknown.
        String missingId = p0.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
