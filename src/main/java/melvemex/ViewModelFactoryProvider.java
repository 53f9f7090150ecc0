/*
 * Supplies a ViewModelProvider.Factory for one of eight fragment classes, chosen by index. Each
 * branch resolves the lazy store owner and uses that owner's default factory when the owner
 * implements HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise the
 * branch falls back to the fragment's own default factory. Each branch casts the fragment to a
 * specific class, but only on the fallback path, so an index that does not match the fragment's
 * class throws ClassCastException only when the fallback runs.
 */
package melvemex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.ui.base.BaseFragment;

import com.mivara.ui.fragment.profile.account.ChangePasswordFragment;
import com.mivara.ui.fragment.profile.account.MyAccountIndexFragment;
import com.mivara.ui.fragment.profile.coupon.MemberCouponDetailFragment;
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment;
import com.mivara.ui.fragment.profile.myorder.MyOrderIndexFragment;
import com.mivara.ui.fragment.profile.stamp.StampDetailFragment;
import com.mivara.ui.fragment.profile.voucher.VoucherDetailFragment;
import com.mivara.ui.fragment.recommend.RecommendFriendFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
    /**
     * Maps to the fallback class: 0 ChangePasswordFragment, 1 MyAccountIndexFragment, 2
     * MemberCouponDetailFragment, 3 MemberCouponListFragment, 4 MyOrderIndexFragment, 5
     * StampDetailFragment, 6 VoucherDetailFragment, and any other value RecommendFriendFragment.
     */
    public final int index;
    public final BaseFragment fragment;
    /**
     * Typed as Object but set only from the constructor's Lazy; every branch casts it back to Lazy
     * before reading it.
     */
    public final Object storeOwnerProvider;

    public ViewModelFactoryProvider(BaseFragment baseFragment, Lazy lazy, int i) {
        // Declares an arity of 0 to Kotlin's Lambda, matching the Function0 interface.
        super(0);
        this.index = i;
        this.fragment = baseFragment;
        this.storeOwnerProvider = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Uses the owner's default factory, falling back to the fragment's own
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
        // The branches differ only in the class the fragment is cast to for the fallback.
        switch (this.index) {
            case 0:
                // The owner is read from the Lazy only when a factory is requested, not when this
                // provider is built.
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                // The fallback also runs when the owner implements the interface but returns a
                // null factory.
                if (defaultViewModelProviderFactory == null) {
                    defaultViewModelProviderFactory = ((ChangePasswordFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory;
            case 1:
                // Same steps as case 0, falling back to MyAccountIndexFragment.
                ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner2;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory2 == null) {
                    defaultViewModelProviderFactory2 = ((MyAccountIndexFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory2;
            case 2:
                // Same steps, falling back to MemberCouponDetailFragment.
                ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner3;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory3 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory3 == null) {
                    defaultViewModelProviderFactory3 = ((MemberCouponDetailFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory3;
            case 3:
                // Same steps, falling back to MemberCouponListFragment.
                ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner4;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory4 == null) {
                    defaultViewModelProviderFactory4 = ((MemberCouponListFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory4;
            case 4:
                // Same steps, falling back to MyOrderIndexFragment.
                ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner5;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory5 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory5 == null) {
                    defaultViewModelProviderFactory5 = ((MyOrderIndexFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory5;
            case 5:
                // Same steps, falling back to StampDetailFragment.
                ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner6;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory6 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory6 == null) {
                    defaultViewModelProviderFactory6 = ((StampDetailFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory6;
            case 6:
                // Same steps, falling back to VoucherDetailFragment.
                ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner7;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory7 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory7 == null) {
                    defaultViewModelProviderFactory7 = ((VoucherDetailFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory7;
            // Catches every index outside 0 to 6, including negative ones, and treats the fragment
            // as a RecommendFriendFragment.
            default:
                ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) ((Lazy) this.storeOwnerProvider).getValue();
                if (viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory) {
                    hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) viewModelStoreOwner8;
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory8 = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
                if (defaultViewModelProviderFactory8 == null) {
                    // Reached only when the owner gave no factory, so a fragment of another class
                    // fails its cast here and nowhere else.
                    defaultViewModelProviderFactory8 = ((RecommendFriendFragment) this.fragment).getDefaultViewModelProviderFactory();
                }
                return defaultViewModelProviderFactory8;
        }
    }
}
