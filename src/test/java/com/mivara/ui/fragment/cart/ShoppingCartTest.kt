package com.mivara.ui.fragment.cart

import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment
import com.mivara.ui.fragment.checkout.CheckOutFragment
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

/** The cart tab: items the guest put into the cart, a promo code, removing an item. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {
    /** Starts as a guest: a member's login from an earlier test in this JVM stays in AppPreferences. */
    @Before
    fun clear() = Program.asGuest()

    @Test
    fun twoProductsAndAPromoCodeChangeTheTotal() {
        val token = cartWithTwoProducts()
        assertTrue(Program.texts().toString(), Program.texts().containsAll(listOf("Mango Fruit Tart", "Milk Buns (6 pcs)", "\$244")))
        assertFalse(Program.texts().contains("\$220"))

        val code = Program.find("et_edit_coupon") as EditText
        Program.type("et_edit_coupon", "WELCOME10")
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Program.settle()

        assertTrue(Program.server.requests.any { it.method == "POST" && it.path == "/api/v1/cart/discounts" && "WELCOME10" in it.body })
        assertEquals("WELCOME10", synchronized(Program.server.store) { Program.server.store.carts["c:$token"]!!.promoCode })
        assertTrue(Program.texts().toString(), Program.texts().containsAll(listOf("Welcome 10% off", "-\$24", "\$220")))
    }

    @Test
    fun deleteIconRemovesTheItem() {
        val token = cartWithTwoProducts()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(Program.tap("ivDelete"))

        assertEquals(listOf("v6"), Program.server.cartItemsOf(token).map { it.variantId })
        assertFalse(Program.texts().toString(), "Mango Fruit Tart" in Program.texts())
        assertTrue("Milk Buns (6 pcs)" in Program.texts())
    }

    @Test
    fun editIconUpdatesTheItemsAccessories() {
        Program.start()
        synchronized(Program.server.store) { Program.server.store.carts.clear() }
        val token = AppPreferences.customerToken!!
        addToCart(token, "v3", 1)
        NavigationManager.toShoppingCart()
        Program.settle()

        Program.later()
        assertTrue(Program.tap("ivEdit"))
        assertTrue(Program.screen(), Program.fragments().any { it is CakeAccessoriesDialogFragment })
        assertTrue(Program.texts().toString(), Program.tap("Accessories"))
        Program.later()
        assertTrue(Program.tap("btn_plus"))
        Program.later()
        assertTrue(Program.tap("btnAddToCart"))

        assertTrue(Program.paths().toString(), Program.paths().any { it.startsWith("PUT /api/v1/cart/items/") })
        assertEquals(listOf("acc-candle-num" to 1), Program.server.cartItemsOf(token).single().accessories)
    }

    @Test
    fun backFromCheckoutShowsTheCartAgain() {
        cartWithTwoProducts()
        Program.later()
        val cart = Program.fragments().filterIsInstance<ShoppingCartFragment>().single { it.isVisible }
        assertTrue(Program.tap("Order as guest"))
        assertTrue(Program.screen(), Program.fragments().any { it is CheckOutFragment })
        // The cart's view is gone while checkout shows; its adapters keep none of it.
        assertFalse(cart.cartItemAdapter.hasObservers() || cart.discountAdapter.hasObservers())

        Program.later()
        Program.back()
        // The cart opens as the cart, not with the last checkout's answer again.
        assertFalse(Program.screen(), Program.fragments().any { it is CheckOutFragment })
        assertTrue(Program.screen(), Program.fragments().any { it is ShoppingCartFragment && it.isVisible } && "Mango Fruit Tart" in Program.texts())
    }

    @Test
    fun myCouponsListsTheMembersCouponsAndATapAppliesOne() {
        Program.startAs("amy@example.com")
        synchronized(Program.server.store) { Program.server.store.carts.clear() }
        addToCart(AppPreferences.memberToken!!, "v5", 1, "Member-Token")
        NavigationManager.toShoppingCart()
        Program.settle()

        assertTrue(Program.tap("My coupons"))
        assertTrue(Program.paths().toString(), "GET /api/v1/cart/available-coupons" in Program.paths())
        // The $168 tart meets the $20 coupon's minimum spend, not the 10% coupon's.
        assertTrue(Program.texts().toString(), Program.texts().containsAll(listOf("\$20 off any order", "Minimum spend \$300")))

        // A tap on the coupon it can't use sends nothing; a tap on the other applies it.
        assertTrue(Program.tap("Minimum spend \$300"))
        assertFalse(Program.server.requests.any { it.path == "/api/v1/cart/discounts" })
        assertTrue(Program.tap("\$20 off any order"))
        assertTrue(Program.server.requests.any { it.method == "POST" && it.path == "/api/v1/cart/discounts" && "CPN-A-0001" in it.body })
        assertTrue(Program.texts().toString(), Program.texts().containsAll(listOf("-\$20", "\$140")))
    }

    @Test
    fun aGuestWhoLogsInAtTheCartPicksFromHerCoupons() {
        cartWithTwoProducts()
        Program.later()
        assertTrue(Program.tap("btnMemberLogin"))
        Program.fill("viewAuthEmail", "amy@example.com")
        Program.fill("viewAuthPassword", "Passw0rd!")
        assertTrue(Program.tap("btnContinue"))
        // Removing the tart redraws the cart, now for a member: her coupons are offered.
        Program.later()
        assertTrue(Program.tap("ivDelete"))
        assertTrue(Program.later().tap("My coupons"))
        assertTrue(Program.texts().toString(), "Minimum spend \$300" in Program.texts())
    }

    companion object {
        /** Starts the program with the guest's cart holding a tart and two packs of buns, and opens the cart. */
        fun cartWithTwoProducts(): String {
            Program.start()
            synchronized(Program.server.store) { Program.server.store.carts.clear() }
            val token = AppPreferences.customerToken!!
            addToCart(token, "v5", 1)
            addToCart(token, "v6", 2)
            NavigationManager.toShoppingCart()
            Program.settle()
            return token
        }

        /** Puts an item into the cart of the guest (or, by [header], member) with [token], as the product page's add-to-cart does. */
        fun addToCart(token: String, variantId: String, quantity: Int, header: String = "Customer-Token") {
            val connection = URL(Program.server.url + "/api/v1/cart/items").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty(header, token)
            connection.outputStream.use { it.write("""{"variantId":"$variantId","quantity":$quantity}""".toByteArray()) }
            assertTrue(connection.inputStream.readBytes().decodeToString(), connection.responseCode in 200..299)
        }
    }
}
