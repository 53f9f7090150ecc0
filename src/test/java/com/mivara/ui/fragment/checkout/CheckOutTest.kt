package com.mivara.ui.fragment.checkout

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mivara.Program
import com.mivara.R
import com.mivara.data.model.OptionModel
import com.mivara.data.model.PickUpStoreEvent
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment
import com.mivara.ui.fragment.cart.ShoppingCartTest.Companion.addToCart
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
import java.time.Duration

/** Checkout as a guest: pickup at a store on a date, contact and receiver, payment, result. */
@RunWith(RobolectricTestRunner::class)
class CheckOutTest {
    /** Lets the clock pass the app's double-tap guard (ActionDebouncer) before the next tap. */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Before
    fun clear() = Program.server.clearRequests()

    private fun fill(view: View, text: String) {
        view.findViewById<EditText>(R.id.inputField)!!.setText(text)
    }

    /** Cart with two products, the checkout screen opened from it, a shop and a pickup date chosen. */
    private fun checkoutWithShopAndDate(): CheckOutFragment {
        Program.start()
        synchronized(Program.server.store) { Program.server.store.carts.clear() }
        val token = AppPreferences.customerToken!!
        addToCart(token, "v5", 1)
        addToCart(token, "v6", 2)
        NavigationManager.toShoppingCart()
        Program.settle()
        pause()
        Program.tap("Order as guest")
        val checkout = Program.fragments().filterIsInstance<CheckOutFragment>().single()

        // The shop list row's event, as a tap on the first shop sends it.
        val address = checkout.binding.viewPickUpSection.binding.iconView as CheckOutSelectAddressView
        val store = checkout.checkOutStoreViewModel.getAvailableStoreFilterResult(null, null).first()
        address.pickUpEvent.value = PickUpStoreEvent.SelectStoreEvent(store, true)
        Program.settle()

        pause()
        Program.tap("tv_date_picker")
        val dialog = checkout.childFragmentManager.fragments.filterIsInstance<CheckOutPickUpDateDialogFragment>().single()
        // The earliest date is preselected; the first time slot is chosen as its row would.
        val slot = dialog.selectedDeliveryDate!!.timeslots!!.first()!!
        dialog.binding.rvTimeSlot.listener!!.accept(OptionModel(slot.title, slot), true)
        pause()
        dialog.binding.btnConfirm.binding.button.performClick()
        Program.settle()
        return checkout
    }

    @Test
    fun guestPickupOrderIsPaidAndTheResultScreenShowsIt() {
        val checkout = checkoutWithShopAndDate()
        val section = checkout.binding.viewCustomerReceiverSection.binding
        fill(section.etSenderName, "Carl Wong")
        fill(section.etSenderMobile, "61234567")
        fill(section.etSenderEmail, "carl@example.com")
        fill(section.etReceiverName, "Dora Wong")
        fill(section.etReceiverMobile, "62345678")
        pause()
        Program.tap("cb_credit_card_check_box")
        assertTrue(checkout.binding.viewCheckOutButton.binding.button.isEnabled)

        pause()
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
    }

    @Test
    fun emptyContactNameKeepsTheCheckoutButtonDisabled() {
        val checkout = checkoutWithShopAndDate()
        val section = checkout.binding.viewCustomerReceiverSection.binding
        fill(section.etSenderMobile, "61234567")
        fill(section.etSenderEmail, "carl@example.com")
        fill(section.etReceiverName, "Dora Wong")
        fill(section.etReceiverMobile, "62345678")
        pause()
        Program.tap("cb_credit_card_check_box")
        // Everything but the contact name is given: the button stays disabled, so it can't be tapped.
        assertFalse(checkout.binding.viewCheckOutButton.binding.button.isEnabled)

        fill(section.etSenderName, "Carl Wong")
        Program.settle()
        assertTrue(checkout.binding.viewCheckOutButton.binding.button.isEnabled)
    }
}
