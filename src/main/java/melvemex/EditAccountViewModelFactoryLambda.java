/*
 * Resolves a ViewModelProvider.Factory for EditMyAccountInfoFragment on demand. invoke reads the
 * ViewModelStoreOwner from the captured Lazy and uses that owner's default factory when it
 * implements HasDefaultViewModelProviderFactory and returns a non-null one. Otherwise it uses the
 * fragment's own default factory. The result passes through
 * Intrinsics.checkNotNullExpressionValue, which throws rather than return null. Cases 1 to 4 and
 * the default branch run the same steps.
 */
package melvemex;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditAccountViewModelFactoryLambda extends Lambda implements Function0 {

	public final int switchIndex;

	/**
	 * Held as Object but always set from the constructor's Lazy parameter, which is why each
	 * branch can cast it back to Lazy.
	 */
	public final Object $ownerLazy;

	public final EditMyAccountInfoFragment this$0;

	public EditAccountViewModelFactoryLambda(EditMyAccountInfoFragment fragment, Lazy lazy, int i) {
		super(0);
		this.switchIndex = i;
		this.this$0 = fragment;
		this.$ownerLazy = lazy;
	}

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory fact;
		ViewModelProvider.Factory fact2;
		switch (this.switchIndex) {
			case 1:
				// getValue is called on every invoke, so the owner comes from the Lazy each time
				// rather than from a copy kept in this object.
				ViewModelStoreOwner storeOwner1 = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
				// An owner without the interface, or one whose factory comes back null, leaves
				// fact null so that the fragment's factory is used; an owner that is only a
				// ViewModelStoreOwner therefore always falls back.
				HasDefaultViewModelProviderFactory factProvider1 = storeOwner1 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner1 : null;
				fact = factProvider1 == null ? null : factProvider1.getDefaultViewModelProviderFactory();
				if (fact == null) {
					fact = this.this$0.getDefaultViewModelProviderFactory();
				}
				// The message string is only the text of the exception thrown when the value is
				// null.
				Intrinsics.checkNotNullExpressionValue(fact, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
				return fact;
			case 2:
				ViewModelStoreOwner storeOwner2 = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
				HasDefaultViewModelProviderFactory factProvider2 = storeOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner2 : null;
				fact2 = factProvider2 == null ? null : factProvider2.getDefaultViewModelProviderFactory();
				if (fact2 == null) {
					fact2 = this.this$0.getDefaultViewModelProviderFactory();
				}
				Intrinsics.checkNotNullExpressionValue(fact2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
				return fact2;
			case 3:
				ViewModelStoreOwner storeOwner3 = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
				HasDefaultViewModelProviderFactory factProvider3 = storeOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner3 : null;
				ViewModelProvider.Factory defaultViewModelProviderFactory = factProvider3 == null ? null : factProvider3.getDefaultViewModelProviderFactory();
				if (defaultViewModelProviderFactory == null) {
					defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
				}
				Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
				return defaultViewModelProviderFactory;
			case 4:
				ViewModelStoreOwner storeOwner4 = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
				HasDefaultViewModelProviderFactory factProvider4 = storeOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner4 : null;
				ViewModelProvider.Factory defaultViewModelProviderFactory2 = factProvider4 == null ? null : factProvider4.getDefaultViewModelProviderFactory();
				if (defaultViewModelProviderFactory2 == null) {
					defaultViewModelProviderFactory2 = this.this$0.getDefaultViewModelProviderFactory();
				}
				Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
				return defaultViewModelProviderFactory2;
			// The default branch covers 0 and any value outside 1 to 4, with the same lookup as
			// the numbered cases.
			default:
				ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) ((Lazy) this.$ownerLazy).getValue();
				HasDefaultViewModelProviderFactory factProvider = storeOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) storeOwner : null;
				ViewModelProvider.Factory defaultViewModelProviderFactory3 = factProvider == null ? null : factProvider.getDefaultViewModelProviderFactory();
				if (defaultViewModelProviderFactory3 == null) {
					defaultViewModelProviderFactory3 = this.this$0.getDefaultViewModelProviderFactory();
				}
				Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory3, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
				return defaultViewModelProviderFactory3;
		}
	}
}
