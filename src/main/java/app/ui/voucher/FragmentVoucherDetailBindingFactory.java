/*
 * Turns an inflated voucher detail root view into its generated binding, working as a one-argument
 * Kotlin function. invoke looks up each required child by ID in a fixed order, and only when all
 * are found does it call FragmentVoucherDetailBinding.bind. The local i always holds the ID being
 * checked, so a failed lookup reports the first missing view. Callers pass the shared
 * bindingFactory instance wherever a View-to-binding function is expected.
 */
package app.ui.voucher;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.ItemNavigationBar;
import com.mivara.ui.custom.VoucherView;

import com.mivara.databinding.FragmentVoucherDetailBinding;

import kotlin.jvm.functions.Function1;

// Function reference to FragmentVoucherDetailBinding.bind(View).
public final class FragmentVoucherDetailBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; arity 1, the owner class, the name "bind" and the JVM signature string
     * describe the static bind method this function object stands for.
     */
    public static final FragmentVoucherDetailBindingFactory bindingFactory = new FragmentVoucherDetailBindingFactory(1, FragmentVoucherDetailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentVoucherDetailBinding;", 0);

    public FragmentVoucherDetailBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The argument must be a View, or the cast throws ClassCastException. The nested checks stop
     * at the first null, so later views are never looked up once one is missing.
     */
    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // i is set before each lookup so that on failure it names the view not found; e.g. if
        // btnRecall is absent, i equals R.id.btnRecall when control reaches the throw.
        int i = R.id.bottom_barrier;
        // Some children, like this barrier, are only checked for presence; no reference to them is
        // kept, since bind repeats the lookups itself.
        if (((Barrier) ViewBindings.findChildViewById(p0, R.id.bottom_barrier)) != null) {
            i = R.id.btnRecall;
            MaterialButton btnRecall = (MaterialButton) ViewBindings.findChildViewById(p0, R.id.btnRecall);
            if (btnRecall != null) {
                i = R.id.imgBarcode;
                ImageView imgBarcode = (ImageView) ViewBindings.findChildViewById(p0, R.id.imgBarcode);
                if (imgBarcode != null) {
                    i = R.id.main_layout;
                    if (((NestedScrollView) ViewBindings.findChildViewById(p0, R.id.main_layout)) != null) {
                        i = R.id.tvBarcode;
                        TextView tvBarcode = (TextView) ViewBindings.findChildViewById(p0, R.id.tvBarcode);
                        if (tvBarcode != null) {
                            i = R.id.tvCoupon;
                            TextView tvCoupon = (TextView) ViewBindings.findChildViewById(p0, R.id.tvCoupon);
                            if (tvCoupon != null) {
                                i = R.id.tvDuration;
                                TextView tvDuration = (TextView) ViewBindings.findChildViewById(p0, R.id.tvDuration);
                                if (tvDuration != null) {
                                    i = R.id.tvName;
                                    TextView tvName = (TextView) ViewBindings.findChildViewById(p0, R.id.tvName);
                                    if (tvName != null) {
                                        i = R.id.tvPresentCodeDesc;
                                        TextView tvPresentCodeDesc = (TextView) ViewBindings.findChildViewById(p0, R.id.tvPresentCodeDesc);
                                        if (tvPresentCodeDesc != null) {
                                            i = R.id.tvTitleApply;
                                            if (((TextView) ViewBindings.findChildViewById(p0, R.id.tvTitleApply)) != null) {
                                                i = R.id.vToolbar;
                                                if (((AppToolbar) ViewBindings.findChildViewById(p0, R.id.vToolbar)) != null) {
                                                    i = R.id.vTransferToolbar;
                                                    ItemNavigationBar vTransferToolbar = (ItemNavigationBar) ViewBindings.findChildViewById(p0, R.id.vTransferToolbar);
                                                    if (vTransferToolbar != null) {
                                                        i = R.id.vVoucherView;
                                                        VoucherView vVoucherView = (VoucherView) ViewBindings.findChildViewById(p0, R.id.vVoucherView);
                                                        if (vVoucherView != null) {
                                                            // Every lookup succeeded; the screen's binding then binds the layout itself.
                                                            return FragmentVoucherDetailBinding.bind(p0);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric ID in i
        // into its resource name for the message, and the error is an unchecked
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
