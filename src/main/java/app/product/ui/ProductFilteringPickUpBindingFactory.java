/*
 * Function reference that binds the pick-up date filtering layout by checking four children in
 * turn. It builds DialogProductListFilteringPickupBinding from the root, the first
 * ConstraintLayout, the toolbar and the calendar view. A missing child throws NullPointerException
 * with its resource name.
 */
package app.product.ui;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.DialogProductListFilteringPickupBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ProductFilteringPickUpBindingFactory extends FunctionReferenceImpl implements Function1 {
    public static final ProductFilteringPickUpBindingFactory INSTANCE = new ProductFilteringPickUpBindingFactory(1, DialogProductListFilteringPickupBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogProductListFilteringPickupBinding;", 0);

    public ProductFilteringPickUpBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        String str;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i starts at the first lookup's ID, so a missing first layout reports it without any
        // further assignment.
        int i = 2131230970;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131230970);
        if (constraintLayout != null) {
            View containerView = ViewBindings.findChildViewById(view, 2131231362);
            if (containerView != null) {
                // The result of AppBottomButtonBinding.a is discarded; the call still runs on the
                // container, which is not passed to the binding.
                AppBottomButtonBinding.a(containerView);
                AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                if (appToolbar != null) {
                    MaterialCalendarView materialCalendarView = (MaterialCalendarView) ViewBindings.findChildViewById(view, 2131232026);
                    if (materialCalendarView != null) {
                        // The root view must itself be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        return new DialogProductListFilteringPickupBinding((ConstraintLayout) view, constraintLayout, appToolbar, materialCalendarView);
                    }
                    i = 2131232026;
                } else {
                    i = 2131231974;
                }
            } else {
                i = 2131231362;
            }
        }
        str = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
