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
    fun switchingLanguageRestartsInTheOtherLanguage() {
        val first = Program.start()
        val before = Program.server.requests.last().headers["Accept-Language"]
        openDrawer()
        // Language sits under Settings, which expands in place.
        assertTrue(Program.texts().toString(), Program.tap("Settings"))
        frames()
        assertTrue(Program.texts().toString(), Program.tap("Language"))
        Program.server.clearRequests()

        // The dialog lists English first, then Traditional Chinese.
        val dialog = ShadowDialog.getLatestDialog()
        val other = if (before == "en") "hk" else "en"
        if (dialog is AlertDialog) shadowOf(dialog).clickOnItem(if (other == "en") 0 else 1)
        else (dialog as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, if (other == "en") 0 else 1, 0) }
        Program.settle()

        assertTrue(first.isFinishing)
        assertTrue(Program.top is MainActivity && Program.top !== first)
        val after = Program.server.requests.mapNotNull { it.headers["Accept-Language"] }.toSet()
        assertEquals(setOf(other), after)
    }

    @Test
    fun pushSwitchRegistersTheDeviceForTheMember() {
        val server = Program.server
        AppPreferences.memberToken = synchronized(server.store) { server.store.issueMemberToken(server.member("amy@example.com")!!) }
        try {
            Program.start()
            openDrawer()
            assertTrue(Program.texts().toString(), Program.tap("Settings"))
        frames()
            Program.server.clearRequests()
            val row = Program.find("Notifications")!!.parent as android.view.View
            val switch = row.findViewById<android.widget.CompoundButton>(2131231624) // the push row's switch (MenuAdapter.createSubViewHolder)
            val wasOn = switch.isChecked
            switch.performClick()
            Program.settle()

            val uuid = AppPreferences.uuid
            assertTrue(Program.server.requests.map { "${it.method} ${it.path}" }.toString(),
                Program.server.requests.any { it.method == "PUT" && it.path == "/api/v1/devices/$uuid/accounts/100001" })
            val device = synchronized(server.store) { server.store.devices[uuid]!! }
            assertEquals(!wasOn, device.pushAllowed)
            assertEquals("100001", device.memberId)
        } finally {
            AppPreferences.memberToken = null
            com.mivara.helper.AppRuntime.updateIsLogin(false)
        }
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
