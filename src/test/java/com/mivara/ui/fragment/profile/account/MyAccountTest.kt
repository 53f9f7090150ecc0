/*
 * Robolectric tests that drive the app through the Program helper from a guest start, sign a
 * seeded member in, and check the account screens by what they show, which fragments are open,
 * what the in-process server recorded and what AppPreferences now holds. Most tests open My
 * account through openMyAccount, then move with tapLater for taps and with press for bottom
 * buttons. Both helpers first advance the main looper's clock so the debouncer accepts the tap.
 * Checks read Program.server's member records and request log, and messages print the visible
 * texts so a failure shows the screen.
 */
package com.mivara.ui.fragment.profile.account

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import androidx.navigation.fragment.findNavController
import com.mivara.Program
import com.mivara.R
import com.mivara.data.api.APIWrapperManager
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.dialog.MembershipUpgradeDialog
import com.mivara.ui.custom.AppBottomButtonView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A member's own account jobs: edit, promo code and upgrade offer, refer a friend, account deletion. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** Buttons drop a tap within 600 ms of the clock's start or of the last tap (ActionDebouncer). */
    private fun tapLater(target: String) {
        // One second is more than the 600 ms debounce window, so the tap is never dropped. The
        // message adds the visible texts, so a missed target shows what was on screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(target + " " + Program.texts(), Program.tap(target))
    }

    /** A bottom button (AppBottomButtonView) takes its taps on the button inside it. */
    private fun press(id: String) {
        // The same one-second advance as tapLater. If the id is not found or names another kind of
        // view, the cast throws and the test fails here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        (Program.find(id) as AppBottomButtonView).binding.button.performClick()
        // Runs the work the click posted before the test checks its effects.
        Program.settle()
    }

    /**
     * Signs the member in, gives the first activity up to three more settles to become
     * MainActivity, then opens My account directly rather than through its tab.
     */
    private fun openMyAccount(email: String) {
        Program.startAs(email)
        // The first start in a JVM can outlast one settle on a busy machine.
        repeat(3) { if (Program.top !is MainActivity) Program.settle() }
        NavigationManager.toProfileDestination(R.id.myAccountFragment)
        Program.settle()
    }

    @Test
    fun theMyAccountTabLogsAGuestInToMyAccountAndShowsAMemberTheProfileDialog() {
        Program.start()
        repeat(3) { if (Program.top !is MainActivity) Program.settle() }
        tapLater("My account")
        assertTrue(Program.screen(), Program.fragments().any { it is com.mivara.ui.dialog.login.LoginDialogFragment })
        Program.fill("viewAuthEmail", "amy@example.com")
        Program.fill("viewAuthPassword", "Passw0rd!")
        tapLater("btnContinue")
        assertTrue(Program.screen(), Program.fragments().any { it is MyAccountIndexFragment })
        tapLater("My account")
        // Builds "first last" from the server's record, so the check follows whatever names the
        // seed gives this member.
        val name = Program.server.member("amy@example.com")!!.let { "${it.firstName} ${it.lastName}" }
        assertTrue(Program.screen(), name in Program.texts() && Program.fragments().any { it is com.mivara.ui.dialog.ProfileDialogFragment })
        tapLater("stampIcon")
        assertTrue(Program.screen(), Program.fragments().any { it is com.mivara.ui.fragment.profile.stamp.StampIndexFragment })
    }

    @Test
    fun amyChangesHerMobileByCodeAndHerNameInEditAccountInfo() {
        openMyAccount("amy@example.com")
        tapLater("Edit account info")
        assertTrue(Program.type("etMobile", "61112222"))
        tapLater("btnVerify")
        // The code dialog asks for the code, then takes the typed code.
        tapLater("btnConfirm")
        // The code comes from the server for that number, so it matches what was issued. If no
        // code was sent, otpFor gives null and !! fails the test.
        assertTrue(Program.type("etOtp", Program.server.otpFor("61112222")!!))
        tapLater("btnConfirm")
        assertEquals("61112222", Program.server.member("amy@example.com")!!.mobile)
        assertTrue(Program.fragments().none { it is app.ui.dialog.OtpVerificationDialog })
        // The screen shows the new number as verified, and the stored profile has it.
        assertTrue(Program.find("btnVerify") == null && Program.find("tvMobileVerified") != null)
        assertEquals("61112222", AppPreferences.memberData?.mobile)
        Program.fill("inputFirstName", "Amelia")
        press("btnSubmit")
        // last picks the most recent profile PUT, and it throws if none was sent.
        val update = Program.server.requests.last { it.path == "/api/v1/member/profile" && it.method == "PUT" }
        assertEquals(AppPreferences.memberToken, update.headers["Member-Token"])
        assertEquals("Amelia", Program.server.member("amy@example.com")!!.firstName)
    }

    @Test
    fun aRefusedCodeRequestIsSentAgainOnRetry() {
        openMyAccount("amy@example.com")
        tapLater("Edit account info")
        // Cat's number is taken, so the code request is refused.
        assertTrue(Program.type("etMobile", Program.server.member("cat@example.com")!!.mobile))
        tapLater("btnVerify")
        tapLater("btnConfirm")
        // Counts every request to this path in the server's log, at the moment it is called.
        fun sent() = Program.server.requests.count { it.path == "/api/v1/member/send-profile-phone-number-otp" }
        assertEquals(1, sent())
        // What the no-network dialog's Retry runs: each failed request is sent again.
        APIWrapperManager.retryAll()
        Program.settle()
        assertEquals(2, sent())
    }

    @Test
    fun amySeesHerStoredReceiversAndCardsAndDeletesOne() {
        openMyAccount("amy@example.com")
        tapLater("Edit account info")
        assertTrue(Program.texts().toString(), "Tom Chan (+852 62345678)" in Program.texts() && "555555xxxxxx4444" in Program.texts())
        tapLater("Tom Chan (+852 62345678)")
        assertTrue(Program.paths().toString(), "DELETE /api/v1/stored-receivers/sr-a-2" in Program.paths())
        assertTrue(Program.texts().toString(), "Tom Chan (+852 62345678)" !in Program.texts() && "Amy Chan (+852 91234567)" in Program.texts())
    }

    @Test
    fun amysTakenEmailShowsUnderItAndHerSaveIsConfirmed() {
        openMyAccount("amy@example.com")
        tapLater("Edit account info")
        Program.fill("inputEmail", "ben@example.com")
        press("btnSubmit")
        assertTrue(Program.texts().toString(), "The email has already been taken." in Program.texts())
        Program.fill("inputEmail", "amy@example.com")
        tapLater("btnMale")
        press("btnSubmit")
        assertEquals("M", Program.server.member("amy@example.com")!!.gender)
        assertTrue(Program.texts().toString(), "Your profile has been updated." in Program.texts())
    }

    @Test
    fun amyUpgradesWithAPromoCode() {
        openMyAccount("amy@example.com")
        tapLater("Promo code")
        Program.fill("inputPromoCode", "GOLDUP")
        press("btnSubmit")
        assertEquals("3", Program.server.member("amy@example.com")!!.memberType)
        // The profile is read again and the app goes home.
        assertEquals("3", AppPreferences.memberData?.membership?.memberType?.toString())
        assertTrue(Program.fragments().none { it is MembershipPromoCodeFragment })
    }

    @Test
    fun catIsOfferedTheUpgradeOnceLoggedIn() {
        Program.start()
        Program.login("cat@example.com", "Kitten123")
        assertTrue(Program.fragments().toString(), Program.fragments().any { it is MembershipUpgradeDialog })
        val content = AppPreferences.memberData?.membership?.popupContent
        // A missing or empty popup text fails the check instead of matching an empty view.
        assertTrue(Program.texts().toString(), !content.isNullOrEmpty() && content in Program.texts())
        tapLater("btnClose")
        assertTrue(Program.fragments().none { it is MembershipUpgradeDialog })
    }

    @Test
    fun amyCopiesHerReferralCode() {
        openMyAccount("amy@example.com")
        tapLater("Recommend a friend")
        assertTrue(Program.texts().toString(), "REF100001" in Program.texts())
        tapLater("Copy code")
        // Reads the app's clipboard service. primaryClip!! fails if nothing was copied.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("REF100001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun benDeletesHisAccountAndTheAppGoesBackToAGuest() {
        openMyAccount("ben@example.com")
        // No screen of the program opens the first question: the test goes there as a row would.
        Program.fragments().first { it is MyAccountIndexFragment }.findNavController().navigate(R.id.accountDeletionQ1Fragment)
        Program.settle()
        tapLater("itemQ1Option1")
        tapLater("tvOther")
        assertTrue(Program.type("etOtherReason", "Too many emails"))
        tapLater("btnConfirm")
        assertTrue(Program.type("etQ2", "Moving abroad"))
        tapLater("btnContinue")
        tapLater("btnYes")
        tapLater("btnYes")
        assertTrue(Program.texts().toString(), "Are you sure you want to delete your account?" in Program.texts())
        tapLater("btnRight")
        val deactivate = Program.server.requests.last { it.path == "/api/v1/member/deactivate" }
        // Checks the JSON body by substrings, so field order does not matter. Option 1 is sent as
        // "Q1":"1", along with both typed reasons.
        assertTrue(deactivate.body, "\"Q1\":\"1\"" in deactivate.body && "Moving abroad" in deactivate.body && "Too many emails" in deactivate.body)
        assertEquals("deactivated", Program.server.member("ben@example.com")!!.status)
        tapLater("Confirm")
        // After the closing Confirm the member is logged out, and a request to /api/v1/customers
        // is seen.
        assertEquals(false, AppRuntime.isLogin)
        assertTrue(Program.server.requests.any { it.path == "/api/v1/customers" })
    }
}
