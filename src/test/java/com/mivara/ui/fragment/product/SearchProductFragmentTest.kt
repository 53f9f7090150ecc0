/*
 * Walks from the product index to the search screen and back, and checks the screens shown, the
 * requests Program.server recorded and the visible texts. Each test opens the index through
 * NavigationManager.toProductIndex() and then reaches search with openSearch(), a raw touch on the
 * index's etSearch. The first test clears the recorded requests just before the empty search, so a
 * product request found afterwards can only come from that search. The second test keeps a
 * reference to the index fragment across the trip to search, so it can inspect that fragment's
 * adapters while its view is gone.
 */
package com.mivara.ui.fragment.product

import android.view.MotionEvent
import com.mivara.Program
import com.mivara.helper.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search from the product tab: an empty search stays put, a keyword lists only matching products. */
@RunWith(RobolectricTestRunner::class)
class SearchProductFragmentTest {
    /**
     * Clears recorded requests before each test; the first test clears them once more after
     * opening search.
     */
    @Before
    fun clear() = Program.server.clearRequests()

    /** Touching the search field of the product tab opens the search screen. */
    private fun openSearch() {
        // Only ACTION_DOWN is sent, at (1, 1) in the field's coordinates, with no matching
        // ACTION_UP.
        Program.find("etSearch")!!.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Program.settle()
    }

    @Test
    fun emptySearchIsRefusedAndKeywordListsMatches() {
        Program.start()
        NavigationManager.toProductIndex()
        Program.settle()
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is ProductIndexFragment && it.isVisible })

        openSearch()
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is SearchProductFragment && it.isVisible })

        Program.server.clearRequests()
        assertTrue(Program.later().tap("tvSearch"))
        assertTrue(Program.fragments().any { it is SearchProductFragment && it.isVisible })
        // After a search with an empty field, no request path may begin with /api/v1/products, and
        // the search screen must still be visible.
        assertFalse(Program.server.requests.toString(), Program.server.requests.any { it.path.startsWith("/api/v1/products") })

        assertTrue(Program.type("etSearch", "chocolate"))
        assertTrue(Program.later().tap("tvSearch"))

        assertTrue(Program.fragments().toString(), Program.fragments().any { it is ProductListFragment && it.isVisible })
        // The keyword must travel in the query of /api/v1/products as keywords=chocolate.
        assertTrue(Program.server.requests.toString(), Program.server.requests.any { it.path.startsWith("/api/v1/products?") && "keywords=chocolate" in it.path })
        val texts = Program.texts()
        assertTrue(texts.toString(), "Results for \"chocolate\"" in texts)
        // Only Dark Chocolate Cake matches, so the count reads 1 products and Strawberry Cream
        // Cake is absent.
        assertTrue(texts.toString(), "Dark Chocolate Cake" in texts && "1 products" in texts)
        assertFalse(texts.toString(), "Strawberry Cream Cake" in texts)
    }

    @Test
    fun backFromSearchTheIndexShowsEachCategoryOnce() {
        Program.start()
        NavigationManager.toProductIndex()
        Program.settle()
        // These local functions look up the visible index on each call, so sections() after back
        // reads the fragment shown then, not the one held in index.
        fun index() = Program.fragments().filterIsInstance<ProductIndexFragment>().single { it.isVisible }
        fun sections() = index().productAdapter.data.map { it.category.alias }
        // first holds the category aliases in order; the assertEquals below compares order and
        // count, so a section that appears twice on return fails it.
        val first = sections()
        val index = index()
        openSearch()
        // The index's view is gone while search shows; its lists' adapters keep none of it.
        assertFalse(index.productAdapter.hasObservers() || index.categoryAdapter.hasObservers())
        Program.back()
        Program.settle()
        // More than one section is required, so the equality cannot pass on an empty or one-item
        // list.
        assertTrue(first.toString(), first.size > 1)
        assertEquals(first, sections())
    }

    @Test
    fun clearShowsWhileTheFieldHoldsTextAndEmptiesIt() {
        Program.start()
        NavigationManager.toProductIndex()
        Program.settle()
        openSearch()
        // Clear is absent while the field is still empty.
        assertFalse(Program.texts().toString(), "Clear" in Program.texts())

        assertTrue(Program.type("etSearch", "tart"))
        assertTrue(Program.texts().toString(), "Clear" in Program.texts())
        assertTrue(Program.tap("Clear"))

        // After Clear, the field shows [Search] again and Clear is hidden once more.
        assertTrue(Program.texts().toString(), "[Search]" in Program.texts())
        assertFalse(Program.texts().toString(), "Clear" in Program.texts())
    }
}
