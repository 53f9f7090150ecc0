/*
 * Drives the product detail page opened through NavigationManager.toProductDetail and checks three
 * things: what the page shows, what Program.server recorded (request paths, cart items per token)
 * and each member's favourites. Each test starts as a guest through the @Before hook and opens a
 * product by its alias with open(). Most tests add to the cart through buy(), which clicks the
 * inner button of the add-to-cart view. Cart checks read the cart back through cartToken(), which
 * takes the header of the last cart request, so they must run after at least one POST to
 * /api/v1/cart/items. Tests that act as a member set AppPreferences.memberToken from a token that
 * the server's store issues, before the app starts.
 */
package com.mivara.ui.fragment.product

import android.view.View
import android.widget.ListPopupWindow
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.ui.custom.AppBottomButtonView
import com.mivara.ui.custom.AppDropDownView
import com.mivara.ui.dialog.ZoomImageDialogFragment
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The product detail reached by the app's own link: variants, accessories, cart, a zoomed image and favourites. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    /**
     * Runs before every test, so each one begins as a guest; the member tests set their own token
     * after this hook.
     */
    @Before
    fun clear() = Program.asGuest()

    /**
     * Starts the app and navigates straight to the product with the given alias, then calls
     * Program.settle() before any check reads the page.
     */
    private fun open(alias: String) {
        Program.start()
        NavigationManager.toProductDetail(alias)
        Program.settle()
    }

    /**
     * AppBottomButtonView wraps an inner button in its binding, and the click goes to that inner
     * button. Program.later() comes first, as it does before the other repeated taps in this file.
     */
    private fun buy() {
        Program.later()
        val button = Program.find("addToCartButton") as AppBottomButtonView
        button.binding.button.performClick()
        Program.settle()
    }

    /** The token the app sent its last cart request with. */
    private fun cartToken(): String {
        // last takes the most recent cart request, so after two adds the token comes from the
        // second one; it throws NoSuchElementException if no cart request was made.
        val request = Program.server.requests.last { it.path == "/api/v1/cart/items" }
        // A member's request is looked up by Member-Token and a guest's by Customer-Token; the
        // member header wins when both are present, and !! fails the test when neither is.
        return request.headers["Member-Token"] ?: request.headers["Customer-Token"]!!
    }

    @Test
    fun pickVariantAndAccessoryThenAddToCart() {
        open("dark-chocolate-cake")
        // The page must ask for the product with withVariantGreetingPlates=true; the check matches
        // that exact method, path and query.
        assertTrue(Program.paths().toString(), "GET /api/v1/products/dark-chocolate-cake?withVariantGreetingPlates=true" in Program.paths())
        assertTrue(Program.fragments().any { it is ProductDetailFragment && it.isVisible })
        // The first variant is picked for the user; the price follows the variant tapped.
        assertTrue(Program.texts().toString(), Program.texts().any { it.contains("288") })
        assertTrue(Program.tap("2 lb"))
        assertTrue(Program.texts().toString(), Program.texts().any { it.contains("418") })

        // For this cake the add opens CakeAccessoriesDialogFragment, so the cart request is
        // checked only after btnAddToCart.
        buy()
        Program.later()
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is CakeAccessoriesDialogFragment })
        // The accessories tab, then "+" on its first accessory (the number candle).
        assertTrue(Program.texts().toString(), Program.tap("Accessories"))
        Program.later()
        assertTrue(Program.texts().toString(), Program.tap("btn_plus"))
        Program.later()
        assertTrue(Program.tap("btnAddToCart"))

        assertTrue(Program.paths().toString(), "POST /api/v1/cart/items" in Program.paths())
        // The guest's cart may hold items of the earlier tests.
        val item = Program.server.cartItemsOf(cartToken()).single { it.variantId == "v4" }
        // The single + tap gives the line one accessory, stored as an id and count pair:
        // acc-candle-num with 1.
        assertEquals(listOf("acc-candle-num" to 1), item.accessories)
    }

    @Test
    fun productWithoutAddOnsGoesStraightToTheCart() {
        open("mango-fruit-tart")
        assertTrue(Program.texts().toString(), Program.texts().any { it.contains("168") })
        // One variant: no variant grid to choose from.
        assertFalse(Program.find("libary")?.visibility == View.VISIBLE)

        buy()
        val item = Program.server.cartItemsOf(cartToken()).single { it.variantId == "v5" }
        // single fails if the cart holds two lines for v5, so the first add must have made exactly
        // one line.
        assertEquals(1, item.quantity)
        // A second add sends the item again.
        buy()
        // The second add raises the same line's quantity from 1 to 2; a second line for v5 would
        // make single throw.
        assertEquals(2, Program.server.cartItemsOf(cartToken()).single { it.variantId == "v5" }.quantity)
    }

    @Test
    fun pickedQuantityIsSentAndBackFromTheCartAddsNothingAgain() {
        open("milk-bun-pack")
        // The day's popup over the page goes first, so that back leaves the cart.
        assertTrue(Program.tap("ivClose"))
        assertTrue(Program.tap("gridOption"))
        // The drop-down's input is the view whose popup opened on the tap above.
        val input = (Program.find("gridOption") as AppDropDownView).binding.input
        assertTrue(input.isPopupShowing)
        // "2 pack", tapped in the list the drop-down opened.
        val list = ReflectionHelpers.getField<ListPopupWindow>(input, "mPopup").listView!!
        // Position 1 and id 1 pick the second row, the 2 pack; getView builds the row view that
        // the click reports.
        list.performItemClick(list.adapter.getView(1, null, list), 1, 1)
        Program.settle()
        buy()
        val body = Program.server.requests.last { it.path == "/api/v1/cart/items" }.body
        // The posted JSON carries quantity 2, taken from the picked pack.
        assertTrue(body, "\"quantity\":2" in body)
        assertTrue(Program.texts().toString(), "Product details" in Program.texts())

        // The add's header hides on a timer 2 s of real time later; the page is left after that.
        val end = System.currentTimeMillis() + 10000
        // Calls Program.settle() repeatedly until the header text is gone, giving up after 10 s of
        // wall-clock time; the assertFalse below then fails with the texts if the header never
        // hid.
        while ("Product details" in Program.texts() && System.currentTimeMillis() < end) Program.settle()
        assertFalse(Program.texts().toString(), "Product details" in Program.texts())

        Program.later()
        // The bar's rightIcon must lead to a visible ShoppingCartFragment.
        assertTrue(Program.tap("rightIcon"))
        assertTrue(Program.screen(), Program.fragments().any { it is com.mivara.ui.fragment.cart.ShoppingCartFragment && it.isVisible })
        Program.back()
        // The product page comes back without the last add's header or a new timer.
        assertTrue(Program.screen(), Program.fragments().any { it is ProductDetailFragment && it.isVisible })
        assertFalse(Program.screen(), "Product details" in Program.texts())
    }

    @Test
    fun soldOutVariantCannotBeBought() {
        open("wholemeal-toast")
        val button = (Program.find("addToCartButton") as AppBottomButtonView).binding.button
        // The check reads the same inner button that buy() clicks, here disabled and labelled Sold
        // out.
        assertFalse(button.isEnabled)
        assertEquals("Sold out", button.text.toString())
    }

    @Test
    fun contentImageOpensZoomed() {
        open("velvet-rose-cake")
        Program.later()
        // The image among the product's content items.
        assertTrue(Program.tap("iv_0239"))
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is ZoomImageDialogFragment })
        // The close button must remove the zoom dialog, with no Program.settle() between the tap
        // and the check.
        assertTrue(Program.tap("btnClose"))
        assertFalse(Program.fragments().any { it is ZoomImageDialogFragment })
    }

    @Test
    fun heartAddsAndRemovesTheFavourite() {
        val server = Program.server
        // The token is issued under the store's lock, as the other store accesses in these tests
        // are, so the app starts as Amy without a login request.
        AppPreferences.memberToken = synchronized(server.store) { server.store.issueMemberToken(server.member("amy@example.com")!!) }
        open("mango-fruit-tart")

        Program.later()
        // The first tap on the heart adds the favourite: a POST goes out, Amy's favourites gain
        // the alias and the label turns to Remove from favourites.
        assertTrue(Program.tap("animationView"))
        assertTrue(Program.paths().toString(), "POST /api/v1/products/mango-fruit-tart/favourites" in Program.paths())
        assertTrue(server.member("amy@example.com")!!.favourites.contains("mango-fruit-tart"))
        assertTrue(Program.texts().toString(), "Remove from favourites" in Program.texts())

        Program.later()
        // A second tap on the same heart removes it: a DELETE goes out and the alias leaves Amy's
        // favourites.
        assertTrue(Program.tap("animationView"))
        assertTrue(Program.paths().toString(), "DELETE /api/v1/products/mango-fruit-tart/favourites" in Program.paths())
        assertFalse(server.member("amy@example.com")!!.favourites.contains("mango-fruit-tart"))
    }

    @Test
    fun guestsHeartKeepsTheFavouriteInTheirList() {
        open("mango-fruit-tart")
        Program.later()
        // No member token is set, yet the heart must still send the same POST as for a member.
        assertTrue(Program.tap("animationView"))
        assertTrue(Program.paths().toString(), "POST /api/v1/products/mango-fruit-tart/favourites" in Program.paths())
        assertTrue(Program.texts().toString(), "Remove from favourites" in Program.texts())

        // The favourites list, opened with no member token, must then show the tart by its name.
        NavigationManager.toFavouriteList()
        Program.settle()
        assertTrue(Program.screen(), Program.fragments().any { it is com.mivara.ui.fragment.FavouriteListFragment && it.isVisible } && "Mango Fruit Tart" in Program.texts())
    }

    @Test
    fun favouriteListShowsTheMembersFavouritesAndItsHeartsToggle() {
        val server = Program.server
        AppPreferences.memberToken = synchronized(server.store) { server.store.issueMemberToken(server.member("amy@example.com")!!) }
        Program.start()
        NavigationManager.toFavouriteList()
        Program.settle()

        // The list comes from GET /api/v1/favourite-products; Amy's favourites include the dark
        // chocolate cake, shown under either its English or Chinese name.
        assertTrue(Program.paths().toString(), "GET /api/v1/favourite-products" in Program.paths())
        assertTrue(Program.fragments().any { it is com.mivara.ui.fragment.FavouriteListFragment && it.isVisible })
        assertTrue(Program.texts().toString(), "Dark Chocolate Cake" in Program.texts() || "黑朱古力蛋糕" in Program.texts())

        Program.later()
        // The tapped heart must be the dark chocolate cake's, as the DELETE path checked below
        // shows.
        assertTrue(Program.tap("ivFavourite"))
        assertTrue(Program.paths().toString(), "DELETE /api/v1/products/dark-chocolate-cake/favourites" in Program.paths())
        assertFalse(server.member("amy@example.com")!!.favourites.contains("dark-chocolate-cake"))
        Program.later()
        // Tapping the same heart again puts the alias back in Amy's favourites.
        assertTrue(Program.tap("ivFavourite"))
        assertTrue(server.member("amy@example.com")!!.favourites.contains("dark-chocolate-cake"))
    }

    @Test
    fun cakeDesignMustBeFilledBeforeGoingOn() {
        open("strawberry-cream-cake")
        buy()
        Program.later()
        // This cake first opens ValbeFenDialogFragment; CakeAccessoriesDialogFragment comes only
        // after its bottom button.
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is com.mivara.ui.dialog.product.ValbeFenDialogFragment })
        val next = (Program.find("bottomButton") as AppBottomButtonView).binding.button
        // The design option has no text yet, so the dialog refuses to go on.
        assertFalse(next.isEnabled)

        // Typing into et_txt_name gives the design option its text, and the bottom button must
        // then be enabled.
        assertTrue(Program.texts().toString(), Program.type("et_txt_name", "Happy 8"))
        assertTrue(next.isEnabled)
        Program.later()
        // The click goes straight to the button held above, not through Program.tap.
        next.performClick()
        Program.settle()
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is CakeAccessoriesDialogFragment })
        Program.later()
        assertTrue(Program.texts().toString(), Program.tap("btnAddToCart"))

        val item = Program.server.cartItemsOf(cartToken()).single { it.variantId == "v1" }
        // The option is stored as an id and text pair: o-msg with the typed Happy 8.
        assertEquals(listOf("o-msg" to "Happy 8"), item.options)
    }
}
