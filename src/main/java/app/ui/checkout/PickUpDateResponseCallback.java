package app.ui.checkout;

import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Success action of PickUpDateObserver: the dates arrived, so the dialog rebuilds its calendar.
 * type is the observer's tag, 1 for delivery dates and 2 for store dates; both rebuild it the same
 * way, as updateCalendar reads the pick-up method itself.
 */
public final class PickUpDateResponseCallback implements Function0 {

  public final int type;
  public final CheckOutPickUpDateDialogFragment fragment;

  public PickUpDateResponseCallback(CheckOutPickUpDateDialogFragment fragment, int type) {
    super();
    this.type = type;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    this.fragment.updateCalendar();
    return Unit.INSTANCE;
  }
}
