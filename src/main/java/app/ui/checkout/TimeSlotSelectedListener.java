/*
 * Option-selection callback that stores the chosen item on the fragment as selectedTimeslot, or
 * null when the item is not a Timeslot, logs it, and asks the fragment to recompute whether submit
 * is enabled. The selected flag is ignored, so a deselect stores the item just the same.
 */
package app.ui.checkout;

import com.mivara.data.api.response.AvailableDatesResponse;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;

import app.ui.option.OptionSelectedListener;

public final class TimeSlotSelectedListener implements OptionSelectedListener {

  public final CheckOutPickUpDateDialogFragment fragment;

  public TimeSlotSelectedListener(CheckOutPickUpDateDialogFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void accept(Object t, boolean selected){
    boolean complete;
    if (t instanceof AvailableDatesResponse.Data.Timeslot) {
        complete = true;
    } else {
      complete = false;
    }
    // A non-Timeslot item, including null, clears the previous selection.
    AvailableDatesResponse.Data.Timeslot it = complete ? ((AvailableDatesResponse.Data.Timeslot) t) : null;
    this.fragment.selectedTimeslot = it;
      ExtensionsKt.log(this, "selectedTimeSlot : " + it);
    this.fragment.updateSubmitEnabled();
    }
}
