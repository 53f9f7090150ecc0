/*
 * Robolectric tests of coupon transfer between two seeded members, driven through Program against
 * the in-process server. The sender opens the e-coupon screen from a deep link, clicks a coupon's
 * action button, confirms, and takes the link the app shares. The coupon then shows as
 * "transferring" on the server. Opening that link as another member moves the coupon to them, or a
 * recall brings it back to "available". A last test opens an accept link while logged out and
 * checks that nothing is sent yet.
 */
package com.mivara.ui.fragment.profile.coupon

import android.content.Intent
import android.net.Uri
import android.view.View
import com.mivara.Program
import com.mivara.R
import com.mivara.data.model.enumeration.MemberCouponTab
import com.mivara.helper.AppPreferences
import com.mivara.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons: member A transfers one from the coupon screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class CouponTransferTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /**
     * Picks the list fragment whose nav args hold that tab. first throws if that tab's fragment is
     * not open.
     */
    private fun list(tab: MemberCouponTab) = Program.fragments().filterIsInstance<MemberCouponListFragment>().first { it.navArgs.tab == tab }

    @Test
    fun transferredCouponMovesToTheMemberWhoAcceptsItsLink() {
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-coupon")))
        assertTrue(Program.screen(), "$20 off any order" in Program.texts())
        // A long press on a coupon opens its detail.
        list(MemberCouponTab.AVAILABLE).binding.rvCoupon.getChildAt(0).performLongClick()
        Program.settle()
        assertTrue(Program.screen(), Program.fragments().any { it is MemberCouponDetailFragment } && "Use once online." in Program.texts())
        Program.back()

        // Takes the first view with that action id under the available list. Program.later() is
        // called before the click and again after the settle.
        Program.shown(list(MemberCouponTab.AVAILABLE).requireView(), R.id.btn_action_button_00c4).first().also { Program.later() }.performClick()
        Program.settle()
        Program.later()
        assertTrue(Program.screen(), Program.tap("Confirm"))
        // The link the app shared for this transfer. The server keeps the coupon "transferring"
        // until someone accepts it.
        val link = Program.sharedLink()
        assertEquals("transferring", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)

        // Ben opens the link as a guest, is asked to log in, and the coupon is his once he has.
        Program.asGuest()
        // Opens the shared link as a view intent, as tapping it outside the app would.
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(Program.screen(), Program.tap("Confirm"))
        Program.fill("viewAuthEmail", "ben@example.com")
        Program.fill("viewAuthPassword", "Secret123")
        Program.tap("btnContinue")
        assertTrue(Program.server.requests.toString(), Program.server.couponsOf("ben@example.com").any { it.barcode == "CPN-A-0001" })
        // The inbox badge counts his unread messages without a restart.
        assertTrue(Program.paths().toString(), ((Program.top as MainActivity).binding.bottomNavView.getBadge(R.id.nav_graph_inboxUi)?.number ?: 0) > 0)
        // Once the link is accepted, the sender's copy changes from "transferring" to
        // "transferred".
        assertEquals("transferred", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)
    }

    @Test
    fun recallFromTheTransferredTabMakesTheCouponAvailableAgain() {
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-coupon")))
        Program.shown(list(MemberCouponTab.AVAILABLE).requireView(), R.id.btn_action_button_00c4).first().also { Program.later() }.performClick()
        Program.settle()
        Program.later()
        Program.tap("Confirm")
        Program.sharedLink()
        Program.later()
        assertTrue(Program.tap("Transferred"))

        Program.shown(list(MemberCouponTab.TRANSFERRED).requireView(), R.id.btn_action_button_00c4).first().also { Program.later() }.performClick()
        Program.settle()
        Program.later()
        assertTrue(Program.screen(), Program.tap("Confirm"))
        assertTrue(Program.server.requests.any { it.path.endsWith("recall-transferring-coupon") })
        assertEquals("available", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)
    }

    @Test
    fun acceptingWhileLoggedOutAsksForLogin() {
        AppPreferences.memberToken = null
        AppPreferences.memberData = null
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/accept-transfer-coupon?memberCouponBarcode=CPN-B-0001")))

        assertTrue(Program.screen(), "Please log in to accept the coupon." in Program.texts())
        assertTrue(Program.server.requests.none { it.path.contains("accept-transfer-coupon") })
        assertEquals("CPN-B-0001", AppPreferences.dynamicLinkCouponBarCode)
    }
}
