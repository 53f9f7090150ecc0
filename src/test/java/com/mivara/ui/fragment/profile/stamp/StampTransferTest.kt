package com.mivara.ui.fragment.profile.stamp

import android.content.Intent
import android.net.Uri
import com.mivara.Program
import com.mivara.R
import com.mivara.helper.NavigationManager
import com.mivara.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E-stamps: member A transfers a stamp card from the e-stamp screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class StampTransferTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** How many times the server saw this request ("METHOD /path"). */
    private fun sent(request: String) = Program.paths().count { it == request }

    @Test
    fun transferredStampCardMovesToTheMemberWhoAcceptsItsLink() {
        Program.startAs("amy@example.com")
        Program.settle()
        assertTrue(Program.screen(), Program.top is MainActivity)
        // The day's popup shows over the home page first; a person closes it before going on.
        Program.back()
        // As the profile dialog's e-stamp icon does.
        NavigationManager.toProfileDestination(R.id.myAccountEStampFragment)
        Program.settle()
        assertTrue(Program.screen(), "Coffee stamp card" in Program.texts())
        // Tapping a card opens its detail.
        assertTrue(Program.tap("Coffee stamp card"))
        assertTrue(Program.screen(), Program.fragments().any { it is StampDetailFragment && it.isVisible })
        Program.back()

        Program.later()
        assertTrue(Program.screen(), Program.tap("btn_action_button_00c4"))
        Program.later()
        val reads = sent("GET /api/v1/member/estamp-cards")
        assertTrue(Program.screen(), Program.tap("Confirm"))
        val link = Program.sharedLink()
        // The list is read again: the card is being transferred and offers no second transfer.
        assertTrue(Program.paths().toString(), sent("GET /api/v1/member/estamp-cards") > reads)
        assertFalse(Program.find("btn_action_button_00c4")!!.isEnabled)

        Program.startAs("ben@example.com", Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(Program.server.requests.toString(), Program.server.stampCardsOf("ben@example.com").any { it.id == "ES-A-0001" })
        assertTrue(Program.server.stampCardsOf("amy@example.com").none { it.id == "ES-A-0001" })

        // Ben passes his own card on from its detail: Transfer asks first, Confirm shares a link.
        NavigationManager.toProfileDestination(R.id.myAccountEStampFragment)
        Program.settle()
        assertTrue(Program.screen(), Program.tap("Coffee stamp card"))
        Program.later()
        val transfers = sent("POST /api/v1/member/transfer-estamp")
        assertTrue(Program.screen(), Program.tap("btn_action_button_00c4"))
        assertEquals(transfers, sent("POST /api/v1/member/transfer-estamp"))
        Program.later()
        assertTrue(Program.screen(), Program.tap("Confirm"))
        assertTrue(Program.screen(), Program.fragments().none { it is StampDetailFragment && it.isVisible })
        assertEquals(transfers + 1, sent("POST /api/v1/member/transfer-estamp"))
        assertTrue(Program.sharedLink() != link)
    }
}
