package com.mivara.ui.fragment.password

import android.os.Looper
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.ui.dialog.SingleButtonDialogFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password from the login dialog: the stand-in checks which of Amy's contacts is verified and sends the code. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** Buttons drop a tap within 600 ms of the clock's start or of the last tap (ActionDebouncer). */
    private fun tapLater(target: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(target + " " + Program.texts(), Program.tap(target))
    }

    @Test
    fun forgotPasswordByMobileSetsANewPasswordToLogInWith() {
        Program.start()
        com.mivara.helper.NavigationManager.toLogin(com.mivara.data.model.enumeration.LoginSrc.LeftDrawer)
        Program.settle()
        tapLater("Forgot password?")
        assertTrue(Program.fragments().any { it is ForgetPasswordEmailFragment })
        // Submit takes a tap on its button (where a finger lands) once a number is typed.
        assertTrue(!Program.find("Submit")!!.isEnabled)
        Program.fill("inputMobile", "91234567")
        assertTrue(Program.find("Submit")!!.isEnabled)
        tapLater("Submit")
        val check = Program.server.requests.last { it.path == "/api/v1/member/check-email-mobile-verified" }
        assertTrue(check.body, "91234567" in check.body)
        assertTrue(Program.fragments().any { it is ForgetPasswordMobileFragment })
        // The code screen sends the first code; the code typed last sends the reset.
        val code = Program.server.otpFor("91234567")!!
        Program.fill("inputNewPassword", "N3wPassw0rd")
        Program.fill("inputNewPasswordConfirmation", "N3wPassw0rd")
        assertTrue(Program.type("otpView", code))
        assertTrue(Program.texts().toString(), "Your password has been reset. You can now log in with your new password." in Program.texts())
        // Got it leaves the forgot-password screens; the new password logs in.
        tapLater("Got it")
        Program.login("amy@example.com", "N3wPassw0rd")
        assertTrue(Program.texts().toString(), AppPreferences.memberToken != null)
    }

    @Test
    fun anUnknownNumberIsToldInADialogThatItsButtonCloses() {
        Program.start()
        com.mivara.helper.NavigationManager.toLogin(com.mivara.data.model.enumeration.LoginSrc.LeftDrawer)
        Program.settle()
        tapLater("Forgot password?")
        Program.fill("inputMobile", "90000000")
        tapLater("Submit")
        assertTrue(Program.screen(), Program.fragments().any { it is SingleButtonDialogFragment })
        // The dialog's button, given no action of its own, closes it: the form can be tried again.
        tapLater("btnContinue")
        assertTrue(Program.screen(), Program.fragments().none { it is SingleButtonDialogFragment })
        assertTrue(Program.fragments().any { it is ForgetPasswordEmailFragment })
    }
}
