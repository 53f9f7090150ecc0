/*
 * Collects stateless extension and top-level helpers that the rest of the app calls directly. They
 * cover unit and date conversion, string checks and hashing, SharedPreferences property delegates,
 * JSON parsing and logging, label styling, context-to-activity lookup, analytics events and
 * background work. A few build on each other: getCheckOutFragment goes through
 * getMainActivityCurrentFragment to getActivity, calculateWidth uses isFullWidth, openBrowser runs
 * inside justTry, and the analytics helpers end in the empty log. The only shared state read here
 * is in AppPreferences and LangPreferences; the app language decides which date pattern nextDay
 * and formatMonthAndDay produce.
 */
@file:JvmName("ExtensionsKt")

package com.mivara.helper.extension

import androidx.core.content.ContextCompat
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.text.Html
import android.text.Spanned
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.q_2
import com.flyco.labelview.LabelView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivara.R
import com.mivara.data.model.enumeration.Language
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.helper.AppPreferences
import com.mivara.helper.LangPreferences
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.fragment.checkout.CheckOutFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.navigation.NavBackStackEntry
import app.ui.base.BaseActivity
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Resolves the colour resource through getCompatColor, wraps it in a ColorDrawable and stores that
 * drawable in field a of a new q_2 built with this context.
 */
fun Context.customColorDividerItemDecoration(colorIdRes: Int): q_2 {
    val dividerColor = getCompatColor(colorIdRes)
    val colorDrawable = ColorDrawable(dividerColor)
    return q_2(this).apply {
        a = colorDrawable
    }
}

fun Any.log(data: Any?) {
    // Intentionally does nothing.
}

fun Any.log(tag: Any?, message: Any?) {
    // Intentionally does nothing, like log(data).
}

fun Any.logJson(data: Any?) {
    val className = javaClass.simpleName
    // Gson turns the value into text first, so any object is printed as its Gson form, not as its
    // toString.
    val dataJson = Gson().toJson(data)
    val printer = j5.b_2.a
    // Tag the next log output with the caller's class name
    (printer.r as ThreadLocal<String>).set(className)
    if (dataJson.isNullOrEmpty()) {
        printer.b("Empty/Null json content")
        return
    }
    try {
        val json = dataJson.trim()
        // Gson writes a null value as the text null and a plain string in quotes, so both land in
        // the Invalid Json branch; an object or list is pretty-printed with a two-space indent.
        if (json.startsWith("{")) {
            printer.b(JSONObject(json).toString(2))
        } else if (json.startsWith("[")) {
            printer.b(JSONArray(json).toString(2))
        } else {
            printer.G(6, "Invalid Json")
        }
    } catch (e: JSONException) {
        printer.G(6, "Invalid Json")
    }
}

/**
 * The instant is read in the device's default time zone, so the same millis can give different
 * days on devices in different zones.
 */
fun Long.toLocalDate(): LocalDate? {
    return Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault()).toLocalDate()
}

/**
 * Scales by densityDpi / 160. For example, 10 on a 480 dpi screen gives 480 / 160 * 10 = 30 px.
 */
fun Int.dpToPx(context: Context): Float {
    val resources: Resources = context.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    return metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * this
}

/**
 * applyDimension with SP multiplies by the scaled density, so the user's font scale is included.
 */
fun Float.spToPx(context: Context): Float {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)
}

/**
 * Inverse of dpToPx: 30 px on a 480 dpi screen gives 30 / 3 = 10 dp.
 */
