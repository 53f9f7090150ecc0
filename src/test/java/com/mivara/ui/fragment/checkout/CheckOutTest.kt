package com.mivara.ui.fragment.checkout

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.mivara.Program
import com.mivara.R
import com.mivara.data.model.PickUpStoreEvent
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.ui.custom.AppBottomButtonView
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment
import com.mivara.ui.fragment.cart.ShoppingCartTest.Companion.addToCart
import com.mivara.ui.fragment.cart.ShoppingCartTest.Companion.cartWithTwoProducts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/**
 * Checkout as a guest (pickup at a store or delivery to a looked-up address, a date, contact and
 * receiver, payment by card or Google Pay, result) and as a member with a stored pickup and receiver.
 */
@RunWith(RobolectricTestRunner::class)
class CheckOutTest {
    /** Starts as a guest: a member's login from an earlier test in this JVM stays in AppPreferences. */
    @Before
    fun clear() = Program.asGuest()

    private fun fill(view: View, text: String) {
        view.findViewById<EditText>(R.id.inputField)!!.setText(text)
    }

    /** Cart with two products and the checkout screen opened from it. */
    private fun openCheckout(): CheckOutFragment {
        cartWithTwoProducts()
        Program.later()
        Program.tap("Order as guest")
        return Program.fragments().filterIsInstance<CheckOutFragment>().single()
    }

    /** Cart with two products, the checkout screen opened from it, a shop and a pickup date chosen. */
    private fun checkoutWithShopAndDate(): CheckOutFragment {
        val checkout = openCheckout()
        // The shop list row's event, as a tap on the first shop sends it.
        val address = checkout.binding.viewPickUpSection.binding.iconView as CheckOutSelectAddressView
        val store = checkout.checkOutStoreViewModel.getAvailableStoreFilterResult(null, null).first()
        address.pickUpEvent.value = PickUpStoreEvent.SelectStoreEvent(store, true)
        Program.settle()
        pickDate(checkout)
        return checkout
    }

    private fun pickDate(checkout: CheckOutFragment) {
        Program.later()
        Program.tap("tv_date_picker")
        val dialog = checkout.childFragmentManager.fragments.filterIsInstance<CheckOutPickUpDateDialogFragment>().single()
        // The earliest date is preselected; its first time slot is tapped.
        assertTrue(Program.tap(dialog.selectedDeliveryDate!!.timeslots!!.first()!!.title!!))
        Program.later()
        dialog.binding.btnConfirm.binding.button.performClick()
        Program.settle()
    }

    private fun fillContactAndReceiver(checkout: CheckOutFragment, email: String = "carl@example.com") {
        val section = checkout.binding.viewCustomerReceiverSection.binding
        fill(section.etSenderName, "Carl Wong")
        fill(section.etSenderMobile, "61234567")
        fill(section.etSenderEmail, email)
        fill(section.etReceiverName, "Dora Wong")
        fill(section.etReceiverMobile, "62345678")
    }

    /** Fills contact and receiver, ticks the payment's check box and taps the checkout button. */
    private fun order(checkout: CheckOutFragment, payBy: String, email: String = "carl@example.com") {
        fillContactAndReceiver(checkout, email)
        Program.later()
        Program.tap(payBy)
        Program.later()
        checkout.binding.viewCheckOutButton.binding.button.performClick()
        Program.settle()
    }

    @Test
    fun guestPickupOrderIsPaidAndTheResultScreenShowsIt() {
        val checkout = checkoutWithShopAndDate()
        fillContactAndReceiver(checkout)
        Program.later()
        Program.tap("cb_credit_card_check_box")
        assertTrue(checkout.binding.viewCheckOutButton.binding.button.isEnabled)

        Program.later()
        checkout.binding.viewCheckOutButton.binding.button.performClick()
        Program.settle()

        val order = Program.server.orders.last()
        assertEquals("Dora Wong", order.receiver?.get("name")?.asString)
        assertEquals("mpgs_hosted_checkout", order.paymentGateway)
        assertEquals(listOf("store", "s1", "10:00-13:00"), listOf(order.pickupMethod, order.storeId, order.timeslot))
        assertEquals(listOf("v5", "v6"), order.items.map { it.variantId })
        val payment = Program.fragments().filterIsInstance<PaymentWebViewFragment>().single()

        // What the payment page's Pay button does: the page completes the payment, then calls the bridge.
        val paymentId = synchronized(Program.server.store) { Program.server.store.payments.values.single { it.orderId == order.id }.id }
        val connection = URL("${Program.server.url}/payment-pages/$paymentId/complete?result=completed").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        val result = connection.inputStream.readBytes().decodeToString()
        PaymentWebViewFragment.PaymentInterface(payment).redirectToOrderResult(result)
        Program.settle()

        assertTrue(Program.fragments().any { it is PaymentCompleteFragment })
        assertTrue(Program.server.requests.any { it.method == "GET" && it.path == "/api/v1/orders/${order.id}" })
        assertTrue(Program.texts().toString(), Program.texts().any { order.id in it })
        // The cart asked for again after the payment is empty, and the toolbar's count follows it.
        assertEquals(0, AppPreferences.cartCount)
    }

