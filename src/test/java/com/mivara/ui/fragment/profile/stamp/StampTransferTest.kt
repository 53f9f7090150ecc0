package com.mivara.ui.fragment.profile.stamp

import android.content.Intent
import android.net.Uri
import com.mivara.Program
import com.mivara.R
import com.mivara.helper.NavigationManager
import com.mivara.ui.activity.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** E-stamps: member A transfers a stamp card from the e-stamp screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class StampTransferTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** A second passes, as between a person's taps (the app's buttons drop taps within 600 ms). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun screen() = "fragments=${Program.fragments().map { it.javaClass.simpleName }} texts=${Program.texts()}"

    /** The link in the text the app last shared through the share sheet. */
    private fun sharedLink(): String {
        val texts = Program.outside.mapNotNull { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).getStringExtra(Intent.EXTRA_TEXT) }
        val text = texts.lastOrNull() ?: throw AssertionError("nothing shared; outside=${Program.outside.map { "$it ${it.extras?.keySet()}" }} requests=${Program.server.requests.map { "${it.method} ${it.path}" }} ${screen()}")
        return Regex("https://[^\\s)]+").find(text)!!.value
    }

    @Test
    fun transferredStampCardMovesToTheMemberWhoAcceptsItsLink() {
        Program.startAs("amy@example.com")
        Program.settle()
        assertTrue(screen(), Program.top is MainActivity)
        // As the profile dialog's e-stamp icon does.
        NavigationManager.toProfileDestination(R.id.myAccountEStampFragment)
        Program.settle()
        assertTrue(screen(), "Coffee stamp card" in Program.texts())
        // Tapping a card opens its detail.
        assertTrue(Program.tap("Coffee stamp card"))
        assertTrue(screen(), Program.fragments().any { it is StampDetailFragment && it.isVisible })
        Program.back()

        later()
        assertTrue(screen(), Program.tap("btn_action_button_00c4"))
        later()
        assertTrue(screen(), Program.tap("Confirm"))
        val link = sharedLink()

        Program.startAs("ben@example.com", Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(Program.server.requests.toString(), Program.server.stampCardsOf("ben@example.com").any { it.id == "ES-A-0001" })
        assertTrue(Program.server.stampCardsOf("amy@example.com").none { it.id == "ES-A-0001" })
    }
}