fun Int.pxToDp(context: Context): Float {
    val resources: Resources = context.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    val dp = this / (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    return dp
}

/**
 * Divides by scaledDensity, undoing spToPx for the same display metrics.
 */
fun Float.pxToSp(context: Context): Float {
    val resources: Resources = context.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    val sp = this / metrics.scaledDensity
    return sp
}

/**
 * Tries an object first and falls back to an array. For example, "[1]" fails as an object and
 * passes as an array, while an empty string fails both and returns false.
 */
fun isJSONValid(test: String): Boolean {
    try {
        JSONObject(test)
    } catch (ex: JSONException) {
        try {
            JSONArray(test)
        } catch (ex1: JSONException) {
            return false
        }
    }

    return true
}

/**
 * Uses the start of the day in the default zone, so the result is that local midnight as epoch
 * millis.
 */
fun LocalDate.toTime(): Long? {
    return Date.from(atStartOfDay(ZoneId.systemDefault()).toInstant()).time
}

/**
 * Parses an English yyyy-MM-dd string as local midnight; text that does not start with that
 * pattern throws ParseException rather than returning null.
 */
@Throws(ParseException::class)
fun String.toTime(): Long? {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this)?.time
}

/**
 * Both the current time and this value are formatted as yyyy-MM-dd in the default zone, so any two
 * times on the same calendar day compare equal.
 */
fun Long.isSameDay(): Boolean {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return format.format(Calendar.getInstance().time) == format.format(this)
}

/**
 * True when this time lies after the midnight three days back and no later than today's midnight.
 * With today's midnight T, a value of T minus one day gives a diff of 86400000, which is in range;
 * any time later today gives a negative diff and false.
 */
fun Long.withInNewPeriod(): Boolean {
    val toDay = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    val diff = toDay - this

    // 3 days in milliseconds
    return diff in 0L until 259200000L
}

/**
 * Mirror of withInNewPeriod: true from today's midnight up to, but not including, the midnight
 * three days ahead, so a time earlier than today fails.
 */
fun Long.withInExpirePeriod(): Boolean {
    val toDay = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    val diff = this - toDay

    // 3 days in milliseconds
    return diff in 0L until 259200000L
}

/**
 * Applies fixed text, colours and size, then calls toVisible; addExpireSoonLabel follows the same
 * steps with its own values.
 */
fun LabelView.addNewLabel(context: Context) {
    text = context.getString(R.string.cms_2678)
    textColor = Color.BLACK
    bgColor = Color.parseColor("#FEE850")
    textSize = 16f
    toVisible()
}

fun LabelView.addExpireSoonLabel(context: Context) {
    text = context.getString(R.string.order_list_6360)
    textColor = Color.WHITE
    bgColor = Color.RED
    textSize = 14F
    toVisible()
}

fun LabelView.addCustomLabel(backgroundColor:String?,fontColor: String?,title:String?){
    // All three values are required, otherwise the label is left unchanged, as it is when a
    // colour string is one that Color.parseColor cannot parse.
    val parsedFontColor = runCatching { Color.parseColor(fontColor) }.getOrNull()
    val parsedBackgroundColor = runCatching { Color.parseColor(backgroundColor) }.getOrNull()
    if (parsedFontColor != null && parsedBackgroundColor != null && title != null) {
        text = title
        textColor = parsedFontColor
        bgColor = parsedBackgroundColor
        textSize = 14f
        toVisible()
    }
}

/**
 * Stores the exact bit pattern as a long, so a read through getDouble returns the identical double
 * with no loss of precision.
 */
fun SharedPreferences.Editor.putDouble(key: String, double: Double): SharedPreferences.Editor {
    return putLong(key, java.lang.Double.doubleToRawLongBits(double))
}

/**
 * The default is encoded the same way, so a missing key returns exactly the given default.
 */
fun SharedPreferences.getDouble(key: String, default: Double): Double {
    return java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(default)))
}

/**
 * Delegates a property to one preference key; every read and write goes to the preferences.
 * Assigning null removes the key.
 */
fun SharedPreferences.stringNullable(key: String, default: String? = null): ReadWriteProperty<Any, String?> =
    object : ReadWriteProperty<Any, String?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): String? = getString(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            if (value == null) edit().remove(key).apply() else edit().putString(key, value).apply()
        }
    }

/**
 * Each read calls getInt again. apply() updates the in-memory preferences at once and writes to
 * disk in the background; the long and boolean delegates below behave the same way.
 */
fun SharedPreferences.int(key: String, default: Int = 0): ReadWriteProperty<Any, Int> =
    object : ReadWriteProperty<Any, Int> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Int = getInt(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            edit().putInt(key, value).apply()
        }
    }

