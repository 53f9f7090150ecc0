package com.mivara.ui.fragment.password

import android.os.Looper
import android.widget.EditText
import com.mivara.Program
import com.mivara.helper.AppPreferences
import com.mivara.ui.custom.AppTextInputView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Forgot password from the login dialog: the stand-in checks which of Amy's contacts is verified. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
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

    /** Buttons drop a tap within 600 ms of the clock's start or of the last tap (ActionDebouncer). */
    private fun tapLater(target: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(target + " " + Program.texts(), Program.tap(target))
    }

    @Test
    fun forgotPasswordByMobileMovesToTheCodeScreen() {
        Program.start()
        com.mivara.helper.NavigationManager.toLogin(com.mivara.data.model.enumeration.LoginSrc.LeftDrawer)
        Program.settle()
        tapLater("Forgot password?")
        assertTrue(Program.fragments().any { it is ForgetPasswordEmailFragment })
        fill("inputMobile", "91234567")
        tapLater("btnSubmit")
        val check = Program.server.requests.last { it.path == "/api/v1/member/check-email-mobile-verified" }
        assertTrue(check.body, "91234567" in check.body)
        assertTrue(Program.fragments().any { it is ForgetPasswordMobileFragment })
    }
}
