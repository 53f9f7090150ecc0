/*
 * Binds the root view of the coupon index layout to a FragmentMemberCouponIndexBinding. It looks
 * up the swipe-refresh layout, tab layout, toolbar and pager in that order. The first child that
 * is absent stops the lookups and raises a NullPointerException naming its id's resource.
 */
package app.ui.membercoupon;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mivara.ui.custom.AppToolbar;

import app.ui.binding.FragmentMemberCouponIndexBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemberCouponIndexBinder extends FunctionReferenceImpl implements Function1 {
    public static final MemberCouponIndexBinder INSTANCE = new MemberCouponIndexBinder(1, FragmentMemberCouponIndexBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentMemberCouponIndexBinding;", 0);

    public MemberCouponIndexBinder(int n, Class clazz, String string2, String string3, int n2) {
        super(n, clazz, string2, string3, n2);
    }

    @Override
    public final Object invoke(Object object) {
        View view = (View)object;
        Intrinsics.checkNotNullParameter(view, "p0");
        // Starts with the first id, so a failure of the first lookup reports the right view.
        int n2 = 2131231687;
        // n2 holds the id of the view being looked up, so a missing one can be reported.
        missing: {
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, 2131231687);
            if (swipeRefreshLayout == null) break missing;
            TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(view, n2 = 2131231716);
            if (tabLayout == null) break missing;
            AppToolbar appToolbar = (AppToolbar)ViewBindings.findChildViewById(view, n2 = 2131231974);
            if (appToolbar == null) break missing;
            // n2 is assigned inside the call, so a missing pager reports its own id.
            ViewPager2 viewPager2 = (ViewPager2)ViewBindings.findChildViewById(view, n2 = 2131232085);

            if(viewPager2 != null) {
                // The root must be a ConstraintLayout, otherwise the cast throws
                // ClassCastException.
                return new FragmentMemberCouponIndexBinding(
                        (ConstraintLayout) view,
                        swipeRefreshLayout,
                        tabLayout,
                        appToolbar,
                        viewPager2);
            }
        }

        // Resolves the id of the failed lookup to its resource name for the message.
        String string2 = view.getResources().getResourceName(n2);
        throw new NullPointerException("Missing required view with ID: ".concat(string2));
    }
}
