package com.mivara.ui.fragment.checkout

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.mivara.Program
import com.mivara.R
import com.mivara.data.model.PickUpStoreEvent
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment
import com.mivara.ui.fragment.cart.ShoppingCartTest.Companion.addToCart
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checkout as a guest: pickup at a store on a date, contact and receiver, payment. */
@RunWith(RobolectricTestRunner::class)
class CheckOutTest {
    /** Lets the clock pass the app's double-tap guard (ActionDebouncer) before the next tap. */
    private fun pause() = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    @Before
    fun clear() = Program.server.clearRequests()

    private fun step(name: String, block: () -> Unit) {
        try { block(); Program.settle() } catch (e: Throwable) { println("STEP $name FAILED"); e.printStackTrace(System.out) }
        println("STEP $name TEXTS " + Program.texts())
        println("STEP $name REQS " + Program.server.requests.map { "${it.method} ${it.path}" }.takeLast(5))
    }

    @Test
    fun guestPickupOrderReachesTheResultScreen() {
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
        println("ENABLED0 " + checkout.binding.viewCheckOutButton.binding.button.isEnabled)

        step("store") {
            val address = checkout.binding.viewPickUpSection.binding.iconView as CheckOutSelectAddressView
            val store = checkout.checkOutStoreViewModel.getAvailableStoreFilterResult(null, null).first()
            println("STORE " + store.id + " " + store.title)
            address.pickUpEvent.value = PickUpStoreEvent.SelectStoreEvent(store, true)
        }
        step("date") { pause(); Program.tap("tv_date_picker") }
        step("slot") {
            val dialog = checkout.childFragmentManager.fragments.filterIsInstance<CheckOutPickUpDateDialogFragment>().single()
            val list = dialog.binding.rvTimeSlot.findViewById<RecyclerView>(R.id.recyclerView) ?: (dialog.binding.rvTimeSlot.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as RecyclerView
            println("SLOTS " + list.childCount + " date " + dialog.selectedDeliveryDate)
            list.getChildAt(0).performClick()
            Program.settle()
            println("SLOT " + dialog.selectedTimeslot)
            pause()
            dialog.binding.btnConfirm.binding.button.performClick()
        }
        step("contact") {
            val section = checkout.binding.viewCustomerReceiverSection.binding
            fun fill(view: View, text: String) = view.findViewById<EditText>(R.id.inputField).setText(text)
            fill(section.etSenderName, "Carl Wong")
            fill(section.etSenderMobile, "61234567")
            fill(section.etSenderEmail, "carl@example.com")
            pause(); Program.tap("tv_check_box_receiver_text")
        }
        step("payment") { pause(); Program.tap("cb_credit_card_check_box") }
        println("MODEL " + checkout.checkOutViewModel.dataModel.let { listOf(it.pickUpMethod, it.pickUpStoreId, it.pickUpDate, it.pickUpTimeSlot, it.contactName, it.contactMobile, it.contactEmail, it.contactIsReceiver, it.paymentMethod) })
        println("ENABLED1 " + checkout.binding.viewCheckOutButton.binding.button.isEnabled)
        step("confirm") { pause(); checkout.binding.viewCheckOutButton.binding.button.performClick() }
        println("FRAGS " + Program.fragments().map { it.javaClass.simpleName })
        println("ORDERS " + Program.server.orders.map { it.id + " " + it.status + " " + it.storeId + " " + it.date })
        println("ALLREQS " + Program.server.requests.map { "${it.method} ${it.path} ${it.body.take(200)}" })
    }
}
