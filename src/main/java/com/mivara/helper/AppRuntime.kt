package com.mivara.helper

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appstate.AppState
import com.mivara.data.api.response.InboxUnreadCountResponse
import java.lang.ref.WeakReference

/**
 * State of the running process that is kept in memory only: login state, screen size, the Home
 * announcement and a few flags. Everything starts again from its default when the process is
 * restarted; what has to survive lives in AppPreferences.
 */
object AppRuntime {

    //// Screen /////////////////////
    /** Display width in pixels, written by App.onCreate; 0 until then. */
    var screenWidth: Int = 0

    /** Display height in pixels, written by App.onCreate; 0 until then. */
    var screenHeight: Int = 0

    /**
     * The activity in front. It is held weakly, so a finished activity is not kept alive; null
     * when none was set or the one set has been collected.
     */
    var currentActivity: Activity?
        get() = currentActivityReference?.get()
        set(value) {
            currentActivityReference = value?.let { WeakReference(it) }
        }
    private var currentActivityReference: WeakReference<Activity>? = null

    //// Login /////////////////////
    @Volatile
    private var loginState = false
    private val loginLiveData = MutableLiveData(false)

    /** Whether a member is logged in. False at start; BaseActivity raises it from a stored token. */
    val isLogin: Boolean
        get() = loginState

    /** The same value as isLogin, for the callers that read it through a function. */
    fun getIsLogin(): Boolean = loginState

    /** Emits the login state, and again on every change of it. */
    fun observeIsLogin(): LiveData<Boolean> = loginLiveData

    /**
     * isLogin changes at once, on any thread. Observers hear only of a change: updating to the
     * value already held notifies nobody.
     */
    fun updateIsLogin(isLogin: Boolean) {
        if (loginState == isLogin) return
        loginState = isLogin
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loginLiveData.value = isLogin
        } else {
            loginLiveData.postValue(isLogin)
        }
    }

    //// Home announcement /////////////////////
    /** Text of the first announcement; empty when none has been loaded in this run. */
    var announcements: String = ""

    /** Link of the first announcement; null until one is loaded. */
    var announcementUrl: String? = null

    /** Whether the announcement link opens inside the app. */
    var announcementOpenInApp: Boolean = false

    /** Set when the user closes the announcement banner; it stays closed for the rest of the run. */
    var manuallyCloseBanner: Boolean = false

    //// Network /////////////////////
    /** Last state reported by the connectivity callback; true until it reports otherwise. */
    var isNetworkAvailable: Boolean = true

    /** Whether the full-screen no-network dialog is wanted; a successful API response clears it. */
    var showFullScreenNoNetworkDialog: Boolean = false

    //// Reload app dialog /////////////////////
    private var reloadAppShown = false

    /** Recorded when the dialog asking the user to reload the app is shown. */
    fun updateIsReloadAppShown(isShown: Boolean) {
        reloadAppShown = isShown
    }

    /** While true, the shopping cart shows no membership pop-up over the reload dialog. */
    fun isReloadAppDialogShown(): Boolean = reloadAppShown

    //// Inbox /////////////////////
    /**
     * Shows the number of unread messages (one data entry each) on the inbox tab's badge. A null
     * response, as while loading or after a failure, leaves the badge as it is.
     */
    fun updateInboxCount(response: InboxUnreadCountResponse?) {
        if (response == null) return
        NavigationManager.updateInboxUnreadIndicator(response.data?.size ?: 0)
    }

    //// App lifecycle /////////////////////
    /**
     * True once after the app has come back from the background: the call clears
     * AppState.wasInBackground, so later calls give false until the app is sent to the background
     * again.
     */
    fun isAppResumeFromBackground(): Boolean {
        if (!AppState.wasInBackground) return false
        AppState.wasInBackground = false
        return true
    }
}
