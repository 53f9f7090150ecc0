/*
 * Supplies the ViewModelProvider.Factory for a view model of the coupon index fragment. It
 * resolves the owner from the lazy delegate and uses that owner's default factory when it offers
 * one. Otherwise it falls back to the fragment's own default factory. Both branches of the switch
 * run the same steps, so kind does not change the result.
 */
package app.ui.membercoupon;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.profile.coupon.MemberCouponIndexFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CouponViewModelFactoryProvider extends Lambda implements Function0 {
    public final int kind;
    /**
     * Holds the Lazy of the ViewModelStoreOwner; it is cast back to Lazy on each call.
     */
    public final Object $owner$delegate;
    public final MemberCouponIndexFragment fragment;

    public CouponViewModelFactoryProvider(MemberCouponIndexFragment memberCouponIndexFragment, Lazy lazy, int n) {
        super(0);
        this.kind = n;
        this.fragment = memberCouponIndexFragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner;
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory factory;
        switch (this.kind) {
            default: {
                // Reading the Lazy value creates the owner on first use.
                owner = (ViewModelStoreOwner)((Lazy)this.$owner$delegate).getValue();
                factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
                // Falls back when the owner does not implement HasDefaultViewModelProviderFactory
                // or returns a null factory.
                if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                    factory = this.fragment.getDefaultViewModelProviderFactory();
                }
                // Throws NullPointerException if the fallback factory is null too; the string is
                // the expression text used in that message.
                Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
                return factory;
            }
            // Kind 0 falls through to the identical steps below.
            case 0: 
        }
        owner = (ViewModelStoreOwner)((Lazy)this.$owner$delegate).getValue();
        factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
