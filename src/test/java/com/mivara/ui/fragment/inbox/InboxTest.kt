/*
 * Tests the inbox through Program: a member's unread badge, the guest device inbox, and a
 * notification intent that opens one message. Each test starts as a guest. The member tests then
 * log in either through startAs or by setting AppPreferences.memberToken to a token issued by the
 * server's store before the app starts. Text checks accept either the English or the Chinese
 * string, so they hold in either language the app shows.
 */
package com.mivara.ui.fragment.inbox

import android.content.Intent
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox of a member (badge, read marks) and of a guest device. */
@RunWith(RobolectricTestRunner::class)
class InboxTest {
    @Before
    fun clear() = Program.asGuest()

    /**
     * Reads the number on the inbox tab's badge; a missing badge counts as 0.
     */
    private fun badge() = (Program.top as MainActivity).binding.bottomNavView.getBadge(com.mivara.R.id.nav_graph_inboxUi)?.number ?: 0
    @Test
    fun readingAMessageLowersTheBadge() {
        Program.startAs("amy@example.com")
        // msg-1, msg-2 and msg-3 are Amy's; another test here may have read msg-2 already.
        val unread = badge()
        // This is a lower bound rather than an exact count, so the result does not depend on test
        // order.
        assertTrue(unread >= 2)

        Program.tap("nav_graph_inboxUi")
        assertTrue(Program.texts().toString(), "A coupon for you" in Program.texts() || "送你一張優惠券" in Program.texts())
        // The row's content opens the message; its title line marks it read in place.
        Program.tap(Program.texts().first { it == "A \$20 coupon has been added to your account." || it == "\$20優惠券已存入你的帳戶。" })

        // Program.paths() joins method and path; the read of the opened message must be posted
        // under the member's account.
        assertTrue(Program.paths().toString(), "POST /api/v1/accounts/100001/inbox-messages/msg-3/reads" in Program.paths())
        Program.back()
        // Coming back from the message must lower the badge by exactly one.
        assertEquals(unread - 1, badge())
    }

    @Test
    fun guestSeesTheDeviceInbox() {
        Program.start()
        Program.tap("nav_graph_inboxUi")

        // The device id is not fixed here, so only the prefix and segment are matched.
        assertTrue(Program.paths().toString(), Program.paths().any { it.startsWith("GET /api/v1/devices/") && it.contains("/inbox-messages") })
        val texts = Program.texts()
        assertTrue(texts.toString(), "Join us and save" in texts || "立即登記享優惠" in texts)
        // The guest inbox must not show this message in either language.
        assertTrue(texts.toString(), "Double points week" !in texts && "雙倍積分週" !in texts)
    }

    @Test
    fun notificationTapOpensItsInboxMessage() {
        val server = Program.server
        // Issuing the token under the store's lock and setting it before start makes the app open
        // logged in as Amy without the login screen; the !! fails the test if she is not seeded.
        AppPreferences.memberToken = synchronized(server.store) { server.store.issueMemberToken(server.member("amy@example.com")!!) }
        // The intent extra carries a message id, as a notification tap would; the app must open
        // that message's detail and post its read.
        Program.start(Intent(Intent.ACTION_MAIN).putExtra("inbox_message_id", "msg-2"))

        assertTrue(Program.fragments().map { it.javaClass.simpleName }.toString(), Program.fragments().any { it is InboxDetailFragment && it.isVisible })
        assertTrue(Program.paths().toString(), "POST /api/v1/accounts/100001/inbox-messages/msg-2/reads" in Program.paths())
    }
}
