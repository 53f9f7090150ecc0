package com.mivara.ui.dialog.login

import android.os.Looper
import android.text.method.PasswordTransformationMethod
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

/** Login through the app's login dialog against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    private fun field(id: String) = (Program.find(id) as AppTextInputView).findViewById<EditText>(com.mivara.R.id.inputField)

    private fun fill(id: String, text: String) {
        field(id).setText(text)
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
        assertTrue(target, Program.tap(target))
    }

    @Test
    fun amyLogsInByEmailAndTheProfileLoads() {
        Program.start()
        openLogin()
        fill("viewAuthEmail", "amy@example.com")
        fill("viewAuthPassword", "Passw0rd!")
        // The password starts masked; its toggle shows it as typed.
        val password = field("viewAuthPassword")
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        tapLater("toggleIcon")
        assertEquals(null, password.transformationMethod)
        tapLater("btnContinue")
        val paths = Program.server.requests.map { "${it.method} ${it.path}" }
        assertTrue(paths.toString(), "POST /api/v1/member/login" in paths)
        val profile = Program.server.requests.last { it.path == "/api/v1/member/profile" }
        assertEquals(AppPreferences.memberToken, profile.headers["Member-Token"])
        assertTrue(Program.fragments().none { it is LoginDialogFragment })
        // The profile fills the account screen.
        com.mivara.helper.NavigationManager.toProfileDestination(com.mivara.R.id.myAccountFragment)
        Program.settle()
        assertTrue(Program.texts().toString(), "Amy Chan" in Program.texts())
    }

    @Test
    fun wrongPasswordShowsTheServersMessageUnderTheField() {
        Program.start()
        openLogin()
        fill("viewAuthEmail", "amy@example.com")
        fill("viewAuthPassword", "wrong")
        tapLater("btnContinue")
        assertTrue(Program.fragments().any { it is LoginDialogFragment })
        assertTrue(Program.texts().toString(), "The login details are incorrect." in Program.texts())
        assertEquals(null, AppPreferences.memberToken)
    }
}
