/*
 * Function reference that turns the voucher list fragment's root view into its
 * FragmentVoucherListBinding. Before binding, it checks that the root holds the recycler view and
 * then the empty-state panel. If either is absent, it throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.ui.voucher;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.mivara.R;

import app.ui.binding.FragmentVoucherListBinding;
import app.ui.binding.PanelBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to {@code FragmentVoucherListBinding.bind(View)}.
 */
public final class VoucherListBindingFactory extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance describing a one-argument reference to FragmentVoucherListBinding.bind; the
     * arity 1 matches invoke's single View argument.
     */
    public static final VoucherListBindingFactory BINDING_FACTORY = new VoucherListBindingFactory(1, FragmentVoucherListBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentVoucherListBinding;", 0);

    @Override
    public final Object invoke(Object argument) {
        View rootView = (View) argument;
        // missingId tracks the view being looked up, so a failed lookup reports that view's
        // resource name; it moves on to vEmpty only after the recycler view is found.
        int missingId = R.id.rvVoucherList;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvVoucherList);
        if (recyclerView != null) {
            missingId = R.id.vEmpty;
            View emptyView = ViewBindings.findChildViewById(rootView, R.id.vEmpty);
            if (emptyView != null) {
                    PanelBinding panelBinding = PanelBinding.bindButtons(emptyView);
                    return FragmentVoucherListBinding.bind(rootView);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public VoucherListBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
