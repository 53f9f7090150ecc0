/*
 * Each test starts as a guest, then checks one response MainActivity handles. Popups are gated
 * once a day by AppPreferences.popUpLastOpenTime, so every start that expects the popup resets it
 * to 0 first. A tap on the popup follows its link into a WebViewFragment, and its close icon
 * dismisses it back to home. Logging out swaps the member token for a fresh guest token and
 * restarts MainActivity.
 */
package com.mivara.ui.activity

import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MainActivity's responses handled by app.main.MainResponseHandler: popups (and a tap on one) and the guest token after logout. */
@RunWith(RobolectricTestRunner::class)
class MainResponsesTest {
    /**
     * Resets to a guest before each test, since the preferences outlive a test in this JVM.
     */
    @Before
    fun clear() = Program.asGuest()

    @Test
    fun popupsShowOnceADay() {
        // Not opened today yet (the preferences outlive a test in this JVM).
        AppPreferences.popUpLastOpenTime = 0
        Program.start()
        assertTrue(Program.paths().toString(), "GET /api/v1/popups" in Program.paths())
        assertTrue(Program.fragments().any { it.javaClass.simpleName == "FullScreenPopupsDialogFragment" })

        Program.server.clearRequests()
        // Same day, with no reset, so the time stored by the first start blocks both the request
        // and the dialog.
        Program.start()

        assertFalse(Program.paths().toString(), "GET /api/v1/popups" in Program.paths())
        assertFalse(Program.fragments().any { it.javaClass.simpleName == "FullScreenPopupsDialogFragment" })
    }

    @Test
    fun popupPageFollowsItsLinkAndCloseDismisses() {
        AppPreferences.popUpLastOpenTime = 0
        Program.start()
        // The seed's popup opens the lucky draw page in the app.
        assertTrue(Program.screen(), Program.tap("bivBanner"))

        assertFalse(Program.fragments().any { it.javaClass.simpleName == "FullScreenPopupsDialogFragment" })
        val page = Program.fragments().filterIsInstance<com.mivara.ui.fragment.WebViewFragment>().single { it.isVisible }
        assertEquals("https://www.bakery.example/app/luckydraw", org.robolectric.Shadows.shadowOf(page.binding.appWebView.getWebView()).lastLoadedUrl)

        // Reset again, or this second start would show no popup to close.
        AppPreferences.popUpLastOpenTime = 0
        Program.start()
        assertTrue(Program.tap("ivClose"))
        assertFalse(Program.fragments().any { it.javaClass.simpleName == "FullScreenPopupsDialogFragment" })
        assertTrue(Program.fragments().any { it.javaClass.simpleName == "HomeFragment" && it.isVisible })
    }

    @Test
    fun logoutGoesBackToAGuestToken() {
        val server = Program.server
        // The member token is issued directly in the server's store, under its lock, so the start
        // runs logged in without going through the login screen.
        AppPreferences.memberToken = synchronized(server.store) { server.store.issueMemberToken(server.member("amy@example.com")!!) }
        val first = Program.start()
        // Kept to show that logout fetches a new guest token rather than reusing this one.
        val guestBefore = AppPreferences.customerToken
        // As the menu action (ThemeChangeObserver 2), without its slide, which steps on draw (never
        // done under Robolectric); the layout pass waits on a frame.
        (Program.top as MainActivity).binding.drawerLayout.openDrawer(androidx.core.view.GravityCompat.START, false)
        Program.settle()
        // The layout passes wait on frames, which only come once the looper's clock moves.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Program.settle()
        // Cleared so the logout request is the first recorded path.
        Program.server.clearRequests()

        assertTrue(Program.texts().toString(), Program.tap("Log out"))

        assertTrue(Program.paths().toString(), Program.paths().first().startsWith("POST /api/v1/member/logout"))
        assertTrue(Program.paths().toString(), "POST /api/v1/customers" in Program.paths())
        assertTrue(first.isFinishing && Program.top is MainActivity)
        assertNull(AppPreferences.memberToken)
        assertNotNull(AppPreferences.customerToken)
        assertTrue(AppPreferences.customerToken != guestBefore)
        // Takes the requests after the new customers call; isNotEmpty keeps the all() check below
        // from passing on an empty list.
        val afterRestart = Program.server.requests.dropWhile { it.path != "/api/v1/customers" }.drop(1)
        assertTrue(afterRestart.isNotEmpty() && afterRestart.all { it.headers["Member-Token"] == null })
        assertEquals(false, AppRuntime.getIsLogin())
    }
}
