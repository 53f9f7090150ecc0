/*
 * Turns an inflated voucher index root view into its generated binding, working as a one-argument
 * Kotlin function. invoke checks four required children (swipe refresh, tab layout, toolbar,
 * pager) in that order and calls FragmentVoucherIndexBinding.bind only when all exist. Callers use
 * the shared bindingFactory instance.
 */
package app.ui.voucher;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

import com.mivara.databinding.FragmentVoucherIndexBinding;

import kotlin.jvm.functions.Function1;

// Function reference to FragmentVoucherIndexBinding.bind(View).
public final class FragmentVoucherIndexBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance; arity 1 and the JVM signature string point this function object at the
     * static bind method.
     */
    public static final FragmentVoucherIndexBindingFactory bindingFactory = new FragmentVoucherIndexBindingFactory(1, FragmentVoucherIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentVoucherIndexBinding;", 0);

    public FragmentVoucherIndexBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * A non-View argument fails the cast with ClassCastException; the first null lookup ends the
     * chain.
     */
    @Override
    public final Object invoke(Object obj) {
        View p0 = (View) obj;
        // i tracks the ID under check; if vToolbar is missing, i equals R.id.vToolbar at the
        // throw.
        int i = R.id.swipeRefresh;
        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(p0, R.id.swipeRefresh);
        if (swipeRefresh != null) {
            i = R.id.tlTabLayout;
            TabLayout tlTabLayout = (TabLayout) ViewBindings.findChildViewById(p0, R.id.tlTabLayout);
            if (tlTabLayout != null) {
                i = R.id.vToolbar;
                AppToolbar vToolbar = (AppToolbar) ViewBindings.findChildViewById(p0, R.id.vToolbar);
                if (vToolbar != null) {
                    i = R.id.vpViewPager;
                    ViewPager2 vpViewPager = (ViewPager2) ViewBindings.findChildViewById(p0, R.id.vpViewPager);
                    if (vpViewPager != null) {
                        // Every lookup succeeded; the screen's binding then binds the layout itself.
                        return FragmentVoucherIndexBinding.bind(p0);
                    }
                }
            }
        }
        // getResourceName converts the remembered ID into a readable name for the unchecked
        // exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(p0.getResources().getResourceName(i)));
    }
}
