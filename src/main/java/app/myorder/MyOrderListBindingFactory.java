/*
 * Function reference to FragmentMyOrderListBinding.bind that checks a recycler view and an
 * empty-state view under the root before binding it. Whichever check fails first is reported by
 * resource name in a NullPointerException.
 */
package app.myorder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mivara.databinding.FragmentMyOrderListBinding;
import app.ui.binding.PanelBinding;

import viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class MyOrderListBindingFactory extends AdaptedFunctionReference implements Function1 {
    public static final MyOrderListBindingFactory LIST_BINDER = new MyOrderListBindingFactory(1, FragmentMyOrderListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentMyOrderListBinding;", 0);

    public MyOrderListBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        View view = (View) p0;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the ID currently being checked, letting one throw site below
        // report either failure.
        int missingId = 2131231595;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.k(view, 2131231595);
        if (recyclerView != null) {
            // Updated before the second check so that, if the empty view is null, the message
            // names it rather than the recycler view.
            missingId = 2131232009;
            View emptyView = ViewBindings.k(view, 2131232009);
            if (emptyView != null) {
                return FragmentMyOrderListBinding.bind(view);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
