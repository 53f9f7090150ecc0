/*
 * Lets the user pick a pick-up or delivery date on a calendar and a time slot from a grid, then
 * sends both to the cart. CheckOutViewModel and CheckOutStoreViewModel belong to the parent
 * fragment and carry the date data, while CartPickUpViewModel belongs to this dialog. onBeforeShow
 * looks up those shared models, wires the views and observers, and sends a first cart request.
 * Date responses lead to updateCalendar, which sets the calendar limits and selection. Each date
 * change goes through updateTimeSlots, which fills the slot grid and sets the dialog's date and
 * slot. Confirm copies both into dataModel and sends the request again.
 */
package com.mivara.ui.dialog.checkout

import app.ui.checkout.PickUpDateObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseDialogFragment
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.api.response.AvailableDatesResponse
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.data.viewmodel.CheckOutStoreViewModel
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.databinding.DialogCheckoutPickupDateBinding
import com.mivara.helper.DisableDayViewDecorator
import com.mivara.helper.extension.initStyle
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toLocalDate
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.viewBinding
import org.threeten.bp.ZoneId
import java.util.ArrayList

class CheckOutPickUpDateDialogFragment : BaseDialogFragment(R.layout.dialog_checkout_pickup_date) {

    val binding by viewBinding(DialogCheckoutPickupDateBinding::bind)

    /**
     * This model is scoped to this dialog, unlike the two below, which come from the parent
     * fragment.
     */
    val cartPickUpViewModel: CartPickUpViewModel by viewModels()

    /**
     * Both stay null until onBeforeShow sets them, and every use goes through ?., so earlier calls
     * do nothing.
     */
    var checkOutViewModel: CheckOutViewModel? = null
    var checkOutStoreViewModel: CheckOutStoreViewModel? = null

    /**
     * updateTimeSlots sets this from the calendar, and together with selectedTimeslot it decides
     * whether confirm is enabled.
     */
    var selectedDeliveryDate: AvailableDatesResponse.Data? = null
    var selectedTimeslot: AvailableDatesResponse.Data.Timeslot? = null
    var hasSelectedTimeslot: Boolean = false

    override fun onBeforeShow() {
        // requireParentFragment throws if the dialog is not hosted by a parent fragment.
        checkOutViewModel = ViewModelProvider(requireParentFragment()).get(CheckOutViewModel::class.java)
        checkOutStoreViewModel = ViewModelProvider(requireParentFragment()).get(CheckOutStoreViewModel::class.java)

        binding.mtToolbar.setOnEventClick(AppToolbarEvent.CLOSE) {
            dismiss()
        }

        binding.llContainer.setRoundedCorner(15)

        // Both selections are still null here, so the confirm button starts disabled.
        updateSubmitEnabled()

        binding.calendarView.initStyle(requireContext())
        binding.calendarView.setOnDateChangedListener { _, date, _ ->
            updateTimeSlots(date.date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli())
        }

        // The grid hands on the tapped option's data (ListenerDispatcher kind 2), the time slot.
        binding.rvTimeSlot.setListener { option, _ ->
            selectedTimeslot = option as? AvailableDatesResponse.Data.Timeslot
            // A tapped option whose data is not a Timeslot sets null, which disables confirm.
            updateSubmitEnabled()
        }

        // Store and delivery date responses rebuild the calendar on success; the cart pick-up
        // response goes on to ActionTask 8 (PickUpDateObserver kinds 1, 0 and 2).
        checkOutViewModel?.availableStoreDatesResponse?.observable?.observe(viewLifecycleOwner, PickUpDateObserver(this, 1))
        checkOutViewModel?.availableDeliveryDatesResponse?.observable?.observe(viewLifecycleOwner, PickUpDateObserver(this, 0))
        cartPickUpViewModel.updateCartPickUpResponse.observable.observe(viewLifecycleOwner, PickUpDateObserver(this, 2))

        // The first request goes out at setup with false, unlike the true that confirm sends.
        cartPickUpViewModel.startCartPickUpRequest(checkOutViewModel?.dataModel?.createCartPickUpRequest(), false)
    }

    override fun onAfterShow() {
        // Values reach dataModel only on confirm. Closing from the toolbar keeps the earlier date
        // and timeslot. The cart takes them with validation; its answer closes the dialog
        // (ActionTask 8) and the checkout shows the cart's date and slot.
        binding.btnConfirm.setOnClickAction {
            checkOutViewModel?.dataModel?.pickUpDate = selectedDeliveryDate?.value
            checkOutViewModel?.dataModel?.pickUpTimeSlot = selectedTimeslot?.value
            cartPickUpViewModel.startCartPickUpRequest(checkOutViewModel?.dataModel?.createCartPickUpRequest(), true)
        }
    }

    fun updateSubmitEnabled() {
        // Confirm stays disabled until both are set; for example, a chosen date with no slot keeps
        // it disabled.
        binding.btnConfirm.setDisabledState(selectedDeliveryDate == null || selectedTimeslot == null)
    }

