/*
 * Starts the app through Program, checks the home screen's texts and the requests Program.server
 * recorded, then taps a category and checks the product list it opens. Requests are cleared before
 * the test and again before the tap. That way each request check sees only the traffic of its own
 * step.
 */
package com.mivara.ui.fragment.home

import com.mivara.Program
import com.mivara.ui.fragment.product.ProductCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home: the stand-in's banners, categories, recommended products, news and announcement; a category opens its products. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    /**
     * Clearing before each test keeps request checks from seeing earlier tests' traffic.
     */
    @Before
    fun clear() = Program.server.clearRequests()

    @Test
    fun homeShowsStandInContentAndOpensACategory() {
        Program.start()

        val texts = Program.texts()
        // Each message carries the full text list, so a failure shows what was actually rendered.
        for (text in listOf("Free delivery for orders over $500", "Cakes", "Bread", "Strawberry Cream Cake", "Dark Chocolate Cake", "Spring offer", "Kids baking class")) {
            assertTrue("$text in $texts", text in texts)
        }
        // Not recommended for home.
        assertFalse(texts.toString(), "Wholemeal Toast" in texts)
        // The third seed banner ended in 2020, so the stand-in serves two.
        val home = Program.fragments().first { it is HomeFragment } as HomeFragment
        assertEquals(2, home.pendingItems.size)
        val paths = Program.server.requests.map { it.path }
        assertTrue(paths.toString(), "/api/v1/home-banners" in paths)
        // Recommended products come from the products endpoint with a section query, matched here
        // as an exact path.
        assertTrue(paths.toString(), "/api/v1/products?section=home_recommended_products" in paths)

        Program.server.clearRequests()
        // The tap's Boolean result is asserted, so a missing Bread target fails here rather than
        // at the screen check.
        assertTrue(Program.later().tap("Bread"))

        assertTrue(Program.fragments().toString(), Program.fragments().any { it is ProductCategoryFragment && it.isVisible })
        // Prefix and substring matching lets the query hold other parameters in any order.
        assertTrue(Program.server.requests.map { it.path }.toString(), Program.server.requests.any { it.path.startsWith("/api/v1/products?") && "categoryAlias=bread" in it.path })
        val shown = Program.texts()
        // Only Bread's products may show, and the count text must match those rows.
        assertTrue(shown.toString(), "Milk Buns (6 pcs)" in shown && "Wholemeal Toast" in shown)
        assertFalse(shown.toString(), "Strawberry Cream Cake" in shown)
        assertTrue(shown.toString(), "2 products" in shown)
    }

}
