/*
 * Wraps an inflated checkout fragment root in its FragmentCheckoutBinding and exposes that step as
 * a Kotlin one-argument function through the shared BINDING instance. invoke looks up each
 * required child view by ID in a fixed order and stops at the first one that is absent, throwing
 * with that view's resource name. Only when every lookup succeeds does it pass the root, cast to
 * LinearLayout, to FragmentCheckoutBinding.bind.
 */
package app.checkout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.mivara.databinding.FragmentCheckoutBinding;

import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.checkout.section.CheckOutCustomerReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpDateSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPickUpSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPriceSectionView;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CheckoutBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance whose descriptor gives arity 1, the owner class, the method name
     * "bind" and its JVM signature (View in, FragmentCheckoutBinding out), so the reference
     * describes that static method.
     */
    public static final CheckoutBindingFunction BINDING = new CheckoutBindingFunction(1, FragmentCheckoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentCheckoutBinding;", 0);

    /**
     * Forwards the five descriptor values unchanged to FunctionReferenceImpl, which keeps them as
     * the reference's metadata.
     */
    public CheckoutBindingFunction(int i9, Class cls, String str, String str2, int i10) {
        super(i9, cls, str, str2, i10);
    }

    @Override
    public final Object invoke(Object obj) {
        // Rejects a null argument before any cast or lookup, naming the Kotlin parameter p0 in the
        // message.
        Intrinsics.checkNotNullParameter((View) obj, "p0");
        // i9 is set to each ID just before that ID is looked up, so when a lookup fails the code
        // after the nested checks can name exactly the missing view.
        int i9 = 2131231321;
        // findChildViewById searches the root's descendants and returns null when nothing matches;
        // a match of another type fails at this cast with ClassCastException instead of reaching
        // the missing-view path.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById((View) obj, 2131231321);
        if (imageView != null) {
            i9 = 2131231662;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById((View) obj, 2131231662);
            if (nestedScrollView != null) {
                i9 = 2131231948;
                TextView textView = (TextView) ViewBindings.findChildViewById((View) obj, 2131231948);
                if (textView != null) {
                    i9 = 2131231952;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById((View) obj, 2131231952);
                    if (textView2 != null) {
                        i9 = 2131231974;
                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById((View) obj, 2131231974);
                        if (appToolbar != null) {
                            i9 = 2131231988;
                            AppBottomButtonView appBottomButtonView = (AppBottomButtonView) ViewBindings.findChildViewById((View) obj, 2131231988);
                            if (appBottomButtonView != null) {
                                i9 = 2131231995;
                                CheckOutCustomerReceiverSectionView checkOutCustomerReceiverSectionView = (CheckOutCustomerReceiverSectionView) ViewBindings.findChildViewById((View) obj, 2131231995);
                                if (checkOutCustomerReceiverSectionView != null) {
                                    i9 = 2131232028;
                                    CheckOutMemberReceiverSectionView checkOutMemberReceiverSectionView = (CheckOutMemberReceiverSectionView) ViewBindings.findChildViewById((View) obj, 2131232028);
                                    if (checkOutMemberReceiverSectionView != null) {
                                        i9 = 2131232042;
                                        CheckOutPaymentMethodSectionView checkOutPaymentMethodSectionView = (CheckOutPaymentMethodSectionView) ViewBindings.findChildViewById((View) obj, 2131232042);
                                        if (checkOutPaymentMethodSectionView != null) {
                                            i9 = 2131232045;
                                            CheckOutPickUpDateSectionView checkOutPickUpDateSectionView = (CheckOutPickUpDateSectionView) ViewBindings.findChildViewById((View) obj, 2131232045);
                                            if (checkOutPickUpDateSectionView != null) {
                                                i9 = 2131232046;
                                                CheckOutPickUpSectionView checkOutPickUpSectionView = (CheckOutPickUpSectionView) ViewBindings.findChildViewById((View) obj, 2131232046);
                                                if (checkOutPickUpSectionView != null) {
                                                    i9 = 2131232048;
                                                    // This view only has to exist, so it is kept as a
                                                    // plain View with no cast.
                                                    View viewK = ViewBindings.findChildViewById((View) obj, 2131232048);
                                                    if (viewK != null) {
                                                        i9 = 2131232049;
                                                        CheckOutPriceSectionView checkOutPriceSectionView = (CheckOutPriceSectionView) ViewBindings.findChildViewById((View) obj, 2131232049);
                                                        if (checkOutPriceSectionView != null) {
                                                            // Reached only after all thirteen lookups found
                                                            // views; the root itself must be a LinearLayout or
                                                            // this cast throws.
                                                            return FragmentCheckoutBinding.bind((LinearLayout) obj);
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
        // Every failed check falls through to here with i9 still holding the missing view's ID,
        // which getResourceName turns into its full package:type/entry name for the message.
        String resourceName = ((View) obj).getResources().getResourceName(i9);
        // Throwing instead of returning null means callers never receive a partly bound layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
