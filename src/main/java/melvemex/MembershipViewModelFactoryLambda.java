/*
 * Resolves a ViewModelProvider.Factory for MembershipPromoCodeFragment. The owner held in the
 * captured Lazy supplies its own default factory when it implements
 * HasDefaultViewModelProviderFactory and returns one; otherwise the fragment's default factory is
 * used. Only a default branch exists, so switchIndex does not change the result.
 */
package melvemex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.profile.account.MembershipPromoCodeFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MembershipViewModelFactoryLambda extends Lambda implements Function0 {

	public final int switchIndex;

	public final Object $ownerLazy;

	public final MembershipPromoCodeFragment this$0;

	public MembershipViewModelFactoryLambda(MembershipPromoCodeFragment membershipFragment, Lazy lazy, int i) {
		super(0);
		this.switchIndex = i;
		this.$ownerLazy = lazy;
		this.this$0 = membershipFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			default:
				// The owner is read from the Lazy on each call rather than stored in this object.
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
				HasDefaultViewModelProviderFactory factProvider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				ViewModelProvider.Factory defaultViewModelProviderFactory = factProvider == null ? null : factProvider.getDefaultViewModelProviderFactory();
				// Reached both when the owner lacks the interface and when the owner's factory is
				// null.
				if (defaultViewModelProviderFactory == null) {
					defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
				}
				// Throws instead of returning null; the string only labels that exception.
				Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
				return defaultViewModelProviderFactory;
		}
	}
}
