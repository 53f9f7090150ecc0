/*
 * Retry callback for MembershipPromoCodeFragment: index 0 restarts the membership upgrade with the
 * promo code currently typed in inputPromoCode, and any other index restarts the profile request.
 * Each run returns Unit.INSTANCE.
 */
package melvemex;

import com.mivara.data.viewmodel.member.MembershipPromoCodeViewModel;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.ui.fragment.profile.account.MembershipPromoCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class MembershipPromoCodeRetryAction implements Function0 {

	public final int switchIndex;

	public final MembershipPromoCodeFragment this$0;

	public MembershipPromoCodeRetryAction(MembershipPromoCodeFragment membershipFragment, int type) {
		this.switchIndex = type;
		this.this$0 = membershipFragment;
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		switch (this.switchIndex) {
			case 0:
				// The text is read at call time, so a retry uses whatever the field holds now, not
				// the code from the first attempt.
				this.this$0.getMembershipPromoCodeViewModel().startUpgradeMembership(this.this$0.getBinding().inputPromoCode.getText());
				return unit;
			default:
				this.this$0.getShowProfileViewModel().startShowProfileRequest();
				return unit;
		}
	}
}
