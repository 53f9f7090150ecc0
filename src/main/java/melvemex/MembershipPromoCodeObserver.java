/*
 * Observes response resources for MembershipPromoCodeFragment and chooses its behaviour by
 * switchIndex. Case 0 handles the profile response through BaseFragment.handleResponse with a
 * ResponseAction. Any other index handles the membership upgrade response with a
 * MembershipPromoCodeRetryAction built with index 1, which starts the profile request again. Both
 * branches return Unit.
 */
package melvemex;

import androidx.navigation.fragment.NavHostFragment;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.viewmodel.member.MembershipPromoCodeViewModel;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.ui.fragment.profile.account.MembershipPromoCodeFragment;

import app.model.params.ResponseAction;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MembershipPromoCodeObserver implements Function1 {

	public final int switchIndex;

	public final MembershipPromoCodeFragment this$0;

	public MembershipPromoCodeObserver(MembershipPromoCodeFragment membershipFragment, int i) {
		this.switchIndex = i;
		this.this$0 = membershipFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit;
		switch (this.switchIndex) {
			default:
				Resources objects3 = (Resources) obj;
				// A null resource fails here before handleResponse runs; the same check guards
				// case 0.
				Intrinsics.checkNotNull(objects3);
				// The fourth argument is the view model's upgrade response, and 58 is passed
				// unchanged as the final argument in both branches.
				BaseFragment.handleResponse(this.this$0, objects3, null, this.this$0.getMembershipPromoCodeViewModel().getMembershipUpgradeResponse(), null, null, new MembershipPromoCodeRetryAction(this.this$0, 1), 58);
				unit = Unit.INSTANCE;
				break;
			case 0:
				Resources objects = (Resources) obj;
				Intrinsics.checkNotNull(objects);
				BaseFragment.handleResponse(this.this$0, objects, null, this.this$0.getShowProfileViewModel().getProfileResponse(), null, null, new ResponseAction(objects, 3, this.this$0), 58);
				// On a FAILURE status the fragment is popped off its back stack and the app then
				// navigates home; other statuses only go through handleResponse.
				if (objects.getStatus() == Status.FAILURE) {
					NavHostFragment.findNavController(this.this$0).popBackStack();
					NavigationManager.INSTANCE.toHome();
				}
				unit = Unit.INSTANCE;
		}
		return unit;
	}
}
