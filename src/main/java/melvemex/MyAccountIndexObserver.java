/*
 * Observer for MyAccountIndexFragment that acts on the value it receives according to switchIndex.
 * Case 0 takes a NavController and resets the status bar colour unless the current destination has
 * one specific ID. Any other index treats the value as a profile response and passes it to
 * BaseFragment.handleResponse with a ResponseAction built with index 4.
 */
package melvemex;

import androidx.navigation.NavController;

import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.profile.ShowProfileViewModel;
import com.mivara.ui.fragment.profile.account.MyAccountIndexFragment;

import app.model.params.ResponseAction;
import app.ui.base.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MyAccountIndexObserver implements Function1 {

	public final int switchIndex;

	public final MyAccountIndexFragment this$0;

	public MyAccountIndexObserver(MyAccountIndexFragment myAccountFragment, int i) {
		this.switchIndex = i;
		this.this$0 = myAccountFragment;
	}

	@Override
	public final Object invoke(Object obj) {
		Unit unit;
		switch (this.switchIndex) {
			default:
				Resources objects = (Resources) obj;
				// A null response throws here before it reaches handleResponse.
				Intrinsics.checkNotNull(objects);
				BaseFragment.handleResponse(this.this$0, objects, null, ((ShowProfileViewModel) this.this$0.getViewModel()).getProfileResponse(), null, null, new ResponseAction(this.this$0, objects, 4), 58);
				unit = Unit.INSTANCE;
				break;
			case 0:
				NavController navController = (NavController) obj;
				// For every destination except 2131231490 the status bar colour is reset; on that
				// destination it is left as it is.
				if (navController.getCurrentDestination().getId() != 2131231490) {
					this.this$0.resetStatusBarColor();
				}
				unit = Unit.INSTANCE;
				break;

		}
		return unit;
	}
}
