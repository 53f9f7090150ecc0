package com.mivara

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.ui.activity.SplashActivity
import com.mivara.ui.custom.AppTextInputView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * The host's part of running the program under Robolectric: one stand-in server for the JVM (the
 * `mivara.host` setting points the app at it), the start from SplashActivity, following the
 * activities the app starts, and finding, tapping and reading views on the screen.
 */
object Program {
    val server: StandInServer by lazy {
        StandInServer().also {
            it.start()
            System.setProperty("mivara.host", it.url)
        }
    }

    /** The activity on top: the last one started and not finished. */
    val activities = ArrayList<Activity>()

    /** The intents the app sent to other apps. */
    val outside = ArrayList<Intent>()
    val top: Activity get() = activities.last { !it.isFinishing && !it.isDestroyed }

    /** Starts the program as the launcher does, with an optional link or push extras. */
    fun start(intent: Intent = Intent(Intent.ACTION_MAIN)): Activity {
        server
        activities.clear()
        outside.clear()
        activities += Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        settle()
        return top
    }

    /**
     * Runs the main looper and waits for the server's answers until nothing happens for a while,
     * then starts the activities the app asked for.
     */
    fun settle(quietMillis: Long = 400, maxMillis: Long = 15000) {
        val end = System.currentTimeMillis() + maxMillis
        var quietSince = System.currentTimeMillis()
        var seen = -1
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null) {
                // An intent for another app (a browser, the store, a dialer) is only recorded.
                val component = started.component
                if (component == null || component.packageName != "com.mivara") outside += started
                else activities += Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, started).setup().get()
                quietSince = System.currentTimeMillis()
                continue
            }
            val count = server.requests.size
            if (count != seen || !shadowOf(Looper.getMainLooper()).isIdle) {
                seen = count
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince > quietMillis) {
                return
            }
            Thread.sleep(20)
        }
    }

    /** The shown dialogs' views on top of the activity's view. */
    fun windows(): List<View> {
        val views = arrayListOf(top.window.decorView)
        fun collect(manager: FragmentManager) {
            for (fragment in manager.fragments) {
                if (fragment is DialogFragment) fragment.dialog?.takeIf(Dialog::isShowing)?.let { views += it.window!!.decorView }
                if (fragment.isAdded) collect(fragment.childFragmentManager)
            }
        }
        (top as? FragmentActivity)?.let { collect(it.supportFragmentManager) }
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            if (it.window!!.decorView !in views) views += it.window!!.decorView
        }
        return views
    }

    private fun visible(view: View): Boolean = view.isShown

    private fun all(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }

    /** The texts the screen shows, top window last. */
    fun texts(): List<String> = windows().flatMap { window ->
        all(window).filter { it is TextView && visible(it) }.map { view ->
            view as TextView
            if (view is EditText) "[${view.text.ifEmpty { view.hint ?: "" }}]" else view.text.toString()
        }.filter { it.isNotBlank() }.toList()
    }

    /** A shown view by id name (e.g. btn_login) or by its text, searched from the top window down. */
    fun find(target: String): View? {
        val res = RuntimeEnvironment.getApplication().resources
        val id = res.getIdentifier(target, "id", "com.mivara")
        for (window in windows().reversed()) {
            all(window).firstOrNull { visible(it) && ((id != 0 && it.id == id) || (it is TextView && it.text.toString() == target)) }
                ?.let { return it }
        }
        return null
    }

    /** A second passes, as between a person's taps (the app's debouncer drops a tap within 600 ms). */
    fun later(): Program {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return this
    }

    /** The requests the server saw, as "METHOD /path". */
    fun paths(): List<String> = server.requests.map { "${it.method} ${it.path}" }

    /** The screen for a failing assertion's message: its fragments and texts. */
    fun screen(): String = "fragments=${fragments().map { it.javaClass.simpleName }} texts=${texts()}"

    /** The link in the text the app last shared through the share sheet. */
    fun sharedLink(): String {
        val texts = outside.mapNotNull { (it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it).getStringExtra(Intent.EXTRA_TEXT) }
        val text = texts.lastOrNull() ?: throw AssertionError("nothing shared; outside=${outside.map { "$it ${it.extras?.keySet()}" }} requests=${paths()} ${screen()}")
        return Regex("https://[^\\s)]+").find(text)!!.value
    }

    /** The shown views with this id under root, outermost first. */
    fun shown(root: View, id: Int): List<View> =
        if (root.id == id && root.isShown) listOf(root)
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), id) } } ?: emptyList()

    /** Taps the view or, for a text inside a row, its nearest clickable parent. */
    fun tap(target: String): Boolean {
        var view: View? = find(target) ?: return false
        while (view != null && !view.isClickable) view = view.parent as? View
        // The app's debouncer drops a tap within 600 ms of the last one (and of the clock's start).
        later()
        // Pressed during the click, as under a finger (some listeners act only on a pressed view).
        view ?: return false
        view.isPressed = true
        view.performClick()
        view.isPressed = false
        settle()
        return true
    }

    fun type(target: String, text: String): Boolean {
        val field = find(target) as? EditText ?: return false
        field.requestFocus()
        field.setText(text)
        settle()
        return true
    }

    /** Back to a guest: a login and the stored accept links of an earlier test in this JVM stay in AppPreferences. */
    fun asGuest() {
        server.clearRequests()
        AppRuntime.updateIsLogin(false)
        AppPreferences.memberToken = null
        AppPreferences.memberData = null
        AppPreferences.dynamicLinkCouponBarCode = null
        AppPreferences.dynamicLinkEStampNumber = null
        AppPreferences.dynamicLinkAcceptTransferVoucher = null
    }

    /** Starts as a member who logged in earlier: the app finds the stored member token. */
    fun startAs(email: String, intent: Intent = Intent(Intent.ACTION_MAIN)): Activity {
        val store = server.store
        AppPreferences.memberToken = synchronized(store) { store.issueMemberToken(server.member(email)!!) }
        return start(intent)
    }

    /** Types into the field of an AppTextInputView, found by the input view's id name. */
    fun fill(target: String, text: String) {
        (find(target) as AppTextInputView).findViewById<EditText>(R.id.inputField).setText(text)
        settle()
    }

    /** Logs a member in through the app's login dialog (nav://login), as from the drawer. */
    fun login(email: String, password: String) {
        NavigationManager.toLogin(LoginSrc.LeftDrawer)
        settle()
        fill("viewAuthEmail", email)
        fill("viewAuthPassword", password)
        tap("btnContinue")
    }

    fun back() {
        top.onBackPressed()
        settle()
    }

    /** The fragments shown in the top activity, innermost last (for tests that check the screen). */
    fun fragments(): List<Fragment> {
        val list = ArrayList<Fragment>()
        fun collect(manager: FragmentManager) {
            for (fragment in manager.fragments) if (fragment.isAdded) {
                list += fragment
                collect(fragment.childFragmentManager)
            }
        }
        (top as? FragmentActivity)?.let { collect(it.supportFragmentManager) }
        return list
    }
}
