package com.mivara

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.util.ReflectionHelpers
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
        // Quiet is counted in checks 20 ms apart, not in clock time, so that a pause of the whole
        // JVM (a busy machine, a collection) doesn't pass for quiet.
        var quietChecks = 0
        var seen = -1
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (started != null) {
                // An intent for another app (a browser, the store, a dialer) is only recorded.
                val component = started.component
                if (component == null || component.packageName != "com.mivara") outside += started
                else activities += Robolectric.buildActivity(Class.forName(component.className) as Class<Activity>, started).setup().get()
                quietChecks = 0
                continue
            }
            val count = server.requests.size
            if (count != seen || !shadowOf(Looper.getMainLooper()).isIdle) {
                seen = count
                quietChecks = 0
            } else if (++quietChecks * 20 > quietMillis) {
                return
            }
            Thread.sleep(20)
        }
    }

    /** The shown dialogs, bottom first. */
    fun dialogs(): List<Dialog> {
        val dialogs = ArrayList<Dialog>()
        fun collect(manager: FragmentManager) {
            for (fragment in manager.fragments) {
                if (fragment is DialogFragment) fragment.dialog?.takeIf(Dialog::isShowing)?.let { dialogs += it }
                if (fragment.isAdded) collect(fragment.childFragmentManager)
            }
        }
        (top as? FragmentActivity)?.let { collect(it.supportFragmentManager) }
        // Other dialogs of the top activity (those of an activity below it are not on the screen).
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing && it !in dialogs && activityOf(it.context) == top }.forEach { dialogs += it }
        return dialogs
    }

    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let(::activityOf)

    /** The shown dialogs' views on top of the activity's view. */
    fun windows(): List<View> = listOf(top.window.decorView) + dialogs().map { it.window!!.decorView }

    /**
     * What a person sees: a shown view laid out with a size, inside its window, or inside the content
     * of a scrolling parent that lies inside the window (what a person scrolls to).
     */
    private fun visible(view: View): Boolean {
        if (!view.isShown || view.width <= 0 || view.height <= 0) return false
        val rect = Rect(0, 0, view.width, view.height)
        var child = view
        while (true) {
            val parent = child.parent as? ViewGroup ?: return true
            rect.offset(child.left - parent.scrollX, child.top - parent.scrollY)
            if (parent is ScrollView || parent is NestedScrollView || parent is HorizontalScrollView || parent is RecyclerView) rect.set(0, 0, parent.width, parent.height)
            else if (!rect.intersect(0, 0, parent.width, parent.height)) return false
            child = parent
        }
    }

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
    fun find(target: String): View? = matches(target).firstOrNull()

    private fun matches(target: String): Sequence<View> {
        val id = RuntimeEnvironment.getApplication().resources.getIdentifier(target, "id", "com.mivara")
        return windows().reversed().asSequence().flatMap { window ->
            all(window).filter { visible(it) && ((id != 0 && it.id == id) || (it is TextView && it.text.toString() == target)) }
        }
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

    /**
     * A finger's tap on the view: on a text on a button before a plain one of the same words; at its
     * middle, or at a share of its width and height (a card of the lucky draw's four).
     */
    fun tap(target: String, x: Float = 0.5f, y: Float = 0.5f): Boolean = touch(target, 50, x, y)

    /** A finger held on the view for a long press (a coupon's detail). */
    fun press(target: String): Boolean = touch(target, ViewConfiguration.getLongPressTimeout() + 100L, 0.5f, 0.5f)

    /**
     * Scrolls the view into its window as a person would, then touches it at ([xShare], [yShare]) of
     * its size through the window for [holdMillis]: whatever lies on top there gets the touch, as on
     * a device.
     */
    private fun touch(target: String, holdMillis: Long, xShare: Float, yShare: Float): Boolean {
        val view = matches(target).firstOrNull { v -> generateSequence(v) { it.parent as? View }.any(View::isClickable) } ?: find(target) ?: return false
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        // The app's debouncer drops a tap within 600 ms of the last one (and of the clock's start).
        later()
        // The spot in the window where it shows, through the view's own rotation too (a turned arrow).
        val at = intArrayOf((view.width * xShare).toInt(), (view.height * yShare).toInt())
        ReflectionHelpers.callInstanceMethod<Unit>(view, "transformFromViewToWindowSpace", ReflectionHelpers.ClassParameter.from(IntArray::class.java, at))
        val x = at[0].toFloat()
        val y = at[1].toFloat()
        val down = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // What the tap starts moves for a moment (a drawer slides open) before a person looks; the
        // screen is drawn frame by frame meanwhile, as a device draws it (a drawer steps its slide
        // when drawn).
        val screen = Canvas(Bitmap.createBitmap(view.rootView.width, view.rootView.height, Bitmap.Config.ARGB_8888))
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
            // An activity that finished waits for settle() to start the next one.
            if (running) windows().forEach { it.draw(screen) }
        }
        settle()
        return true
    }

    /** Types into a field, or into the field of an app input view (AppTextInputView), by id name. */
    fun type(target: String, text: String): Boolean {
        val view = find(target)
        val field = (view as? AppTextInputView)?.findViewById(R.id.inputField) ?: view as? EditText ?: return false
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
    fun fill(target: String, text: String) = check(type(target, text)) { "no field $target: ${screen()}" }

    /** Logs a member in through the app's login dialog (nav://login), as from the drawer. */
    fun login(email: String, password: String) {
        NavigationManager.toLogin(LoginSrc.LeftDrawer)
        settle()
        fill("viewAuthEmail", email)
        fill("viewAuthPassword", password)
        tap("btnContinue")
    }

    /** Back, as a device's key: it closes the top dialog, if one shows, else goes to the activity. */
    fun back() {
        dialogs().lastOrNull()?.onBackPressed() ?: top.onBackPressed()
        settle()
    }

    /** Whether an activity of the app is still running. */
    val running: Boolean get() = activities.any { !it.isFinishing && !it.isDestroyed }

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
