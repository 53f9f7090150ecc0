/*
 * Shows a calendar dialog for picking one pickup day between today and 180 days ahead, opening on
 * the date from its navigation arguments or else on today. A tapped day is turned into epoch
 * milliseconds and passed to pickupListener, and the dialog closes. ProductFilterDialogFragment
 * sets that listener when this dialog attaches as its child.
 */
package app.product.ui

import androidx.navigation.fragment.navArgs
import app.ui.action.ToolbarCloseAction
import app.ui.base.BaseDialogFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.helper.extension.initStyle
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toLocalDate
import com.mivara.helper.extension.viewBinding
import app.ui.binding.DialogProductListFilteringPickupBinding
import java.util.Calendar

class PickupDateDialogFragment : BaseDialogFragment(R.layout.product_filtering_pick_up) {

    private val binding by viewBinding(DialogProductListFilteringPickupBinding::bind)
    private val pickupViewModel: ProductFilteringPickUpBottomSheetDialogFragmentArgs by navArgs()

    var pickupListener: ((Long) -> Unit)? = null

    override fun onBeforeShow() {
        binding.content.setRoundedCorner(15)
        binding.toolbar.setOnEventClick(AppToolbarEvent.CLOSE, ToolbarCloseAction(this, binding.toolbar))

        // A pickUpDate of 0 means no date was passed, so today is preselected instead.
        if (pickupViewModel.pickUpDate != 0L) {
            binding.calendar.setSelectedDate(CalendarDay.from(pickupViewModel.pickUpDate.toLocalDate()))
        } else
            binding.calendar.setSelectedDate(CalendarDay.today())

        var minimumDate = CalendarDay.today()

        // Pickup can be chosen up to 180 days ahead
        var maximumDate = Calendar.getInstance()
        maximumDate.add(Calendar.DATE, 180)
        // Calendar months start at 0 and CalendarDay months at 1, hence the +1 here; the date
        // listener below undoes it with -1.
        binding.calendar.state()
            .edit()
            .setMinimumDate(minimumDate)
            .setMaximumDate(
                CalendarDay.from(
                    maximumDate.get(Calendar.YEAR),
                    maximumDate.get(Calendar.MONTH) + 1,
                    maximumDate.get(Calendar.DAY_OF_MONTH)
                )
            )
            .commit()

        binding.calendar.initStyle(requireContext())

        // Only year, month and day are set, so the millis keep the current time of day: picking
        // the 5th at 14:20 yields the 5th at 14:20 local time.
        binding.calendar.setOnDateChangedListener { _, date, _ ->
            var pickupTimeMillis = Calendar.getInstance().apply {
                set(date.year, date.month - 1, date.day)
            }.timeInMillis
            pickupListener?.invoke(pickupTimeMillis)
            dismiss()
        }
    }
}