fun SharedPreferences.long(key: String, default: Long = 0L): ReadWriteProperty<Any, Long> =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long = getLong(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            edit().putLong(key, value).apply()
        }
    }

fun SharedPreferences.boolean(key: String, default: Boolean = false): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = getBoolean(key, default)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            edit().putBoolean(key, value).apply()
        }
    }

/**
 * Three outcomes: with no InputMethodManager the callback never runs; when hideSoftInputFromWindow
 * returns false, for example when the activity has no focused view, the callback runs right away;
 * otherwise it runs once the ResultReceiver gets its result.
 */
fun Context.hideKeyboard(activity: BaseActivity?, onKeyboardHidden: (() -> Unit)? = null) {
    val isHide = (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let { imm ->
        imm.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0, object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                super.onReceiveResult(resultCode, resultData)
                onKeyboardHidden?.invoke()
            }
        })
    }

    // isHide is null when the service is missing, so this check does not treat that case as false.
    if (isHide == false) {
        onKeyboardHidden?.invoke()
    }
}

/**
 * Does nothing unless the token from the response is null or empty; in that case it sends a set of
 * context lines followed by a Throwable through n4.d.a().
 */
fun logEmptyOrNullMemberToken(memberToken: String?, tag: String?) {
    if (memberToken.isNullOrEmpty()) {
        n4.d.a().run {
            b("Time : ${Calendar.getInstance().time}")
            b("DeviceId : ${AppPreferences.uuid}")
            b("Tag : $tag")
            // The stored token is written only as empty or present, never as its value.
            b("MemberToken : ${if (AppPreferences.memberToken.isNullOrEmpty()) "empty" else "present"}")
            b("API Response MemberToken : $memberToken")
            c(Throwable("API Exception (Invalid Token)"))
        }
    }
}

/**
 * Reads viewLifecycleOwner, so it must be called while the fragment has a view, for example from
 * onViewCreated; outside that window the call throws.
 */
fun <T> Fragment.observeSavedState(
    navBackStackEntry: NavBackStackEntry,
    key: String,
    onResult: (T?) -> Unit
) {
    // Create the observer which hands the saved state result to onResult when the back stack entry resumes.
    val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && navBackStackEntry.savedStateHandle.contains(key)) {
            // The key is left in the SavedStateHandle, so the same value is delivered again on
            // every later resume until something removes it.
            onResult(navBackStackEntry.savedStateHandle.get<T>(key))
        }
    }

    // Add the observer to the current NavBackStackEntry direct.
    navBackStackEntry.lifecycle.addObserver(observer)

    // As addObserver() does not automatically remove the observer when the
    // associated lifecycle is in a DESTROYED state, we manually remove it at that time.
    viewLifecycleOwner.lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        }
    )
}

fun concatListToString(list: Array<List<String>?>, separtaor: String): String {
    return p6.k_2.b0<List<String>>(list.toList()).flatten().joinToString(separator = separtaor)
}

/**
 * Needs at least one Latin letter and one ASCII digit: "abc1" is true, while "abc" and "123" are
 * false.
 */
val String.hasLettersAndDigits: Boolean
    get() = containsLatinLetter && containsDigit

/**
 * Succeeds if any single character is an ASCII letter or digit, unlike isAlphanumeric below, which
 * needs every character to be one.
 */
val String.containsAlphanumeric: Boolean
    get() {
        val regex = ".*[A-Za-z0-9].*"
        return matches(Regex(regex))
    }

val String.containsLatinLetter: Boolean
    get() {
        val regex = ".*[A-Za-z].*"
        return matches(Regex(regex))
    }

val String.containsDigit: Boolean
    get() {
        val regex = ".*[0-9].*"
        return matches(Regex(regex))
    }

/**
 * Drops one trailing separator and returns what follows the last one. For example, "dir/file.txt/"
 * gives "file.txt" and "C:\dir\a" gives "a"; text with no separator comes back whole.
 */