    /** Checkout for delivery to a looked-up address, with the date dialog opened on its earliest date. */
    private fun openDeliveryDateDialog(): CheckOutPickUpDateDialogFragment {
        val checkout = openCheckout()
        assertTrue(Program.tap("Delivery"))
        Program.type("actv_auto_complete_text", "LANTERN")
        Program.later()
        Program.tap("tv_date_picker")
        return checkout.childFragmentManager.fragments.filterIsInstance<CheckOutPickUpDateDialogFragment>().single()
    }

    @Test
    fun theChosenDateAndSlotGoToTheCartAndShowInTheDateField() {
        val dialog = openDeliveryDateDialog()
        val date = dialog.selectedDeliveryDate!!
        val (first, second) = date.timeslots!!.take(2).map { it!!.title!! }
        // A second tap moves the one tick: the grid holds a single slot.
        assertTrue(Program.tap(first))
        assertTrue(Program.tap(second))
        assertEquals(listOf(second), dialog.binding.rvTimeSlot.getCheckDataList().map { it.displayText })

        Program.server.clearRequests()
        Program.later()
        dialog.binding.btnConfirm.binding.button.performClick()
        Program.settle()

        val put = Program.server.requests.single { it.method == "PUT" && it.path.startsWith("/api/v1/cart/pickup") }
        assertTrue(put.path, "withValidation=true" in put.path)
        assertTrue(put.body, date.value!! in put.body && "\"timeslot\":\"${date.timeslots!![1]!!.value}\"" in put.body)
        assertFalse(dialog.isAdded)
        val shown = (Program.find("tv_date_picker") as TextView).text.toString()
        assertTrue(shown, date.value!! in shown && second in shown)
    }

    @Test
    fun anotherDayDropsTheSlotPickedForTheFirst() {
        val dialog = openDeliveryDateDialog()
        val first = dialog.selectedDeliveryDate!!
        assertTrue(Program.tap(first.timeslots!!.first()!!.title!!))
        assertTrue(dialog.binding.btnConfirm.binding.button.isEnabled)

        val other = LocalDate.parse(dialog.checkOutViewModel!!.availableDateList!!.first { it.isNotAvailable == false && it.title != first.title }.title)
        if (other.month != LocalDate.parse(first.title).month) Program.tap("\u203A")
        assertTrue(Program.tap(other.dayOfMonth.toString()))
        assertEquals(other.toString(), dialog.selectedDeliveryDate!!.title)
        assertFalse(dialog.binding.btnConfirm.binding.button.isEnabled)
    }

    /**
     * Today's first slot has passed (its start is midnight) and the guest's cart holds milk buns,
     * which can be had today; [inCart] runs in the cart, then the checkout opens with the first shop,
     * the passed slot is picked and confirmed, and [atCheckout] runs.
     */
    private fun withPassedSlotPicked(inCart: () -> Unit = {}, atCheckout: (CheckOutFragment) -> Unit) {
        val slots = Program.server.store.pickupRules().getAsJsonArray("timeslots")
        slots.add(JsonObject().apply { addProperty("value", "00:00-00:01"); addProperty("title", "00:00 - 00:01") })
        try {
            Program.start()
            synchronized(Program.server.store) { Program.server.store.carts.clear() }
            addToCart(AppPreferences.customerToken!!, "v6", 1)
            NavigationManager.toShoppingCart()
            Program.settle()
            inCart()
            Program.later()
            Program.tap("Order as guest")
            val checkout = Program.fragments().filterIsInstance<CheckOutFragment>().single()
            val address = checkout.binding.viewPickUpSection.binding.iconView as CheckOutSelectAddressView
            address.pickUpEvent.value = PickUpStoreEvent.SelectStoreEvent(checkout.checkOutStoreViewModel.getAvailableStoreFilterResult(null, null).first(), true)
            Program.settle()
            Program.later()
            Program.tap("tv_date_picker")
            assertTrue(Program.tap("00:00 - 00:01"))
            Program.later()
            Program.tap("Confirm")
            atCheckout(checkout)
        } finally {
            slots.remove(slots.size() - 1)
        }
    }

