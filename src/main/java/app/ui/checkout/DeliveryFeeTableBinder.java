/*
 * Function reference that validates and builds the delivery fee table binding: invoke looks up
 * five required children of the root View in order, storing each id before its lookup so that the
 * first missing one is named in a NullPointerException. Unlike the other binders in this package,
 * it constructs DialogDeliveryFeeTableBinding itself, passing the root cast to LinearLayout
 * together with the found RelativeLayout, RecyclerView, toolbar and divider view. BINDER is the
 * shared instance for callers expecting a one-argument binding function.
 */
package app.ui.checkout;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

import app.ui.binding.DialogDeliveryFeeTableBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryFeeTableBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, owner class, name and signature describe the referenced bind method; invoke never
     * reads them.
     */
    public static final DeliveryFeeTableBinder BINDER =
            new DeliveryFeeTableBinder(
                    1,
                    DialogDeliveryFeeTableBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogDeliveryFeeTableBinding;",
                    0);

    public DeliveryFeeTableBinder(
            int argCount, Class<?> referenceType, String abi, String sign, int flags) {
        super(argCount, referenceType, abi, sign, flags);
    }
    @Override
    public final Object invoke(Object o) {
    View p0 = (View) o;
    Intrinsics.checkNotNullParameter(p0, "p0");
        // Seeded with the first id checked; each later step reassigns it before its lookup.
        int id = 2131231575;
        RelativeLayout relativeLayout =
                (RelativeLayout) ViewBindings.findChildViewById(p0, 2131231575);
        if (relativeLayout != null) {
            id = R.id.deliveryFeeRecyclerView;
            RecyclerView recyclerView =
                    (RecyclerView) ViewBindings.findChildViewById(p0, R.id.deliveryFeeRecyclerView);
            if (recyclerView != null) {
                id = 2131231814;
                // The TextView is required but not kept, so it does not reach the binding
                // constructor.
                if (((TextView) ViewBindings.findChildViewById(p0, 2131231814)) != null) {
                    id = R.id.customToolbar;
                    AppToolbar appBar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.customToolbar);
                    if (appBar != null) {
                        id = 2131232071;
                        View dividerView = ViewBindings.findChildViewById(p0, 2131232071);
                        if (dividerView != null) {
                            // The root cast assumes p0 is a LinearLayout; any other root passes
                            // every check and then throws ClassCastException here.
                            return new DialogDeliveryFeeTableBinding(
                                    (LinearLayout) p0, relativeLayout, recyclerView, appBar, dividerView);
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failing id to its full name, throwing
        // Resources.NotFoundException if the id is unknown.
        String missingId = p0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
