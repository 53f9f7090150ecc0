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

/** The toolbar's icons (menu, cart, home) and the drawer's entries. */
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

    /** Expands Settings and scrolls the drawer's list to its entries, as a user does. */
    private fun openSettings() {
        openDrawer()
        Program.tap("Settings")
        (Program.find("rv_036a") as androidx.recyclerview.widget.RecyclerView).scrollToPosition((Program.top as MainActivity).menuAdapter.items.size - 1)
        frames()
    }

    /**
     * Runs the drawer's slide, which steps each time the window is drawn: Robolectric draws only
     * when asked, so the window is drawn on a canvas of its size while the clock moves.
     */
    private fun slide() {
        val window = Program.top.window.decorView
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.width, window.height, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(30) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            window.draw(canvas)
        }
    }

    @Test
    fun toolbarIconsOpenTheDrawerTheCartAndHome() {
        Program.start()
        val drawer = (Program.top as MainActivity).binding.drawerLayout
        assertTrue(Program.tap("leftIcon"))
        slide()
        assertTrue(drawer.isDrawerOpen(androidx.core.view.GravityCompat.START))
        assertTrue(Program.tap("ivCloseDrawer"))
        slide()

        assertTrue(Program.tap("rightIcon"))
        assertTrue(Program.screen(), Program.fragments().any { it is com.mivara.ui.fragment.cart.ShoppingCartFragment && it.isVisible })

        // Product detail shows home beside the cart.
        com.mivara.helper.NavigationManager.toProductDetail("milk-bun-pack")
        Program.settle()
        assertTrue(Program.tap("cartIcon"))
        assertTrue(Program.screen(), Program.fragments().any { it is com.mivara.ui.fragment.home.HomeFragment && it.isVisible })
    }

    @Test
    fun languageSwitchRestartsTheAppInTheOtherLanguage() {
        Program.start()
        val before = Program.server.requests.mapNotNull { it.headers["Accept-Language"] }.last()
        openSettings()
        assertTrue(Program.texts().toString(), Program.tap("Language"))

        // The dialog's rows: English, then Traditional Chinese.
        val list = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        val other = if (before == "en") 1 else 0
        val first = Program.top
        Program.server.clearRequests()
        list.performItemClick(list.getChildAt(other), other, list.adapter.getItemId(other))
        frames()

        assertTrue(first.isFinishing && Program.top is MainActivity && Program.top !== first)
        assertEquals(if (before == "en") "hk" else "en", Program.server.requests.mapNotNull { it.headers["Accept-Language"] }.first())
    }

    @Test
    fun pushSwitchTellsTheInboxHost() {
        Program.start()
        openSettings()
        // The switch starts on (AppPreferences.pushIsOn); a tap turns it off for this device.
        assertTrue(Program.texts().toString(), Program.tap("sw_0388"))

        val device = synchronized(Program.server.store) { Program.server.store.devices[AppPreferences.uuid] }
        assertTrue(Program.server.requests.map { "${it.method} ${it.path}" }.toString(), device != null && !device.pushAllowed)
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
