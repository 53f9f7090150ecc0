package com.mivara.ui.fragment.profile.voucher

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.mivara.Program
import com.mivara.R
import com.mivara.data.model.enumeration.VoucherTab
import com.mivara.helper.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Vouchers: member A transfers one from the voucher screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class VoucherTransferTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** A second passes, as between a person's taps (the app's buttons drop taps within 600 ms). */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun screen() = "fragments=${Program.fragments().map { it.javaClass.simpleName }} texts=${Program.texts()}"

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
    fun transferredVoucherMovesToTheMemberWhoAcceptsItsLink() {
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-voucher")))
        assertTrue(screen(), "$50 cash voucher" in Program.texts())

        val available = Program.fragments().filterIsInstance<VoucherListFragment>().first { it.tabViewModel.voucherTab == VoucherTab.Available }
        actionButtons(available.requireView()).first().also { later() }.performClick()
        Program.settle()
        later()
        assertTrue(screen(), Program.tap("Confirm"))
        val link = sharedLink()
        assertEquals("transferring", Program.server.vouchersOf("amy@example.com").first { it.refNo == "VR-A-0001" }.state)

        Program.startAs("ben@example.com", Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        assertTrue(Program.server.requests.toString(), Program.server.vouchersOf("ben@example.com").any { it.refNo == "VR-A-0001" })
        assertEquals("transferred", Program.server.vouchersOf("amy@example.com").first { it.refNo == "VR-A-0001" }.state)
        // Cleared only once the server accepted it.
        assertNull(AppPreferences.dynamicLinkAcceptTransferVoucher)
    }

    private fun list(tab: VoucherTab) = Program.fragments().filterIsInstance<VoucherListFragment>().first { it.tabViewModel.voucherTab == tab }

    /** Taps a voucher's action button in the tab's list and confirms its dialog. */
    private fun confirmAction(tab: VoucherTab) {
        actionButtons(list(tab).requireView()).first().also { later() }.performClick()
        Program.settle()
        later()
        assertTrue(screen(), Program.tap("Confirm"))
    }

    @Test
    fun recallFromTheDetailMakesTheVoucherAvailableAgain() {
        // Amy's vouchers as seeded, whether or not the other test gave one away.
        synchronized(Program.server.store) { Program.server.member("amy@example.com")!!.vouchers.forEach { it.state = "available"; it.batchId = null } }
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-voucher")))
        // Both $50 vouchers are sent, one transfer each.
        repeat(2) { confirmAction(VoucherTab.Available); sharedLink(); later() }
        // The tabs are titled with the tab values.
        assertTrue(screen(), Program.tap("transferred"))

        // The transferred $50 vouchers are two, so the confirmed action opens their detail.
        confirmAction(VoucherTab.Transferred)
        assertTrue(screen(), Program.fragments().any { it is VoucherDetailFragment } && "$50 cash voucher" in Program.texts())
        assertTrue(screen(), Program.tap("btnRecall"))
        assertTrue(Program.server.requests.any { it.path.endsWith("recall-transferring-voucher") })
        assertEquals("available", Program.server.vouchersOf("amy@example.com").first { it.refNo == "VR-A-0001" }.state)
    }
}
