package com.mivara.ui.fragment.profile.coupon

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.mivara.Program
import com.mivara.R
import com.mivara.data.model.enumeration.MemberCouponTab
import com.mivara.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Coupons: member A transfers one from the coupon screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class CouponTransferTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** A second passes, as between a person's taps (the app's buttons drop taps within 600 ms). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun screen() = "fragments=${Program.fragments().map { it.javaClass.simpleName }} texts=${Program.texts()}"

    private fun list(tab: MemberCouponTab) = Program.fragments().filterIsInstance<MemberCouponListFragment>().first { it.navArgs.tab == tab }

    /** The coupon action buttons shown in one tab's list. */
    private fun actionButtons(root: View): List<View> =
        if (root.id == R.id.btn_action_button_00c4 && root.isShown) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { actionButtons(g.getChildAt(it)) } } ?: emptyList()

    /** The link in the text the app last shared through the share sheet. */
    private fun sharedLink(): String {
        val texts = Program.outside.mapNotNull { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).getStringExtra(Intent.EXTRA_TEXT) }
        val text = texts.lastOrNull() ?: throw AssertionError("nothing shared; outside=${Program.outside.map { "$it ${it.extras?.keySet()}" }} requests=${Program.server.requests.map { "${it.method} ${it.path}" }} ${screen()}")
        return Regex("https://[^\\s)]+").find(text)!!.value
    }

    @Test
    fun transferredCouponMovesToTheMemberWhoAcceptsItsLink() {
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-coupon")))
        assertTrue(screen(), "$20 off any order" in Program.texts())
        // A long press on a coupon opens its detail.
        list(MemberCouponTab.AVAILABLE).binding.rvCoupon.getChildAt(0).performLongClick()
        Program.settle()
        assertTrue(screen(), Program.fragments().any { it is MemberCouponDetailFragment } && "Use once online." in Program.texts())
        Program.back()

        actionButtons(list(MemberCouponTab.AVAILABLE).requireView()).first().also { later() }.performClick()
        Program.settle()
        later()
        assertTrue(screen(), Program.tap("Confirm"))
        val link = sharedLink()
        assertEquals("transferring", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)

        Program.startAs("ben@example.com", Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(Program.server.requests.toString(), Program.server.couponsOf("ben@example.com").any { it.barcode == "CPN-A-0001" })
        assertEquals("transferred", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)
    }

    @Test
    fun recallFromTheTransferredTabMakesTheCouponAvailableAgain() {
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-coupon")))
        actionButtons(list(MemberCouponTab.AVAILABLE).requireView()).first().also { later() }.performClick()
        Program.settle()
        later()
        Program.tap("Confirm")
        sharedLink()
        later()
        assertTrue(Program.tap("Transferred"))

        actionButtons(list(MemberCouponTab.TRANSFERRED).requireView()).first().also { later() }.performClick()
        Program.settle()
        later()
        assertTrue(screen(), Program.tap("Confirm"))
        assertTrue(Program.server.requests.any { it.path.endsWith("recall-transferring-coupon") })
        assertEquals("available", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)
    }

    @Test
    fun acceptingWhileLoggedOutAsksForLogin() {
        AppPreferences.memberToken = null
        AppPreferences.memberData = null
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/accept-transfer-coupon?memberCouponBarcode=CPN-B-0001")))

        assertTrue(screen(), "Please log in to accept the coupon." in Program.texts())
        assertTrue(Program.server.requests.none { it.path.contains("accept-transfer-coupon") })
        assertEquals("CPN-B-0001", AppPreferences.dynamicLinkCouponBarCode)
    }
}
