/*
 * Robolectric tests of the My orders screen for a guest customer. The setup starts the app, adds a
 * completed order for the current customer token straight into the server's store, and opens My
 * orders. The tests then check the orders GET and what is shown, including an Order details toggle
 * that shows and hides the order's items.
 */
package com.mivara.ui.fragment.profile.myorder

import com.mivara.Program
import com.mivara.R
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.Order
import standin.OrderItem
import java.time.LocalDate

/** My orders: the guest's paid order for a coming date is listed on the processing tab. */
@RunWith(RobolectricTestRunner::class)
class MyOrderTest {
    /**
     * Only the request log is cleared here. No guest reset is done, so app state from earlier
     * tests remains.
     */
    @Before
    fun clear() = Program.server.clearRequests()

    /** The guest's paid Mango Fruit Tart for a coming date, then My orders. */
    private fun openWithPaidOrder() {
        Program.start()
        // Needs start() to have left a customer token, and fails here if it did not.
        val token = AppPreferences.customerToken!!
        // The id ends in nanoTime mod 100000, so it is 0 to 99999. For example, 1234567890123
        // gives ORD-G-90123. Repeated setups usually add distinct orders, but ids can repeat.
        val orderId = "ORD-G-" + System.nanoTime() % 100000
        // Appends under the store's monitor, the same lock other tests take before changing server
        // records.
        synchronized(Program.server.store) {
            Program.server.store.orders += Order().apply {
                id = orderId
                customerToken = token
                status = "completed"
                createdAt = "2026-12-16 10:00:00"
                amount = 244
                pickupMethod = "store"
                storeId = "s1"
                // Three days after the machine's current date, so the order always lies ahead.
                date = LocalDate.now().plusDays(3).toString()
                timeslot = "10:00-13:00"
                items = mutableListOf(OrderItem().apply { productId = "p3"; variantId = "v5"; title = "Mango Fruit Tart"; variantTitle = "6 inch"; amount = 168 })
            }
        }

        NavigationManager.toProfileDestination(R.id.myOrderFragment)
        Program.settle()
    }

    @Test
    fun paidOrderShowsOnTheProcessingTab() {
        openWithPaidOrder()
        assertTrue(Program.server.requests.any { it.method == "GET" && it.path.startsWith("/api/v1/orders?") })
        // The order's storeId is shown as its store's name on the processing tab.
        assertTrue(Program.texts().toString(), Program.texts().any { "Central Shop" in it })
    }

    @Test
    fun orderDetailsOpensAndClosesTheOrdersItems() {
        openWithPaidOrder()
        assertTrue(Program.texts().toString(), Program.texts().none { "Mango Fruit Tart" in it })
        assertTrue(Program.tap("Order details"))
        assertTrue(Program.texts().toString(), Program.texts().any { "Mango Fruit Tart" in it })
        assertTrue(Program.tap("Order details"))
        assertTrue(Program.texts().toString(), Program.texts().none { "Mango Fruit Tart" in it })
    }
}
