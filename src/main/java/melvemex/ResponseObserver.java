/*
 * Routes an observed value into BaseFragment.handleResponse for an EditMyAccountInfoFragment. The
 * index fixed at construction chooses which view model response the value is paired with and which
 * callback object goes with it. Each branch casts the value to Resources and builds its callback
 * from the same fragment; for list responses the callback also receives the response itself.
 */
package melvemex;

import androidx.lifecycle.Observer;

import app.ui.base.BaseFragment;

import com.mivara.data.api.Resources;
import com.mivara.data.model.enumeration.LoadingType;
import com.mivara.data.viewmodel.member.UpdateProfileViewModel;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

/**
 * One class serves several observations; the index selects the branch on each onChanged call, and
 * both fields are final, so an instance always takes the same branch.
 */
public final class ResponseObserver
		implements Observer {
	public final int index;
	public final EditMyAccountInfoFragment fragment;
	
	/**
	 * n2 is stored as index; values 0 through 5 each pick their own case, and any other value
	 * falls to default.
	 */
	public ResponseObserver(
			EditMyAccountInfoFragment editMyAccountInfoFragment ,
			int n2) {
		this.index = n2;
		this.fragment = editMyAccountInfoFragment;
	}
	
	@Override
	public final void onChanged(Object object) {
		// The last argument of handleResponse is the mask of arguments left at their defaults
		switch (this.index) {
			// Case 0 alone pairs the profile update response and passes null where the other cases
			// pass LoadingType.Silent. It also supplies an EditAccountInfoCallback in the slot the
			// others leave null, and uses mask 42 instead of 56.
			case 0: {
				// The cast assumes the observed source emits only Resources; any other value
				// throws ClassCastException.
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response ,
						null ,
						((UpdateProfileViewModel)fragment
						.getUpdateProfileViewModel())
						.getUpdateProfileResponse() ,
						new EditAccountInfoCallback( fragment , 3 ) ,
						null ,
						new ProfileUpdateCallback( response ,
								                                       fragment ) ,
						42);

				break;
			}
			// List responses (cases 1, 3 and 5) pass the response into a ProfileUpdateCallback
			// with a per-list integer of 1, 3 or 0. Delete responses (cases 2, 4 and default)
			// instead use an EditAccountInfoAction with 3, 4 or 2 and do not pass the response.
			case 1: {
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response , LoadingType.Silent
								.INSTANCE ,
						fragment.getPaymentTokensViewModel()
								.getListPaymentTokensResponse() ,
						null ,
						null ,
						new ProfileUpdateCallback( fragment ,
								                                       response , 1) ,
						56);

				break;
			}
			case 2: {
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response , LoadingType.Silent
								.INSTANCE ,
						fragment.getPaymentTokensViewModel()
								.getDeletePaymentTokensResponse() ,
						null ,
						null ,
						new EditAccountInfoAction( fragment , 3 ) ,
						56);

				break;
			}
			case 3: {
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response , LoadingType.Silent
								.INSTANCE ,
						fragment.getStoredPickupsViewModel()
								.getListStoredPickupsResponse() ,
						null ,
						null ,
						new ProfileUpdateCallback( fragment ,
								                                       response ,
								                                        3) ,
						56);

				break;
			}
			case 4: {
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response , LoadingType.Silent
								.INSTANCE ,
						fragment.getStoredPickupsViewModel()
								.getDeleteStoredPickupsResponse() ,
						null ,
						null ,
						new EditAccountInfoAction( fragment , 4 ) ,
						56);

				break;
			}
			case 5: {
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response , LoadingType.Silent
								.INSTANCE ,
						fragment.getStoredReceiversViewModel()
								.getListStoredReceiversResponse() ,
						null ,
						null ,
						new ProfileUpdateCallback( fragment ,
								                                       response ,
								                                        0) ,
						56);

				break;
			}
			// Any index other than 0 to 5 is handled here as the stored receivers delete response,
			// so an out-of-range index is not rejected.
			default: {
				Resources response = (Resources)object;
				EditMyAccountInfoFragment fragment = this.fragment;

				BaseFragment.handleResponse(
						fragment ,
						response ,
						LoadingType.Silent
								.INSTANCE ,
						fragment.getStoredReceiversViewModel()
								.getDeleteStoredReceiversResponse() ,
						null ,
						null ,
						new EditAccountInfoAction( fragment , 2 ) ,
						56);

				break;
			}
		}
	}
}
