package com.mivara.ui.fragment.product

import app.model.params.ProductCategoryFragmentArgs
import com.mivara.Program
import com.mivara.helper.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.widget.TextView
import com.mivara.ui.dialog.SubCategoryDialogFragment
import java.time.LocalDate
import org.robolectric.RobolectricTestRunner

/**
 * A category's product list in the stand-in's order, re-sorted through the sorting dialog, narrowed
 * through the filter and pickup date dialogs and the sub-category dialog; the premium cake page.
 */
@RunWith(RobolectricTestRunner::class)
class ProductListFragmentTest {
    private val cakes = listOf("Strawberry Cream Cake", "Dark Chocolate Cake", "Mango Fruit Tart")

    @Before
    fun clear() = Program.server.clearRequests()

    @Test
    fun sortingByPriceReordersTheCategoryList() {
        Program.start()
        NavigationManager.toProductCategory(ProductCategoryFragmentArgs("Cakes", "cakes", null))
        Program.settle()
        // Sub-categories count for their root: birthday and fruit cakes.
        assertEquals(Program.texts().toString(), cakes, Program.texts().filter { it in cakes })

        assertTrue(Program.later().tap("tvSorting"))
        assertTrue(Program.texts().toString(), Program.later().tap("Price: low to high"))
        // The apply button of the dialog's button row (binding name btnRight).
        assertTrue(Program.later().tap("tv_date_picker"))

        assertEquals(Program.texts().toString(), listOf("Mango Fruit Tart", "Strawberry Cream Cake", "Dark Chocolate Cake"), Program.texts().filter { it in cakes })
    }

    @Test
    fun premiumCakePageShowsTheThemeBlocks() {
        Program.start()
        // A themed category without a first-grid link opens its premium cake page.
        assertTrue(Program.texts().toString(), Program.later().tap("Premium cakes"))

        assertTrue(Program.fragments().toString(), Program.fragments().any { it is PremiumCakeFragment && it.isVisible })
        assertTrue(Program.server.requests.map { it.path }.toString(), "/api/v1/category-themes/premium-cakes" in Program.server.requests.map { it.path })
        val texts = Program.texts()
        assertTrue(texts.toString(), "Made for celebrations" in texts && "Velvet Rose Cake" in texts)

        // A row's button opens its product.
        assertTrue(texts.toString(), Program.later().tap("Order now"))
        assertTrue(Program.screen(), Program.fragments().any { it is ProductDetailFragment && it.isVisible })
        assertTrue(Program.paths().toString(), Program.paths().any { it.startsWith("GET /api/v1/products/velvet-rose-cake") })
    }

    @Test
    fun filteringByPickupDateThenFlavourNarrowsTheList() {
        Program.start()
        assertTrue(Program.tap("Cakes"))
        assertEquals(Program.texts().toString(), cakes, Program.texts().filter { it in cakes })

        // A pickup date of tomorrow: the stand-in lists only what can be ready by then.
        assertTrue(Program.tap("clFiltering"))
        assertTrue(Program.tap("tvDate"))
        val tomorrow = LocalDate.now().plusDays(1)
        if (tomorrow.dayOfMonth == 1) assertTrue(Program.tap("\u203A"))
        assertTrue(Program.texts().toString(), Program.tap(tomorrow.dayOfMonth.toString()))
        assertTrue(Program.tap("tv_date_picker"))
        assertTrue(Program.server.requests.map { it.path }.toString(), Program.server.requests.any { "pickupableDate=$tomorrow" in it.path })
        assertEquals(Program.texts().toString(), listOf("Mango Fruit Tart"), Program.texts().filter { it in cakes })
        assertEquals("1", (Program.find("tvFilterCount") as TextView).text.toString())

        // The date cleared and one flavour ticked: the app narrows the full list itself.
        assertTrue(Program.tap("clFiltering"))
        assertTrue(Program.tap("btnClear"))
        assertTrue(Program.tap("Chocolate"))
        assertTrue(Program.tap("tv_date_picker"))
        assertEquals(Program.texts().toString(), listOf("Dark Chocolate Cake"), Program.texts().filter { it in cakes })

        // Reset clears the ticks; applied, the whole list is back.
        assertTrue(Program.tap("clFiltering"))
        assertTrue(Program.tap("btn_00a8"))
        assertTrue(Program.tap("tv_date_picker"))
        assertEquals(Program.texts().toString(), cakes, Program.texts().filter { it in cakes })
    }

    @Test
    fun subCategoryPickedInItsDialogNarrowsTheCategory() {
        Program.start()
        assertTrue(Program.tap("Products"))
        assertTrue(Program.texts().toString(), Program.later().tap("Cakes"))
        assertTrue(Program.texts().toString(), Program.later().tap("chipAction"))
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is SubCategoryDialogFragment })

        // The chip reacts to a finger on it (pressed), as the app's listener asks.
        assertTrue(Program.tap("Fruit cakes(1)"))

        assertFalse(Program.fragments().toString(), Program.fragments().any { it is SubCategoryDialogFragment })
        assertTrue(Program.server.requests.map { it.path }.toString(), Program.server.requests.any { "categoryAlias=fruit-cakes" in it.path })
        assertEquals(Program.texts().toString(), listOf("Mango Fruit Tart"), Program.texts().filter { it in cakes })
    }

}
