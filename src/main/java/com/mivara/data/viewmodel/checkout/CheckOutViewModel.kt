/*
 * Backs the checkout screen: it starts the checkout network calls, keeps the latest UI event with
 * its cart response, formats addresses and derives calendar data from the available-dates
 * responses. Each APIWrapper field is filled by its own start...Request method, and the cart,
 * order and payment calls build their bodies from dataModel inside the request lambda.
 * updateUIEvent stores the event first and then recomputes dataModel's checkout type from that
 * event's cart data, which also feeds the reminders, aliases and pickup option. The date getters
 * read whichever dates response matches dataModel.pickUpMethod, so they stay null or empty until
 * that method is set and its dates request has answered.
 */
package com.mivara.data.viewmodel.checkout

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.mivara.R
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.AvailableDatesResponse
import com.mivara.data.api.response.CartResponse
import com.mivara.data.api.response.CreateOrderPaymentResponse
import com.mivara.data.api.response.CreateOrderResponse
import com.mivara.data.api.response.PaymentMethodResponse
import com.mivara.data.model.CheckOutDataModel
import com.mivara.data.model.MemberNewPickUpModel
import com.mivara.data.model.OptionModel
import com.mivara.data.model.enumeration.CheckOutType
import com.mivara.data.model.enumeration.CheckOutUIEvent
import com.mivara.data.model.enumeration.Language
import com.mivara.data.model.enumeration.PickUpMethod
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.log
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatterBuilder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CheckOutViewModel : BaseViewModel() {
    /**
     * The two dates wrappers are read back through their response property by availableDateList,
     * which picks one of them by pickup method.
     */
    var availableStoreDatesResponse: APIWrapper<AvailableDatesResponse> =
        APIWrapper(APITag.AvailableStoreDates, viewModelScope, false, showLoading = true)
    var availableDeliveryDatesResponse: APIWrapper<AvailableDatesResponse> =
        APIWrapper(APITag.AvailableDeliveryDates, viewModelScope, false, showLoading = true)
    var updateCartContactResponse: APIWrapper<CartResponse> =
        APIWrapper(APITag.UpdateCartContact, viewModelScope, false, showLoading = true)
    var updateCartReceiverResponse: APIWrapper<CartResponse> =
        APIWrapper(APITag.UpdateCartReceiver, viewModelScope, false, showLoading = true)
    var createOrderResponse: APIWrapper<CreateOrderResponse> =
        APIWrapper(APITag.CreateOrder, viewModelScope, false, showLoading = true)
    var createOrderPaymentResponse: APIWrapper<CreateOrderPaymentResponse> =
        APIWrapper(APITag.CreateOrderPayment, viewModelScope, false, showLoading = true)

    /**
     * Request bodies are built from this model when each request lambda runs, so its fields must
     * be filled before the matching start call.
     */
    var dataModel: CheckOutDataModel = CheckOutDataModel()

    /**
     * Kept private and exposed read-only through observeUIEvent; its current value's cartResponse
     * is the single source for checkout type, reminders, district and area aliases and the pickup
     * option.
     */
    private val uiEvent: MutableLiveData<CheckOutUIEvent> = MutableLiveData()

    fun observeUIEvent(): LiveData<CheckOutUIEvent> {
        return uiEvent
    }

    /**
     * Unlike the other wrappers, this one passes true as the third constructor argument and does
     * not set showLoading.
     */
    var getPaymentMethodResponse: APIWrapper<PaymentMethodResponse> = APIWrapper(APITag.Theme, viewModelScope, true)

    fun formatAddress(
        mContext: Context?,
        address: String?,
        block: String?,
        floor: String?,
        flat: String?
    ): String? {
        // Any language other than EN, including null, takes the TC layout.
        return if (LangPreferences.appLanguage == Language.EN) {
            formatENAddress(mContext, address, block, floor, flat)
        } else {
            formatTCAddress(mContext, address, block, floor, flat)
        }
    }

    private fun formatENAddress(mContext: Context?, address: String?, block: String?, floor: String?, flat: String?): String? {
        var result: String? = null

        // With an empty substitution, the format string supplies only its fixed text; the parts
        // are then appended smallest unit first.
        result = mContext?.getString(R.string.place_taker_address_delivery_format)?.let { String.format(it, "") }
        // Order is flat, then floor, then block, each followed by ", " and skipped when null or
        // empty.
        if (flat != null && flat.isNotEmpty()) {
            result += String.format("%s $flat, ", mContext?.getString(R.string.place_taker_address_delivery_center))
        }
        if (floor != null && floor.isNotEmpty()) {
            result += String.format("$floor%s, ", mContext?.getString(R.string.place_taker_address_delivery_floor))
        }
        if (block != null && block.isNotEmpty()) {
            result += String.format("%s $block, ", mContext?.getString(R.string.place_taker_address_delivery_block))
        }
        // Removing every ", " from the address joins its segments, so "Main St, Tower" becomes
        // "Main StTower".
        result += address?.replace(", ", "")

        return  result
    }

    private fun formatTCAddress(mContext: Context?, address: String?, block: String?, floor: String?, flat: String?): String? {
        var result: String? = null

        // Here the address is substituted into the format string first, and the parts follow
        // largest unit first: block, floor, flat.
        result = mContext?.getString(R.string.place_taker_address_delivery_format)?.let { String.format(it, address) }
        if (block != null && block.isNotEmpty()) {
            result += String.format(" $block%s ", mContext?.getString(R.string.place_taker_address_delivery_block))
        }
        if (floor != null && floor.isNotEmpty()) {
            result += String.format(" $floor%s ", mContext?.getString(R.string.place_taker_address_delivery_floor))
        }
        if (flat != null && flat.isNotEmpty()) {
            result += String.format(" $flat%s ", mContext?.getString(R.string.place_taker_address_delivery_center))
        }

        return  result
    }

    fun startPaymentMethodRequest() {
        getPaymentMethodResponse.startRequest {
            APIManager.getPaymentMethod()
        }
    }

    fun startUpdateCartContactRequest() {
        updateCartContactResponse.startRequest {
            APIManager.updateCartContact(dataModel.createCartContactRequest())
        }
    }

    fun startUpdateCartReceiverRequest() {
        updateCartReceiverResponse.startRequest {
            APIManager.updateCartReceiver(dataModel.createCartReceiverRequest())
        }
    }

    fun startCreateOrderRequest() {
        createOrderResponse.startRequest {
            APIManager.createOrder(dataModel.createOrderRequest())
        }
    }

    fun startCreateOrderPaymentRequest(orderId: String?) {
        createOrderPaymentResponse.startRequest {
            APIManager.createOrderPayment(orderId, dataModel.createOrderPaymentRequest())
        }
    }

    fun startGetAvailableDeliveryDatesRequest() {
        availableDeliveryDatesResponse.startRequest {
            APIManager.getAvailableDeliveryDates()
        }
    }

    fun startGetAvailableStoreDatesRequest() {
        availableStoreDatesResponse.startRequest {
            APIManager.getAvailableStoreDates()
        }
    }

    /**
     * The value is set before getCheckOutType runs because that method reads uiEvent.value. The
     * block runs even for a null event, in which case the type falls back to NormalProduct.
     * Assigning LiveData.value must happen on the main thread.
     */
    fun updateUIEvent(event: CheckOutUIEvent?) {
        uiEvent.value = event
        event.let {
            dataModel.updateCheckOutType(getCheckOutType())
        }
    }

    /**
     * A store pickup yields an option only when the nested store has a non-null id; otherwise, and
     * for any other pickup method, the result is null. Delivery options carry no id and use the
     * formatted delivery address as their label.
     */
    fun createNewPickUpOptionModelFromCartResponse(mContext: Context): OptionModel? {
        uiEvent.value?.cartResponse?.let { cartRes ->
            if (cartRes.data?.pickup?.pickupMethod == PickUpMethod.STORE.value) {
                cartRes.data?.pickup?.store?.let { store ->
                    store.store?.let { storeData ->
                        if (storeData.id != null) {
                            return OptionModel(
                                String.format(mContext.getString(R.string.place_taker_address_pickup_store_format), storeData.address),
                                MemberNewPickUpModel(storeData.id, storeData.address, cartRes.data?.pickup?.store?.area?.alias, cartRes.data?.pickup?.store?.district?.alias, PickUpMethod.STORE)
                            )
                        }
                    }
                }
            } else if (cartRes.data?.pickup?.pickupMethod == PickUpMethod.DELIVERY.value) {

                val store = cartRes.data?.pickup?.delivery
                return OptionModel(
                    formatAddress(mContext, store?.address, store?.detail?.block, store?.detail?.floor, store?.detail?.flat),
                    MemberNewPickUpModel(null, store?.address, pickUpMethod = PickUpMethod.DELIVERY)
                )
            }
        }

        return null
    }

    val disableList: List<CalendarDay>
        get() {
            // The min and max come from the first and last entries, and are null when the list is
            // empty.
            val disableDates = getDates(availableMinDate, availableMaxDate)
            val availableDates = availableDateList
            // Entries flagged isNotAvailable are disabled directly; their titles must be in
            // yyyy-MM-dd form or LocalDate.parse throws.
            val disableDays = availableDateList?.filter { it.isNotAvailable == true }?.map { it.title }?.map { CalendarDay.from(LocalDate.parse(it, DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter())) } ?: emptyList()

            val availableDays = availableDates?.mapNotNull {
                it.title
            }
            val list = mutableListOf<CalendarDay>()
            // Every day in the inclusive min–max range with no entry of its own is also disabled.
            // For example, titles for day 1 and day 3 with day 3 flagged give day 3 from the flags
            // and day 2 as a gap. The two lists never overlap, and the result is unsorted, with
            // flagged days first.
            disableDates.forEach {
                // A null list compares as null, not false, so no gap days are added.
                if (availableDays?.contains(it) == false) {
                    list.add(CalendarDay.from(LocalDate.parse(it, DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter())))
                }
            }
            return disableDays.plus(list)
        }

    val availableEarliestDay: Long? get() {
        // Only entries whose flag is explicitly false count; entries with a null flag are skipped.
        val earliestDay = availableDateList?.find { it.isNotAvailable == false }

        return convertDeliveryDateToLong(earliestDay)
    }

    val availableMinDate: Long? get() {
        return convertDeliveryDateToLong(availableDateList?.firstOrNull())
    }

    val availableMaxDate: Long? get() {
        return convertDeliveryDateToLong(availableDateList?.lastOrNull())
    }

    /**
     * The date is matched to an entry by its yyyy-MM-dd title; with no match, or no list, the
     * result is an empty list.
     */
    fun getTimeSlotByDate(date: Long?): List<OptionModel> {
        return getAvailableDeliveryDateByDate(date)?.timeslots?.map {
            OptionModel(it?.title, it)
        }?.toMutableList() ?: arrayListOf()
    }

    fun getAvailableDeliveryDateByDate(date: Long?): AvailableDatesResponse.Data? {
        // DateFormat.format accepts the Long as a Number of epoch milliseconds and formats it in
        // the default time zone, matching how convertDeliveryDateToLong parses titles.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return availableDateList?.find {
            log("sdf.format(date) : ${sdf.format(date)} , it : ${it.title}")
            it.title == sdf.format(date)
        }
    }

    /**
     * Matches on the entry's value field instead of its title and returns the first hit.
     */
    fun getAvailableDeliveryDateByValue(value: String?): AvailableDatesResponse.Data? {
        return availableDateList?.find {
            it.value == value
        }
    }

    /**
     * The checks run in order: a cart that explicitly needs no pickup is electronic-only, either
     * reminder marks a mixed cart, and everything else, including missing cart data, is a normal
     * product.
     */
    fun getCheckOutType(): CheckOutType {
        val data = uiEvent.value?.cartResponse?.data
        if (data?.isPickupRequired == false) {
            return CheckOutType.ElectronicProduct
        }
        if (data?.checkoutReminders?.nextToEmailField != null ||
            data?.checkoutReminders?.abovePaymentMethods != null) {
            return CheckOutType.NormalAndElectronicProduct
        }
        return CheckOutType.NormalProduct
    }

    fun getReceiverEmailReminder(): String? {
        return uiEvent.value?.cartResponse?.data?.checkoutReminders?.nextToEmailField
    }

    fun getPaymentReminder(): String? {
        return uiEvent.value?.cartResponse?.data?.checkoutReminders?.abovePaymentMethods
    }

    val districtAliasFromCartResponse: String? get() {
        return uiEvent.value?.cartResponse?.data?.pickup?.store?.district?.alias
    }

    val areaAliasFromCartResponse: String? get() {
        return uiEvent.value?.cartResponse?.data?.pickup?.store?.area?.alias
    }

    /**
     * Returns the local midnight of the title's day in milliseconds; a title that does not fit the
     * pattern makes parse throw ParseException, which propagates to the caller.
     */
    fun convertDeliveryDateToLong(data: AvailableDatesResponse.Data?): Long? {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        return data?.title?.let { text ->
            sdf.parse(text)?.time
        }
    }

    private fun getDates(dateFrom: Long?, dateTo: Long?): ArrayList<String> {
        val dates = ArrayList<String>()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        try {
            val calendar = Calendar.getInstance()
            // A null bound becomes epoch zero, so two null bounds yield a single day.
            calendar.time = Date(dateFrom ?: 0)
            val endCalendar = Calendar.getInstance()
            endCalendar.time = Date(dateTo ?: 0)

            // Both ends are inclusive, and a start after the end gives an empty list; stepping
            // with Calendar.DATE keeps each value on the same time of day.
            while (!calendar.after(endCalendar)) {
                // add one day to date
                val date = sdf.format(calendar.time)
                dates.add(date)
                calendar.add(Calendar.DATE, 1)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return dates
    }

    /**
     * Both stored and plain variants of a pickup method share one dates response; any other method
     * gives null, which empties every derived date value.
     */
    val availableDateList: List<AvailableDatesResponse.Data>?
        get() = when (dataModel.pickUpMethod) {
            PickUpMethod.STORED_PICKUP_STORE, PickUpMethod.STORE -> availableStoreDatesResponse.response?.data
            PickUpMethod.STORED_PICKUP_DELIVERY, PickUpMethod.DELIVERY -> availableDeliveryDatesResponse.response?.data
            else -> null
        }
}
