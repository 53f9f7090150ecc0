/*
 * Function reference that validates and binds the pick-up date dialog layout: invoke checks, in a
 * fixed order, that eleven required children of the root View exist, and only when all are found
 * returns DialogCheckoutPickupDateBinding.bind on that root. Some ids are written as raw integer
 * constants and others through R.id, but each is handled the same way: the id is stored in a local
 * before its lookup, so when a lookup returns null the loop of nested checks falls through to a
 * NullPointerException naming that resource. The found views serve only as presence tests. BINDER
 * is the shared instance for callers expecting a one-argument binding function.
 */
package app.ui.checkout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.GridOptionSelectionView;

import com.mivara.databinding.DialogCheckoutPickupDateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutPickupDateBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, owner class, method name and signature describe the referenced bind method; invoke
     * does not use them.
     */
    public static final CheckoutPickupDateBinder BINDER =
            new CheckoutPickupDateBinder(
                    1,
                    DialogCheckoutPickupDateBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogCheckoutPickupDateBinding;",
                    0);

    public CheckoutPickupDateBinder(
            int argumentCount, Class referenceType, String abiStr, String sign, int flag) {
        super(argumentCount, referenceType, abiStr, sign, flag);
    }
    @Override
    public final Object invoke(Object o) {
        View p0 = (View) o;
        // Fails fast on a null view before any lookup.
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Seeded with the first id checked; every later step reassigns it before looking up, which
        // keeps the error message accurate.
        int id = 2131231378;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(p0, 2131231378);
        if (linearLayout != null) {
            id = 2131231400;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(p0, 2131231400);
            if (relativeLayout != null) {
                id = R.id.content_progress;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(p0, R.id.content_progress);
                if (progressBar != null) {
                    id = 2131231785;
                    TextView textView = (TextView) ViewBindings.findChildViewById(p0, 2131231785);
                    if (textView != null) {
                        id = R.id.txtSubtitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(p0, R.id.txtSubtitle);
                        if (textView2 != null) {
                            id = R.id.customToolbar;
                            AppToolbar appBar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.customToolbar);
                            if (appBar != null) {
                                id = R.id.divider;
                                // Typed as a plain View, so any view type with this id passes the
                                // check.
                                View divider = ViewBindings.findChildViewById(p0, R.id.divider);
                                if (divider != null) {
                                    id = R.id.view_confirm;
                                    AppBottomButtonView gssAppButton = (AppBottomButtonView) ViewBindings.findChildViewById(p0, R.id.view_confirm);
                                    if (gssAppButton != null) {
                                        id = R.id.viewPageDateBtn;
                                        // The lookup is cast to MaterialCalendarView, so a view of
                                        // another type under this id throws ClassCastException
                                        // rather than the missing-view error.
                                        MaterialCalendarView materialCalendarView = (MaterialCalendarView) ViewBindings.findChildViewById(p0, R.id.viewPageDateBtn);
                                        if (materialCalendarView != null) {
                                            id = R.id.viewPageTimeBtn;
                                            // Same casting rule as the calendar: a
                                            // non-GridOptionSelectionView here throws
                                            // ClassCastException.
                                            GridOptionSelectionView gossAppButton2 = (GridOptionSelectionView) ViewBindings.findChildViewById(p0, R.id.viewPageTimeBtn);
                                            if (gossAppButton2 != null) {
                                                id = 2131232071;
                                                View lineView = ViewBindings.findChildViewById(p0, 2131232071);
                                                if (lineView != null) {
                                                    // Reached only after all eleven lookups succeed;
                                                    // e.g. if the calendar were absent, id would still
                                                    // hold viewPageDateBtn and the exception below would
                                                    // name that resource.
                                                    return DialogCheckoutPickupDateBinding.bind(p0);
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
        // getResourceName resolves the failing id to its full name and throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
