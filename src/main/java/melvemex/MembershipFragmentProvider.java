/*
 * Returns the captured MembershipPromoCodeFragment each time invoke runs; switchIndex is stored,
 * but with only a default branch every value gives that same fragment.
 */
package melvemex;

import com.mivara.ui.fragment.profile.account.MembershipPromoCodeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MembershipFragmentProvider extends Lambda implements Function0 {

	public final int switchIndex;

	public final MembershipPromoCodeFragment this$0;

	public MembershipFragmentProvider(MembershipPromoCodeFragment membershipFragment, int i) {
		super(0);
		this.switchIndex = i;
		this.this$0 = membershipFragment;
	}

	@Override
	public final Object invoke() {
		switch (this.switchIndex) {
			default:
				return this.this$0;
		}
	}
}
