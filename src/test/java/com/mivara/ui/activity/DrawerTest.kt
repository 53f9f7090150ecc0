package com.mivara.ui.activity

import android.app.AlertDialog
import app.ui.bindings.ThemeChangeObserver
import com.mivara.Program
import com.mivara.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's entries, opened as the toolbar's menu icon does. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Before
    fun clear() = Program.server.clearRequests()

    /**
     * Opens the drawer as the menu action (ThemeChangeObserver 2) does, but without its slide:
     * the slide steps on draw, which Robolectric never does, so the drawer would stay hidden.
     */
    private fun openDrawer() {
        (Program.top as MainActivity).binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false)
        frames()
    }

    /** Runs the layout passes, which wait on frames that need the clock to move. */
    private fun frames() {
        Program.settle()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Program.settle()
    }

    @Test
    fun webPageEntryOpensTheShopPageInTheApp() {
        Program.start()
        openDrawer()
        assertTrue(Program.texts().toString(), Program.tap("About us"))

        val page = Program.fragments().filterIsInstance<com.mivara.ui.fragment.WebViewFragment>().single { it.isVisible }
        val url = shadowOf(page.binding.appWebView.getWebView()).lastLoadedUrl
        assertTrue(url, url == "https://www.bakery.example/hk/about-us?appView=true" || url == "https://www.bakery.example/en/about-us?appView=true")
    }
}
