package com.mivara.ui.fragment.login

import android.os.Looper
import android.widget.EditText
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.ui.custom.AppTextInputView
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
    /** Starts as a guest: the login of an earlier test in this JVM stays in AppPreferences. */
    @Before
    fun clear() {
        Program.server.clearRequests()
        com.mivara.helper.AppRuntime.updateIsLogin(false)
        AppPreferences.memberToken = null
        AppPreferences.memberData = null
    }

    private fun fill(id: String, text: String) {
        (Program.find(id) as AppTextInputView).findViewById<EditText>(com.mivara.R.id.inputField).setText(text)
        Program.settle()
    }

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
        println("J7 register fragments " + Program.fragments().map { it.javaClass.simpleName })
        fill("inputLastName", "Chan")
        fill("inputFirstName", "Carl")
        fill("inputMobile", mobile)
        fill("inputEmail", email)
        fill("inputPassword", "Carl1234!")
        fill("inputPasswordConfirmation", "Carl1234!")
        assertTrue(Program.tap("btnRight"))
        assertTrue(Program.tap("cbAgreePrivacy"))
        tapLater("button")
    }

    @Test
    fun registerActivateWithTheSmsCodeAndTheProfileLoads() {
        openRegisterAndFill("carl@example.com", "61234567")
        println("J7 register requests " + Program.server.requests.map { "${it.method} ${it.path} ${it.body}" })
        println("J7 confirm texts " + Program.texts())
        val otp = Program.server.otpFor("61234567")!!
        assertTrue(Program.type("etOtp", otp))
        tapLater("btnRight")
        println("J7 activate requests " + Program.server.requests.map { "${it.method} ${it.path}" })
        println("J7 success texts " + Program.texts() + Program.fragments().map { it.javaClass.simpleName })
        assertEquals("active", Program.server.member("carl@example.com")!!.status)
        assertTrue(Program.fragments().any { it is RegisterSuccessFragment })
        val profile = Program.server.requests.last { it.path == "/api/v1/member/profile" }
        assertEquals(AppPreferences.memberToken, profile.headers["Member-Token"])
    }

    @Test
    fun anInvalidEmailIsRefusedWithTheServersMessage() {
        openRegisterAndFill("carl.example.com", "61239999")
        println("J7 invalid toast " + ShadowToast.getTextOfLatestToast() + " " + Program.texts())
        println("J7 invalid requests " + Program.server.requests.map { "${it.method} ${it.path} ${it.body}" })
        println("J7 invalid button " + Program.find("button")?.let { it.isEnabled.toString() + " " + it.parent })
        assertEquals("The email must be a valid email address.", ShadowToast.getTextOfLatestToast())
        assertTrue(Program.fragments().none { it is RegisterConfirmationFragment })
    }
}
