/*
 * Observer for the pick-up date dialog whose behaviour is chosen by type: 0 handles available
 * delivery dates, 1 handles available store dates, and any other value handles the cart pick-up
 * update. Each branch asserts the Resources value is non-null and passes it to
 * BaseDialogFragment.handleResponse with the matching view-model response and a follow-up
 * callback. Branch 0 and the default first update the fragment's loading state; branch 1 does not.
 */
package app.ui.checkout;

import androidx.lifecycle.Observer;

import com.mivara.data.api.APIWrapper;
import com.mivara.data.api.Resources;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;

import app.ui.action.ActionTask;
import app.ui.base.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PickUpDateObserver implements Observer {

  public final int type;
  public final CheckOutPickUpDateDialogFragment fragment;

  public PickUpDateObserver(CheckOutPickUpDateDialogFragment fragment, int type) {
    super();
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object p0) {
    // Stays null when the fragment has no CheckOutViewModel, and handleResponse then receives null
    // in that slot.
    APIWrapper instance = null;
    switch (type) {
      case 0:
        {
          Resources it = (Resources) p0;
          // A null emission throws here instead of reaching the fragment.
          Intrinsics.checkNotNull(it);
          CheckOutPickUpDateDialogFragment fragment = this.fragment;
          fragment.updateLoadingState(it);
          CheckOutViewModel checkOutViewModel = fragment.getCheckOutViewModel();
          if (checkOutViewModel != null) {
            instance = checkOutViewModel.getAvailableDeliveryDatesResponse();
          }
          // The follow-up PickUpDateResponseCallback is built with 1 here and with 2 in the
          // store-dates branch.
          BaseDialogFragment.handleResponse(fragment, it, null, instance, null, null, new PickUpDateResponseCallback(fragment, 1), 58);
          return;
        }
      case 1:
        {
          Resources it = (Resources) p0;
          Intrinsics.checkNotNull(it);
          CheckOutPickUpDateDialogFragment fragment = this.fragment;
          CheckOutViewModel checkOutViewModel = fragment.getCheckOutViewModel();
          if (checkOutViewModel != null) {
            instance = checkOutViewModel.getAvailableStoreDatesResponse();
          }
          BaseDialogFragment.handleResponse(fragment, it, null, instance, null, null, new PickUpDateResponseCallback(fragment, 2), 58);
          return;
        }
      default:
        {
          Resources it = (Resources) p0;
          Intrinsics.checkNotNull(it);
          CheckOutPickUpDateDialogFragment fragment = this.fragment;
          fragment.updateLoadingState(it);
          // The cart view model is dereferenced with no null check, and the follow-up is an
          // ActionTask carrying the received Resources.
          BaseDialogFragment.handleResponse(fragment, it, null, fragment.getCartPickUpViewModel().getUpdateCartPickUpResponse(), null, null, new ActionTask(fragment, 8, it), 58);
          return;
        }
    }
  }
}
