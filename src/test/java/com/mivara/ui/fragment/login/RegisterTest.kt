package com.mivara.ui.fragment.login

import android.os.Looper
import android.widget.NumberPicker
import com.mivara.Program
import com.mivara.helper.AppPreferences
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Register from the login dialog, activate with the SMS code the stand-in sent. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** Opens the login dialog as the drawer's Log in row does. */
    private fun openLogin() {
        com.mivara.helper.NavigationManager.toLogin(com.mivara.data.model.enumeration.LoginSrc.LeftDrawer)
        Program.settle()
    }

    /** Buttons drop a tap within 600 ms of the clock's start or of the last tap (ActionDebouncer). */
    private fun tapLater(target: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(target + " " + Program.texts(), Program.tap(target))
    }

    private fun openRegisterAndFill(email: String, mobile: String) {
        Program.start()
        openLogin()
        tapLater("btnSignupNow")
        Program.fill("inputLastName", "Chan")
        Program.fill("inputFirstName", "Carl")
        Program.fill("inputMobile", mobile)
        Program.fill("inputEmail", email)
        Program.fill("inputPassword", "Carl1234!")
        Program.fill("inputPasswordConfirmation", "Carl1234!")
        // A finger on the birthday field opens the picker: 25 December.
        tapLater("inputBirthday")
        (Program.find("pickerMonth") as NumberPicker).value = 11
        (Program.find("pickerDate") as NumberPicker).value = 24
        tapLater("tvConfirm")
        assertTrue(Program.texts().toString(), "[Dec 25]" in Program.texts() || "[12月25日]" in Program.texts())
        assertTrue(Program.tap("btnRight"))
        assertTrue(Program.tap("cbAgreePrivacy"))
        tapLater("button")
    }

    @Test
    fun registerActivateWithTheSmsCodeAndTheProfileLoads() {
        openRegisterAndFill("carl@example.com", "61234567")
        val otp = Program.server.otpFor("61234567")!!
        assertTrue(Program.type("etOtp", otp))
        tapLater("btnRight")
        assertEquals("active", Program.server.member("carl@example.com")!!.status)
        assertEquals(12, Program.server.member("carl@example.com")!!.birthMonth)
        assertEquals(25, Program.server.member("carl@example.com")!!.birthDay)
        assertTrue(Program.fragments().any { it is RegisterSuccessFragment })
        val profile = Program.server.requests.last { it.path == "/api/v1/member/profile" }
        assertEquals(AppPreferences.memberToken, profile.headers["Member-Token"])
    }

    @Test
    fun aWrongSmsCodeShowsTheServersMessage() {
        openRegisterAndFill("dan@example.com", "61238888")
        assertTrue(Program.type("etOtp", "000000"))
        tapLater("btnRight")
        assertEquals("The verification code is incorrect.", ShadowToast.getTextOfLatestToast())
        assertTrue(Program.fragments().any { it is RegisterConfirmationFragment })
    }

    @Test
    fun anInvalidEmailIsRefusedByTheServerAndTheFormStays() {
        openRegisterAndFill("carl.example.com", "61239999")
        // The app has no email check of its own: the register request goes out and the stand-in
        // answers 422 ("The email must be a valid email address."); no member, no OTP, no next screen.
        assertTrue(Program.server.requests.any { it.path == "/api/v1/member/register" && "carl.example.com" in it.body })
        assertEquals(null, Program.server.member("carl.example.com"))
        assertEquals(null, Program.server.otpFor("61239999"))
        assertTrue(Program.fragments().any { it is RegisterFragment })
        assertTrue(Program.fragments().none { it is RegisterConfirmationFragment })
        assertTrue(Program.texts().toString(), "The email must be a valid email address." in Program.texts())
    }
}