val String.lastPathComponent: String
    get() {
        var path = this

        if (path.endsWith("/")) {
            path = path.substring(0, path.length - 1)
        }
        // Backslashes are only looked at when the text contains no forward slash at all.
        var lastPathUnixIndex = path.lastIndexOf('/')
        return if (lastPathUnixIndex < 0) {
            if (path.endsWith("\\")) {
                path = path.substring(0, path.length - 1)
            }
            var lastPathWindowsIndex = path.lastIndexOf('\\')
            if (lastPathWindowsIndex < 0) {
                return path
            }
            path.substring(lastPathWindowsIndex + 1)
        } else {
            path.substring(lastPathUnixIndex + 1)
        }
    }

/**
 * Hashes the string's UTF-8 bytes and writes each byte as two lowercase hex digits, giving 32
 * characters.
 */
val String.md5: String
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    get() {
        val bytes = MessageDigest
                .getInstance("MD5")
                .digest(this.toByteArray())

        return (bytes.joinToString("") { String.format("%02x", it) })
    }

/**
 * Same encoding as md5, but the SHA-1 digest gives 40 hex characters.
 */
val String.sha1: String
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    get() {
        return MessageDigest.getInstance("SHA-1")
                .digest(this.toByteArray())
                .joinToString("") {
                    String.format("%02x", it)
                }
    }

/**
 * A null receiver is always false, even when other is also null.
 */
fun String?.equalIgnoreCase(other: String?): Boolean {
    return this != null && this.equals(other, true)
}

val String.toDecimalNumber: Boolean
    get() = toDoubleOrNull() != null

/**
 * Only values inside the Int range pass: "2147483647" is true, while "2147483648" and "1.0" are
 * false.
 */
fun String.isIntegerNumber(): Boolean {
    return toIntOrNull() != null
}

/**
 * Tomorrow in the default zone. English uses a two-digit day plus the short month name; every
 * other language uses a two-digit month and day with the 月 and 日 markers.
 */
val nextDay: String get() {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR,1)
    val dateFormat = if (LangPreferences.appLanguage == Language.EN) SimpleDateFormat("dd MMM", Locale.ENGLISH) else SimpleDateFormat("MM月dd日", Locale.ENGLISH)
    return dateFormat.format(calendar.time)
}

/**
 * Creates the fragment from its class name and attaches the pairs as arguments; bundleOf throws
 * for value types a Bundle cannot hold.
 */
inline fun <reified T : Fragment> instanceOf(vararg pairs: kotlin.Pair<String, Any>): T {
    return FragmentFactory()
            .instantiate(
                    ClassLoader.getSystemClassLoader(), T::class.java.name
            )
            .apply {
                arguments = bundleOf(*pairs)
            } as T
}

/**
 * @param condition must return Boolean, true if you want to delete
 */
fun MutableList<*>.forEachDelete(condition: () -> Boolean) {
    //  use "val iterator" instead of "for in" to non-ConcurrentModificationException
    val iterator = iterator()
    while (iterator.hasNext()) {
        iterator.next()
        if (condition()) {
            iterator.remove()
        }
    }
}

/**
 * Converts yyyy-MM-dd HH:mm:ss text to dd/MM/yyyy; any parse failure or null result gives an empty
 * string instead of an exception.
 */
fun String.formatInboxDate():String {
    return try {
        val dateObject = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(this)
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
        if (dateObject != null) {
            format.format(dateObject)
        }else {
            ""
        }
    }catch (e : Exception){
        ""
    }
}

/**
 * month is 1-based. If either value is null the result is empty. English gives the short month
 * name and day, so 3 and 5 give "Mar 5"; other languages give "3月5日" without padding.
 */
fun formatMonthAndDay(month: Int?, day: Int?): String {
    return if(month != null && day != null){
        if (LangPreferences.appLanguage == Language.EN) {
            // The day is set to 1 before the month so a current day of 31 cannot roll a 30-day
            // month into the next one; the day is only used to pick the month name.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.MONTH, month - 1)
            }
            val monthText = SimpleDateFormat("MMM", Locale.ENGLISH).format(calendar.time)
            String.format("%s %s", monthText, day)
        } else {
            String.format("%d月%d日", month, day)
        }
    }else {
        ""
    }

}

