package melvemex;

import com.mivara.data.viewmodel.member.MembershipPromoCodeViewModel;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.ui.fragment.profile.account.MembershipPromoCodeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Retry actions for MembershipPromoCodeFragment.
 */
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
		// Index 0 resubmits the promo code currently in the input, read at invoke time rather than
		// at creation. Any other index reloads the profile.
		switch (this.switchIndex) {
			case 0:
				KProperty<?>[] kPropertyArr = MembershipPromoCodeFragment.propertyDelegates;
				((MembershipPromoCodeViewModel) this.this$0.membershipPromoCodeViewModel.getValue()).startUpgradeMembership(this.this$0.getBinding().promoCodeInput.getText());
				return unit;
			default:
				KProperty<?>[] kPropertyArr2 = MembershipPromoCodeFragment.propertyDelegates;
				((ShowProfileViewModel) this.this$0.showProfileViewModel.getValue()).startShowProfileRequest();
				return unit;
		}
	}
}