    @Test
    fun anOrderForASlotThatHasPassedIsRefusedAndTheCheckoutStays() = withPassedSlotPicked { checkout ->
        // The refusal's dialog and the date dialog are closed.
        Program.back()
        Program.back()
        val orders = Program.server.orders.size
        order(checkout, "cb_credit_card_check_box")

        assertTrue(Program.paths().toString(), Program.paths().last().startsWith("POST /api/v1/orders"))
        assertEquals(orders, Program.server.orders.size)
        assertTrue(Program.screen(), Program.fragments().any { it is CheckOutFragment && it.isVisible })
    }

    @Test
    fun refusalsOfScreensThatReadNoFieldListsShowTheirMessage() {
        // None of these screens passes a field-error handler: each refusal shows its message in a dialog.
        fun shows(message: String) {
            assertTrue(Program.screen(), message in Program.texts())
            Program.back()
        }
        withPassedSlotPicked({
            Program.type("et_edit_coupon", "NOSUCH")
            (Program.find("et_edit_coupon") as EditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            Program.settle()
            shows("The promo code is not valid.")
        }) { checkout ->
            shows("This time slot is not available.")
            Program.back()
            order(checkout, "cb_credit_card_check_box", "carl.example.com")
            shows("The email must be a valid email address.")
        }

        Program.start()
        NavigationManager.toLogin(LoginSrc.LeftDrawer)
        Program.settle()
        Program.later()
        Program.tap("Forgot password?")
        Program.fill("inputMobile", "91234567")
        Program.later()
        Program.tap("Submit")
        Program.fill("inputNewPassword", "N3wPassw0rd")
        Program.fill("inputNewPasswordConfirmation", "N3wPassw0rd")
        Program.type("otpView", if (Program.server.otpFor("91234567") == "00000") "11111" else "00000")
        shows("The verification code is incorrect.")

        Program.startAs("amy@example.com")
        NavigationManager.toProfileDestination(R.id.myAccountFragment)
        Program.settle()
        Program.later()
        Program.tap("Promo code")
        Program.fill("inputPromoCode", "NOSUCH")
        Program.later()
        (Program.find("btnSubmit") as AppBottomButtonView).binding.button.performClick()
        Program.settle()
        shows("The promo code is not valid.")
    }

    @Test
    fun closeIconOfThePaymentPageLoadsTheCancelPage() {
        val checkout = checkoutWithShopAndDate()
        order(checkout, "cb_credit_card_check_box")
        val payment = Program.fragments().filterIsInstance<PaymentWebViewFragment>().single()
        val webView = shadowOf(payment.binding.appWebView.getWebView())

        assertTrue(Program.tap("rightIcon"))

        assertEquals("${payment.args.url}/processed/cancel", webView.lastLoadedUrl)
        // What the gateway does with that page: the still pending payment ends cancelled.
        URL(webView.lastLoadedUrl).openConnection().getInputStream().use { it.readBytes() }
        assertEquals("cancelled", Program.server.orders.last().status)
    }

    @Test
    fun emptyContactNameKeepsTheCheckoutButtonDisabled() {
        val checkout = checkoutWithShopAndDate()
        val section = checkout.binding.viewCustomerReceiverSection.binding
        fill(section.etSenderMobile, "61234567")
        fill(section.etSenderEmail, "carl@example.com")
        fill(section.etReceiverName, "Dora Wong")
        fill(section.etReceiverMobile, "62345678")
        Program.later()
        Program.tap("cb_credit_card_check_box")
        // Everything but the contact name is given: the button stays disabled, so it can't be tapped.
        assertFalse(checkout.binding.viewCheckOutButton.binding.button.isEnabled)

        fill(section.etSenderName, "Carl Wong")
        Program.settle()
        assertTrue(checkout.binding.viewCheckOutButton.binding.button.isEnabled)
    }

    @Test
    fun guestDeliveryGoesToALookedUpAddress() {
        val checkout = openCheckout()
        assertTrue(Program.tap("Delivery"))
        assertTrue(Program.type("actv_auto_complete_text", "LANTERN"))
        // The lookup is answered off the main thread.
        Program.settle(2000)
        assertTrue(Program.server.requests.any { it.path == "/lookup?q=LANTERN" })
        val address = checkout.binding.viewPickUpSection.binding.iconView as CheckOutSelectAddressView
        val suggestion = address.addressAdapter.getItem(0).toString()
        assertTrue(suggestion, "LANTERN COURT" in suggestion.uppercase())
        // The suggestion's row tapped: the list puts its text into the field.
        Program.type("actv_auto_complete_text", suggestion)
        Program.type("et_address_line", "2")
        pickDate(checkout)
        order(checkout, "cb_credit_card_check_box")

        val order = Program.server.orders.last()
        assertEquals("delivery", order.pickupMethod)
        assertTrue(order.address, order.address!!.uppercase().contains(suggestion.uppercase()))
    }

    @Test
    fun googlePayAnswersUnpaidAndATokenFromThePaymentSheetPays() {
        val checkout = checkoutWithShopAndDate()
        order(checkout, "cb_google_pay_check_box")
        val order = Program.server.orders.last()
        assertEquals("mpgs_google_pay", order.paymentGateway)
        val payment = Program.fragments().filterIsInstance<PaymentWebViewFragment>().single()
        val paymentId = synchronized(Program.server.store) { Program.server.store.payments.values.single { it.orderId == order.id }.id }

        // What the payment page's Google Pay button does; the wallet answers unpaid (cancelled).
        PaymentWebViewFragment.PaymentInterface(payment).GooglePayProceedOrder(
            """{"currency":"HKD","orderId":"${order.id}","paymentAmount":"${order.amount}","paymentId":"$paymentId"}""")
        Program.settle()
        val webView = shadowOf(payment.binding.appWebView.getWebView())
        assertEquals("cancelUrl", webView.lastEvaluatedJavascript)
        assertEquals("pending", Program.server.orders.last().status)

        // A payment sheet that comes back with a token (only this test makes one): the token pays.
        shadowOf(Program.top).callOnActivityResult(2000, Activity.RESULT_OK, Intent().putExtra(
            "com.google.android.gms.wallet.PaymentData", """{"paymentMethodData":{"tokenizationData":{"token":"tok-1"}}}"""))
        Program.settle()
        assertTrue(Program.server.requests.any { it.path == "/api/v1/payments/$paymentId/mpgs-device-payment-tokens" && "tok-1" in it.body })
        assertEquals("completed", Program.server.orders.last().status)
        assertEquals("returnUrl", webView.lastEvaluatedJavascript)
    }

    @Test
    fun memberOrdersForAStoredPickupAndReceiver() {
        Program.startAs("amy@example.com")
        val amy = Program.server.member("amy@example.com")!!
        synchronized(Program.server.store) { Program.server.store.carts.clear() }
        addToCart(AppPreferences.memberToken!!, "v5", 1, "Member-Token")
        NavigationManager.toShoppingCart()
        Program.settle()
        Program.tap("Pay now")
        val checkout = Program.fragments().filterIsInstance<CheckOutFragment>().single()

        // Amy's stored shop pickup is tapped; her first stored receiver is already chosen.
        assertTrue(Program.tap(checkout.storedPickupsViewModel.convertStoredPickUpToOptionModel().first().displayText!!))
        pickDate(checkout)
        Program.later()
        // She pays with her first stored card.
        assertTrue(Program.tap(checkout.paymentTokensViewModel.convertPaymentTokensToOptionModel(checkout.context).first().displayText!!))
        Program.later()
        checkout.binding.viewCheckOutButton.binding.button.performClick()
        Program.settle()

        // The member's contact is her profile; the order goes to her stored shop and receiver.
        val order = Program.server.orders.last()
        assertEquals(listOf(amy.memberId, "store", "s2", "payment_token"), listOf(order.memberId, order.pickupMethod, order.storeId, order.paymentGateway))
        assertEquals("Amy Chan", order.receiver?.get("name")?.asString)
        assertTrue(Program.fragments().any { it is PaymentWebViewFragment })
    }
}
