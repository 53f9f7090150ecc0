package com.mivara.ui.fragment.profile.coupon

import android.content.Intent
import android.net.Uri
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons: member A transfers one from the coupon screen, member B accepts it from the link. */
@RunWith(RobolectricTestRunner::class)
class CouponTransferTest {
    @Before
    fun loggedOut() {
        Program.server.clearRequests()
        AppRuntime.updateIsLogin(false)
        AppPreferences.dynamicLinkCouponBarCode = null
    }

    private fun dump(v: android.view.View, depth: Int = 0): String {
        val name = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        var line = "  ".repeat(depth) + v.javaClass.simpleName + " " + name + " vis=" + v.visibility + " " + v.width + "x" + v.height +
            ((v as? android.widget.TextView)?.let { " '" + it.text + "'" } ?: "") + "\n"
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) line += dump(v.getChildAt(i), depth + 1)
        return line
    }

    /** A member who logged in earlier: the app starts with the stored member token. */
    private fun startAs(email: String, intent: Intent = Intent(Intent.ACTION_MAIN)) {
        val store = Program.server.store
        AppPreferences.memberToken = synchronized(store) { store.issueMemberToken(Program.server.member(email)!!) }
        Program.start(intent)
    }

    private fun screen() = "fragments=${Program.fragments().map { it.javaClass.simpleName }} texts=${Program.texts()}"

    @Test
    fun transferredCouponMovesToTheMemberWhoAcceptsItsLink() {
        startAs("amy@example.com", Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/member/e-coupon")))
        println("AFTER START: " + screen())
        println("REQUESTS: " + Program.server.requests.map { "${it.method} ${it.path}" })
        Program.fragments().filterIsInstance<MemberCouponIndexFragment>().forEach { println("INDEX TREE vis=${it.isVisible}\n" + dump(it.requireView())) }
        Program.fragments().filterIsInstance<MemberCouponListFragment>().forEach { println("LIST ${it.navArgs.tab} vis=${it.isVisible} data=${it.couponIndexViewModel?.couponsResponse?.observable?.value?.status} ${it.couponIndexViewModel?.couponsResponse?.observable?.value?.response?.data?.size} adapter=${it.couponAdapter.data.size}") }
        assertTrue(screen(), Program.fragments().any { it is MemberCouponListFragment && it.isVisible })
        assertTrue(screen(), "$20 off any order" in Program.texts())

        assertTrue(screen(), Program.tap("btn_action_button_00c4"))
        println("AFTER TAP: " + screen())
        assertTrue(screen(), Program.tap("Confirm"))
        println("AFTER CONFIRM: " + screen())
        val share = Program.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        println("SHARE: $text")
        val link = Regex("https://\\S+").find(text)!!.value.trimEnd('.', ',', ')')
        assertEquals("transferring", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)

        startAs("ben@example.com", Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        println("B AFTER START: " + screen())
        println("REQUESTS: " + Program.server.requests.map { "${it.method} ${it.path} ${it.body}" })
        assertTrue(Program.server.couponsOf("ben@example.com").any { it.barcode == "CPN-A-0001" })
        assertEquals("transferred", Program.server.couponsOf("amy@example.com").first { it.barcode == "CPN-A-0001" }.state)
    }

    @Test
    fun acceptingWhileLoggedOutAsksForLogin() {
        AppPreferences.memberToken = null
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/accept-transfer-coupon?memberCouponBarcode=CPN-B-0001")))
        println("LOGGED OUT: " + screen())
        println("REQUESTS: " + Program.server.requests.map { "${it.method} ${it.path}" })
        assertTrue(Program.server.requests.none { it.path.contains("accept-transfer-coupon") })
    }
}