fun Context.getCompatDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return drawableRes.let { ContextCompat.getDrawable(this, it) }
}

/**
 * Throws when the resource is not a GradientDrawable, including when it cannot be loaded, because
 * of the unchecked cast.
 */
fun Context.getDrawableShapeWithColor(@DrawableRes drawableRes: Int, @ColorInt color: Int):GradientDrawable{
    return (getCompatDrawable(drawableRes) as GradientDrawable).let {
        // mutate gives this drawable its own state, so setColor does not recolour other drawables
        // loaded from the same resource.
        it.mutate()
        it.setColor(color)
        it
    }
}

fun Context.getCompatColor(@ColorRes colorIdRes: Int): Int {
    return colorIdRes.let { ContextCompat.getColor(this, it) }
}

/**
 * Returns null whenever the context does not resolve through getActivity to a MainActivity.
 */
fun Context.getMainActivityCurrentFragment():Fragment?{
    (this.getActivity() as? MainActivity)?.let { mainActivity ->
        return mainActivity.currentFragment
    } ?: return null
}

/**
 * Null unless the fragment now shown in MainActivity is a CheckOutFragment.
 */
fun Context.getCheckOutFragment():CheckOutFragment? {
    return this.getMainActivityCurrentFragment() as? CheckOutFragment
}

