package com.mivara.ui.fragment.product

import app.model.params.PremiumCakeFragmentArgs
import app.model.params.ProductCategoryFragmentArgs
import com.mivara.Program
import com.mivara.helper.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** A category's product list in the stand-in's order, re-sorted through the sorting dialog; the premium cake page. */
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

        assertTrue(later().tap("tvSorting"))
        assertTrue(Program.texts().toString(), later().tap("Price: low to high"))
        // The apply button of the dialog's button row (binding name btnRight).
        assertTrue(later().tap("tv_date_picker"))

        assertEquals(Program.texts().toString(), listOf("Mango Fruit Tart", "Strawberry Cream Cake", "Dark Chocolate Cake"), Program.texts().filter { it in cakes })
    }

    @Test
    fun premiumCakePageShowsTheThemeBlocks() {
        Program.start()
        NavigationManager.toPremiumCake(PremiumCakeFragmentArgs("Premium cakes", "premium-cakes", null, null))
        Program.settle()

        assertTrue(Program.fragments().toString(), Program.fragments().any { it is PremiumCakeFragment && it.isVisible })
        assertTrue(Program.server.requests.map { it.path }.toString(), "/api/v1/category-themes/premium-cakes" in Program.server.requests.map { it.path })
        val texts = Program.texts()
        assertTrue(texts.toString(), "Made for celebrations" in texts && "Velvet Rose Cake" in texts)
    }

    /** Lets the paused clock pass the app's 600 ms click debounce before a tap. */
    private fun later(): Program {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return Program
    }
}
