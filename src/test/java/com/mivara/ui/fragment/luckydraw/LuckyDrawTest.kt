package com.mivara.ui.fragment.luckydraw

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import com.mivara.AnimatedImages
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** The lucky draw of a logged-in member, opened by the app's lucky-draw link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnimatedImages.Decoder::class, AnimatedImages.Drawable::class])
class LuckyDrawTest {
    @Before
    fun clear() = Program.server.clearRequests()

    @After
    fun reopen() {
        synchronized(Program.server.store) { Program.server.store.luckyDrawState = "active" }
    }

    /** Lets layout passes and posted work run, then waits for the stand-in. */
    private fun frames() {
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Program.settle(200) }
    }

    /** A member who logged in earlier: the app starts with the stand-in's member token. */
    private fun loggedIn(id: String, password: String) {
        val c = URL(Program.server.url + "/api/v1/member/login").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"loginIdentifier":"$id","password":"$password"}""".toByteArray()) }
        val body = c.inputStream.bufferedReader().readText()
        AppPreferences.memberToken = Regex("\"memberToken\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        AppPreferences.showLuckyDrawIntro2022 = false
    }

    private fun openLuckyDraw() {
        Program.start()
        // The day's popup shows over the home page first (once a day); a person closes it.
        Program.tap("ivClose")
        // What the home screen's lucky-draw entry does for a member who has seen the intro.
        NavigationManager.toLuckyDrawStart()
        frames()
    }

    private fun shown(name: String) = Program.fragments().any { it.isVisible && it.javaClass.simpleName == name }

    private fun draw() {
        // The app's debouncer drops a tap within 600 ms of the last one (and of the clock's start).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(Program.tap("mButton"))
        frames()
    }

    /** Once the pick animation ends, the member touches the top-left card: it enlarges, flips and shows the prize. */
    private fun pick(): LuckyDrawFlipCardDialogFragment {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val card = Program.fragments().filterIsInstance<LuckyDrawPickCardFragment>().last().binding.mGif
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, card.width / 4f, card.height / 4f, 0))
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        frames()
        return Program.fragments().filterIsInstance<LuckyDrawFlipCardDialogFragment>().single()
    }

    @Test
    fun memberDrawsTwiceAndHistoryListsBothPrizes() {
        loggedIn("amy@example.com", "Passw0rd!")
        openLuckyDraw()
        assertTrue(shown("LuckyDrawStartFragment"))
        assertTrue(Program.texts().toString(), "You have 3 chances left" in Program.texts())

        draw()
        assertTrue(shown("LuckyDrawPickCardFragment"))
        val flip = pick()
        assertTrue(flip.binding.tvResult.drawable != null && flip.binding.groupResultInfo.isShown)
        assertTrue(Program.tap("tapArea"))
        Program.back()
        frames()
        assertTrue(Program.texts().toString(), "You have 2 chances left" in Program.texts())
        draw()
        assertTrue(shown("LuckyDrawPickCardFragment"))

        // Both draws carried the Auth timestamp, and the stand-in accepted both tokens.
        val draws = Program.server.requests.filter { it.path == "/api/drawPrize" }
        assertEquals(2, draws.size)
        assertTrue(draws.all { it.headers["Auth"]?.length == 14 })
        val names = mapOf(1 to "1 lb cake voucher", 2 to "\$20 coupon", 3 to "Free milk bun", 9 to "Thank you")
        val won = synchronized(Program.server.store) { Program.server.store.drawHistory.filter { it.memberId == "100001" }.map { it } }
        assertEquals(2, won.size)

        // The second result's way on to the history.
        pick()
        assertTrue(Program.texts().toString(), Program.tap("Draw history"))
        frames()
        assertTrue(shown("LuckyDrawHistoryFragment"))
        for (record in won) {
            assertTrue(Program.texts().toString(), names[record.prizeId] in Program.texts())
            assertTrue(Program.texts().toString(), record.drawCode in Program.texts())
        }
    }

    @Test
    fun resultBackReturnsToTheCards() {
        // A chance of her own, so that the other draws' counts stay as seeded.
        Program.server.member("cat@example.com")!!.drawChance = 1
        loggedIn("cat@example.com", "Kitten123")
        openLuckyDraw()
        draw()
        pick()
        assertTrue(Program.texts().toString(), Program.tap("Back"))
        frames()
        assertTrue(Program.fragments().none { it is LuckyDrawFlipCardDialogFragment })
        assertTrue(shown("LuckyDrawPickCardFragment"))
    }

    @Test
    fun lastChanceUsedShowsNoChancesLeft() {
        loggedIn("ben@example.com", "Secret123")
        openLuckyDraw()
        assertTrue(Program.texts().toString(), "You have 1 chances left" in Program.texts())
        draw()
        Program.back()
        frames()
        assertTrue(Program.texts().toString(), "You have no chances left" in Program.texts())
    }

    @Test
    fun offlineLuckyDrawShowsTheHostsMessage() {
        synchronized(Program.server.store) { Program.server.store.luckyDrawState = "offline" }
        loggedIn("amy@example.com", "Passw0rd!")
        openLuckyDraw()
        assertTrue(Program.texts().toString(), "The lucky draw is offline." in Program.texts())
        assertTrue(Program.server.requests.none { it.path == "/api/drawPrize" })
    }
}