fun Context.getActivity(): BaseActivity? {
    var context = this
    // Unwraps nested ContextWrappers until a BaseActivity is found. Application or service contexts end
    // with null.
    while (context is ContextWrapper) {
        if (context is BaseActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Only a context that is itself a MainActivity runs the action; unlike getActivity, a wrapped
 * context is not unwrapped.
 */
fun Context.runAsMainActivity(action: (Context) -> Unit) {
    if (this is MainActivity) {
        action.invoke(this)
    }
}

/**
 * The action is posted to the UI thread and receives the activity; any other context does nothing.
 */
fun Context.runOnMainActivityUIThread(action: (Context) -> Unit) {
    if (this is MainActivity) {
        runOnUiThread { action.invoke(this) }
    }
}

/**
 * Returns null when the other collection is null; otherwise it compares sizes and membership,
 * ignoring order.
 */
fun <T : Any?> Collection<T?>.sameContentWith(collection: Collection<T?>?): Boolean? {
    return collection?.let { size == it.size && containsAll(it) }
}

/**
 * The anonymous TypeToken keeps the full generic type, so a target such as List<Foo> keeps its
 * element type despite erasure.
 */
inline fun <reified T> Gson.fromJson(json: String): T {
    val type = object : TypeToken<T>() {}.type
    return fromJson(json, type)
}

fun Char.isFullWidth():Boolean {
    return Pattern.compile("[\\u0100-\\uFF60]|[\\uFFDD-\\uFFE7]|[\\uFFEF-\\uFFFF]").matcher(toString()).matches()
}

/**
 * Each character that isFullWidth matches counts 2 and every other counts 1, so "ab" followed by
 * one matching character gives 4.
 */
fun String.calculateWidth():Int {
    var usedWidth = 0
    var singleBytesSpaceWidth = 1
    var fullBytesSpaceWidth = 2
    for (index in this.indices) {
        if (this[index].isFullWidth()) {
            usedWidth += fullBytesSpaceWidth
        } else {
            usedWidth += singleBytesSpaceWidth
        }
    }
    return usedWidth
}

/**
 * A null text is treated as empty and gives false; one matching character anywhere is enough.
 */
fun containAnyFullWidth(text: String?):Boolean {
    val pattern = Pattern.compile("[\\u0100-\\uFF60]|[\\uFFDD-\\uFFE7]|[\\uFFEF-\\uFFFF]")
    val matcher = pattern.matcher(text ?: "")
    return matcher.find()
}

/**
 * Compares the match count with the length, so null or empty text gives 0 == 0 and returns true.
 */
fun containAllFullWidth(text: String?):Boolean {
    val pattern = Regex("[\\u0100-\\uFF60]|[\\uFFDD-\\uFFE7]|[\\uFFEF-\\uFFFF]")
    val findedCount = pattern.findAll(text ?: "").count()
    return findedCount == (text ?: "").length
}

/**
 * Any NameNotFoundException from getPackageInfo, including for a package this app cannot see,
 * gives false.
 */
fun Context.isAppInstalled(packageName: String): Boolean {
    val pm: PackageManager = this.packageManager
    try {
        pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        return true
    } catch (ignored: PackageManager.NameNotFoundException) {
    }
    return false
}

/**
 * The returned Job is the parent of the launched coroutine, so cancelling it stops the work and
 * onComplete is not called.
 */
fun <T> bgTask(onStart: (() -> Unit)? = null, task: () -> T, onComplete: ((result: T?) -> Unit)? = null): Job {
    return Job().apply {
        // onStart runs at once on the caller's thread, before the coroutine is even launched.
        onStart?.invoke()
        CoroutineScope(Dispatchers.Main + this).launch {
            // task runs on the IO dispatcher, while onComplete later runs on the main dispatcher
            // with the result.
            val taskResult: T? = withContext(Dispatchers.IO) {
                task()
            }
            onComplete?.invoke(taskResult)
        }
    }
}

/**
 * Every character must be an ASCII letter or digit, so an empty string returns true.
 */
fun String.isAlphanumeric(): Boolean {
    val regex = "[A-Za-z0-9]*"
    return matches(Regex(regex))
}

/**
 * The result is the share of bytes in the copied pixel buffer that equal zero, from 0 to 1; a null
 * bitmap gives 0.
 */
fun Bitmap?.getTransparentPixelPercent(): Float {
    if (this == null) {
        return 0.0f
    }

    val buffer = ByteBuffer.allocate(this.rowBytes * this.height)
    this.copyPixelsToBuffer(buffer)
    val array = buffer.array()

    val total = array.size.toFloat()
    val r = array.count { it.toInt() == 0 }.toFloat()

    return r / total
}

/**
 * Same generic capture as Gson.fromJson above, but it builds a new Gson for each call.
 */
inline fun <reified T> String.toModel(): T {
    return Gson().fromJson(this, object : TypeToken<T>() {}.type)
}

fun String.toHtml(): Spanned? {
    return Html.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun Int.toColorStateList(context: Context): ColorStateList? {
    return ContextCompat.getColorStateList(context, this)
}

/**
 * Sends a screen-view event whose screen name comes from the enum value.
 */
fun Any.logFAScreen(firebaseScreen: FirebaseScreen){
    j4.a_2.a().logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        android.support.v4.media.session.a_2.e(
            FirebaseAnalytics.Param.SCREEN_NAME to firebaseScreen.screenName
        )
    )
    // This calls the empty log above, so it produces no output.
    log("logFAScreen , screenName : ${firebaseScreen.screenName}")
}

fun Any.logFAEvent(firebaseEvent: FirebaseEvent){
    j4.a_2.a().logEvent(
        firebaseEvent.eventName,firebaseEvent.bundle
    )
    log("LogFAEvent , eventName : ${firebaseEvent.eventName} , bundle : ${firebaseEvent.bundle?.toString()}")
}

/**
 * Turns hyphens into underscores, so "a-b" becomes "a_b"; null stays null.
 */
fun String?.formatParam():String? {
    return this?.replace(oldValue = "-",newValue = "_")
}

/**
 * Only Exception subclasses are caught and printed; Errors still propagate to the caller.
 */
fun justTry(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the url outside the app. NEW_TASK because the context may not be an Activity; a null url
 * or one no app can open does nothing.
 */
fun String?.openBrowser(context: Context) {
    val url = this ?: return
    justTry {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}

/**
 * From API 33 the receiver is registered as not exported, so only broadcasts from inside this app
 * reach it; older versions use the two-argument call, which has no such flag.
 */
fun Context.registerCompatReceiver(broadcastReceiver: BroadcastReceiver,intentFilter: IntentFilter) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver , intentFilter, Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver , intentFilter)
    }
}