    /**
     * The order of steps matters here. The earliest day is selected first, then the min and max
     * limits apply, then the disabled days. A date saved in dataModel is selected after the
     * earliest day, so its selection and slots replace those of the earliest day.
     */
    fun updateCalendar() {
        if (checkOutViewModel?.dataModel?.pickUpMethod == PickUpMethod.STORE) {
            val availableStore = checkOutStoreViewModel?.getAvailableStoreById(checkOutViewModel?.dataModel?.pickUpStoreId)

            // If no store matches pickUpStoreId, the address views are left as they were.
            availableStore?.let {
                val district = checkOutStoreViewModel?.getAvailableDistrictById(it.id)
                binding.tvTitle.text = String.format(getString(R.string.that_field_format), district, it.title)
                binding.tvSubtitle.text = String.format(getString(R.string.business_hour_messages), it.businessHours)

                binding.llAddress.toVisible()
                binding.tvTitle.toVisible()
                binding.tvSubtitle.toVisible()
            }
        }

        binding.clContent.toVisible()

        // The same epoch-millisecond value drives both the calendar selection and the slot lookup.
        checkOutViewModel?.availableEarliestDay?.toLong()?.let {
            binding.calendarView.setSelectedDate(CalendarDay.from(it.toLocalDate()))
            updateTimeSlots(it)
        }

        checkOutViewModel?.availableMinDate?.toLong()?.let {
            binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.from(it.toLocalDate()))
                .commit()
        }

        checkOutViewModel?.availableMaxDate?.toLong()?.let {
            binding.calendarView.state().edit()
                .setMaximumDate(CalendarDay.from(it.toLocalDate()))
                .commit()
        }

        // A null disableList gives an empty list, so no day is disabled by this decorator.
        binding.calendarView.addDecorator(DisableDayViewDecorator(checkOutViewModel?.disableList ?: ArrayList()))

        checkOutViewModel?.dataModel?.pickUpDate?.let {
            val date = checkOutViewModel?.getAvailableDeliveryDateByValue(it)
            checkOutViewModel?.convertDeliveryDateToLong(date)?.toLong()?.let { longDate ->
                binding.calendarView.setSelectedDate(longDate.toLocalDate())
                updateTimeSlots(longDate)
            }
        }

        val dates = checkOutViewModel?.availableDateList

        // With no available dates, selection is turned off and both limits become today, replacing
        // the earlier limits, and today itself is marked disabled.
        if (dates.isNullOrEmpty()) {
            binding.calendarView.setSelectionMode(MaterialCalendarView.SELECTION_MODE_NONE)
            binding.calendarView.state().edit()
                .setMinimumDate(CalendarDay.today())
                .setMaximumDate(CalendarDay.today())
                .commit()
            binding.calendarView.addDecorator(DisableDayViewDecorator(arrayListOf(CalendarDay.today())))
        }
    }

    /**
     * This fills the slot grid for the given date and resets the selected slot. The slot saved in
     * dataModel is checked again only when this date's value equals the saved pickUpDate and that
     * slot is not marked unavailable.
     */
    fun updateTimeSlots(date: Long?) {
        binding.rvTimeSlot.toVisible()
        binding.rvTimeSlot.adapter?.setItemList(checkOutViewModel?.getTimeSlotByDate(date) ?: ArrayList())

        selectedDeliveryDate = checkOutViewModel?.getAvailableDeliveryDateByDate(date)
        // The slot is cleared first so that a slot from the previous date never stays selected.
        selectedTimeslot = null

        // For example, with a saved date D and slot S, picking D again checks S once more, while
        // picking any other date takes the else branch.
        if (selectedDeliveryDate?.value == checkOutViewModel?.dataModel?.pickUpDate) {
            val pickUpTimeSlot = checkOutViewModel?.dataModel?.pickUpTimeSlot
            val selectedOption = checkOutViewModel?.getTimeSlotByDate(date)?.find {
                val data = it.data as? AvailableDatesResponse.Data.Timeslot

                data?.value == pickUpTimeSlot
                        && data?.isNotAvailable != true
            }

            if (selectedOption != null) {
                binding.rvTimeSlot.setCheckList(arrayListOf(selectedOption))
                selectedTimeslot = selectedOption.data as AvailableDatesResponse.Data.Timeslot
            }
        } else {
            binding.rvTimeSlot.adapter?.clearItem()
        }

        // This runs last, after both the date and the slot may have changed.
        updateSubmitEnabled()
    }

    fun updateLoadingState(resources: Resources<*>) {
        // Any status other than LOADING hides the spinner. The delivery-date and cart pick-up
        // responses share it (PickUpDateObserver), so the latest emission decides.
        if (resources.status == Status.LOADING) {
            binding.pgLoading.toVisible()
        } else {
            binding.pgLoading.toGone()
        }
    }
}
