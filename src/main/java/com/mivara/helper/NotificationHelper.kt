package com.mivara.helper

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mivara.R

object NotificationHelper {

    /**
     * Results with any other code are ignored by handlePermissionResult.
     */
    private const val PERMISSION_REQUEST_CODE = 123

    /**
     * Recreating a channel with an existing id only updates its name and description, so repeated
     * calls are harmless.
     */
    private fun createNotificationChannel(context: Context) {
        val channelId = context.getString(R.string.notificationChannelId)
        val channelName = context.getString(R.string.companyName)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = "App notifications"
        channel.enableLights(true)
        channel.enableVibration(true)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Updates shared preferences based on the user's permission choice.
     * @param granted True if the permission is granted, false otherwise.
     */
    private fun updateNotificationPreferences(context: Context, granted: Boolean) {
        AppPreferences.pushIsOn = granted
        if (granted) {
            createNotificationChannel(context)
        }
    }

    /**
     * Handles the result of a permission request.
     * @param requestCode The request code passed in `requestPermissions`.
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     * @param context The context of the current activity.
     */
    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        context: Context
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                // Only the first result is read, since only POST_NOTIFICATIONS is requested.
                val isGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                // context must be an Activity or the cast throws.
                val shouldShowRationale = ActivityCompat
                    .shouldShowRequestPermissionRationale(context as Activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    )

                // A denial is recorded only while the system would still show a rationale.
                // Otherwise hasUserRespondedToPermission is left as it was.
                if (isGranted || shouldShowRationale) {
                    AppPreferences.hasUserRespondedToPermission = true
                    updateNotificationPreferences(context, isGranted)
                }
            }
        }
    }

    /**
     * Requests notification permission from the user.
     * @param activity The current activity.
     */
    fun requestNotificationPermission(activity: Activity) {
        // Below Android 13, POST_NOTIFICATIONS is not a runtime permission, so notifications are
        // treated as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    PERMISSION_REQUEST_CODE
                )
            } else {
                updateNotificationPreferences(activity, true)
                AppPreferences.hasUserRespondedToPermission = true
            }
        } else {
            updateNotificationPreferences(activity, true)
            AppPreferences.hasUserRespondedToPermission = true
        }
        // Runs on every path, even while the request dialog is open, so the channel exists before
        // the user answers.
        createNotificationChannel(activity)
    }

    /**
     * Checks if the app should show a permission request dialog.
     * @param activity The current activity.
     * @return True if the permission dialog should be shown, false otherwise.
     */
    fun shouldShowRequestPermission(activity: Activity): Boolean {
        // True only on Android 13 and above, when the permission is not granted and no answer is
        // recorded yet.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat
                    .checkSelfPermission(activity,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED &&
                !AppPreferences.hasUserRespondedToPermission
    }
}
