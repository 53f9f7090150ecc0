package com.mivara.ui.fragment.profile.voucher

import android.content.Intent
import android.net.Uri
import android.view.View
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
import org.robolectric.RobolectricTestRunner

/** Vouchers: member A transfers one from the voucher screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class VoucherTransferTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    @Test
    fun transferredVoucherMovesToTheMemberWhoAcceptsItsLink() {
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-voucher")))
        assertTrue(Program.screen(), "$50 cash voucher" in Program.texts())

        val available = Program.fragments().filterIsInstance<VoucherListFragment>().first { it.tabViewModel.voucherTab == VoucherTab.Available }
        Program.shown(available.requireView(), R.id.btn_action_button_00c4).first().also { Program.later() }.performClick()
        Program.settle()
        Program.later()
        assertTrue(Program.screen(), Program.tap("Confirm"))
        val link = Program.sharedLink()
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
        Program.shown(list(tab).requireView(), R.id.btn_action_button_00c4).first().also { Program.later() }.performClick()
        Program.settle()
        Program.later()
        assertTrue(Program.screen(), Program.tap("Confirm"))
    }

    @Test
    fun recallFromTheDetailMakesTheVoucherAvailableAgain() {
        // Amy's vouchers as seeded, whether or not the other test gave one away.
        synchronized(Program.server.store) { Program.server.member("amy@example.com")!!.vouchers.forEach { it.state = "available"; it.batchId = null } }
        Program.startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-voucher")))
        // Both $50 vouchers are sent, one transfer each.
        repeat(2) { confirmAction(VoucherTab.Available); Program.sharedLink(); Program.later() }
        // The tabs are titled with the voucher tab strings.
        assertTrue(Program.screen(), Program.tap("Transferred"))

        // The transferred $50 vouchers are two, so the confirmed action opens their detail.
        confirmAction(VoucherTab.Transferred)
        assertTrue(Program.screen(), Program.fragments().any { it is VoucherDetailFragment } && "$50 cash voucher" in Program.texts())
        val shared = Program.outside.size
        assertTrue(Program.screen(), Program.tap("btnRecall"))
        assertTrue(Program.server.requests.any { it.path.endsWith("recall-transferring-voucher") })
        assertEquals("available", Program.server.vouchersOf("amy@example.com").first { it.refNo == "VR-A-0001" }.state)
        // Back on the list, the last transfer's share sheet doesn't open again.
        assertEquals(shared, Program.outside.size)
    }
}
