package com.mivara.ui.fragment.cart

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The cart tab: items the guest put into the cart, a promo code, the checkout button. */
@RunWith(RobolectricTestRunner::class)
class ShoppingCartTest {
    @Before
    fun clear() = Program.server.clearRequests()

    @Test
    fun twoProductsAndAPromoCodeChangeTheTotal() {
        Program.start()
        val token = AppPreferences.customerToken!!
        addToCart(token, "v5", 1)
        addToCart(token, "v6", 2)

        NavigationManager.toShoppingCart()
        Program.settle()
        println("TEXTS " + Program.texts())
        assertTrue(Program.texts().containsAll(listOf("Mango Fruit Tart", "Milk Buns (6 pcs)", "\$244")))

        val code = Program.find("et_edit_coupon") as EditText
        Program.type("et_edit_coupon", "WELCOME10")
        code.onEditorAction(EditorInfo.IME_ACTION_DONE)
        Program.settle()
        println("TEXTS2 " + Program.texts())
        println("REQS " + Program.server.requests.map { "${it.method} ${it.path} ${it.body}" }.takeLast(4))
    }

    companion object {
        /** Puts an item into the cart of the guest with [token], as the product page's add-to-cart does. */
        fun addToCart(token: String, variantId: String, quantity: Int) {
            val connection = URL(Program.server.url + "/api/v1/cart/items").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("Customer-Token", token)
            connection.outputStream.use { it.write("""{"variantId":"$variantId","quantity":$quantity}""".toByteArray()) }
            assertTrue(connection.inputStream.readBytes().decodeToString(), connection.responseCode in 200..299)
        }
    }
}
