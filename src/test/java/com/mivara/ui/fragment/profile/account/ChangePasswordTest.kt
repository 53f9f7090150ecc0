package com.mivara.ui.fragment.profile.account

import android.os.Looper
import com.mivara.Program
import com.mivara.R
import com.mivara.helper.AppPreferences
import com.mivara.helper.NavigationManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ben logs in, opens My account and changes his password there. */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordTest {
    /** Starts as a guest (Program.asGuest). */
    @Before
    fun clear() = Program.asGuest()

    /** Buttons drop a tap within 600 ms of the clock's start or of the last tap (ActionDebouncer). */
    private fun tapLater(target: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(target + " " + Program.texts(), Program.tap(target))
    }

    private fun logInAndOpenMyAccount(email: String, password: String) {
        Program.start()
        Program.login(email, password)
        NavigationManager.toProfileDestination(R.id.myAccountFragment)
        Program.settle()
    }

    @Test
    fun benChangesHisPasswordFromMyAccount() {
        try {
            logInAndOpenMyAccount("ben@example.com", "Secret123")
            assertTrue(Program.texts().toString(), "Ben Lee" in Program.texts())
            tapLater("Change password")
            Program.fill("etCurrentPassword", "Wrong999")
            Program.fill("etNewPassword", "Newer4567")
            Program.fill("etConfirmPassword", "Newer4567")
            tapLater("btnConfirm")
            assertTrue(Program.texts().toString(), "The current password is incorrect." in Program.texts())
            // Correcting the refused field alone enables Confirm again.
            Program.fill("etCurrentPassword", "Secret123")
            tapLater("btnConfirm")
            assertTrue(Program.server.requests.any { it.path == "/api/v1/member/reset-password" && it.headers["Member-Token"] == AppPreferences.memberToken })
            assertEquals("Newer4567", Program.server.member("ben@example.com")!!.password)
            assertTrue(Program.texts().toString(), "Your password has been changed." in Program.texts())
        } finally {
            // The stand-in lives for the whole JVM: later tests log Ben in with his seed password.
            Program.server.member("ben@example.com")!!.password = "Secret123"
        }
    }
}
