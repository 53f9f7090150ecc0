/*
 * Starts MainActivity once and checks three things in order: the notification channel is
 * registered under the id from resources, POST_NOTIFICATIONS has been requested, and no answer is
 * stored yet. It then feeds a grant back through onRequestPermissionsResult and checks that
 * AppPreferences keeps both the answer and push on.
 */
package com.mivara.helper

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import com.mivara.Program
import com.mivara.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** NotificationHelper at the start of MainActivity: the channel, the permission and its answer. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @Test
    fun mainAsksForThePermissionAndKeepsTheAnswer() {
        val main = Program.start()
        val manager = main.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        assertNotNull(manager.getNotificationChannel(main.getString(R.string.notificationChannelId)))
        // Robolectric's shadow records the last permission request, and its requestCode is passed
        // back below so the result matches that request.
        val request = shadowOf(main).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
        assertFalse(AppPreferences.hasUserRespondedToPermission)

        // The grant is passed with the same request code and permission array the activity asked
        // for.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        assertTrue(AppPreferences.hasUserRespondedToPermission)
        assertEquals(true, AppPreferences.pushIsOn)
    }
}
