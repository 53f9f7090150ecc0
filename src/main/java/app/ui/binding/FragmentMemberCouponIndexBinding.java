package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mivara.ui.custom.AppToolbar;

import app.ui.membercoupon.MemberCouponIndexBinder;

/**
 * The member coupon index: tabs over a pager, with pull to refresh.
 */
public final class FragmentMemberCouponIndexBinding implements bindingcore.RootViewProvider {
    public final ConstraintLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final TabLayout tabLayout;
    public final AppToolbar toolbar;
    public final ViewPager2 viewPager;

    public FragmentMemberCouponIndexBinding(ConstraintLayout root, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, AppToolbar toolbar, ViewPager2 viewPager) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Binds the layout through MemberCouponIndexBinder, which looks up the views and
     * reports the first one that is missing.
     */
    public static FragmentMemberCouponIndexBinding bind(View rootView) {
        return (FragmentMemberCouponIndexBinding) MemberCouponIndexBinder.INSTANCE.invoke(rootView);
    }
}
