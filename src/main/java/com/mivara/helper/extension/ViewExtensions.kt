/*
 * Extension helpers for Android views, fragments, text fields, lists, tabs and image loading, plus
 * two private bitmap builders and a size guard for decoded bitmaps. loadImage reads a decoded
 * bitmap's size with isBitmapSizeSafe and, if it is too large, loads the image again at the size
 * from calculateSafeBitmapDimensions. loadBarCode and loadQRCode size their bitmaps from
 * AppRuntime.screenWidth and a ratio, then pass them to the private builders. loadAnimatedWebP
 * uses useImageDecoder on API 28 and up and useGlide below that. The slide, fade and scroll-to-top
 * helpers show and hide views through toVisible, toGone and toInVisible. adjustLabelViewTextSize
 * keeps computed font sizes in AppPreferences.labelFontSizeMap.
 */
package com.mivara.helper.extension

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.HapticFeedbackConstants
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import cn.refactor.library.SmoothCheckBox
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.flyco.labelview.LabelView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter
import com.mivara.R
import com.mivara.helper.ActionDebouncer
import com.mivara.helper.AppPreferences
import com.mivara.helper.delegate.FragmentViewBindingDelegate
import com.mivara.helper.AppRuntime
import com.mivara.helper.CalendarDayViewDecorator
import com.mivara.helper.SingleScrollDirectionEnforcer
import com.mivara.ui.custom.CakeAccessoriesTabView
import com.mivara.ui.dialog.LeftRightButtonDialogFragment
import com.mivara.ui.dialog.ZoomImageDialogFragment
import com.mivara.ui.activity.FullScreenYoutubeActivity
import com.mivara.ui.activity.IntentParam
import app.ui.dialog.LeftRightButtonListener
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs
import org.threeten.bp.format.DateTimeFormatter
import pl.droidsonroids.gif.GifImageView

/**
 * At 4 bytes per pixel, the largest allowed bitmap is 50 * 1024 * 1024 = 52,428,800 bytes, about
 * 13.1 million pixels.
 */
private const val MAX_BITMAP_SIZE_BYTES = 50 * 1024 * 1024

private const val MAX_BITMAP_WIDTH = 4096

private const val MAX_BITMAP_HEIGHT = 4096

/**
 * Measures [view] at its current width with an unbounded height, then gives this view that
 * measured height. The two views can be the same view or different ones.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.doOnLayoutWithHeight(view: View) {
    view.makeMeasureSpec()
    doOnLayoutWithHeight<T>(view.measuredHeight)
}

/**
 * T must be the real type of this view's layout params, or the cast throws ClassCastException. The
 * params are assigned back only when the height changes, so an equal height triggers no new
 * layout.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.doOnLayoutWithHeight(newMeasuredHeight: Int) {
    if (this.layoutParams.height != newMeasuredHeight) {
        val params = this.layoutParams as T
        params.height = newMeasuredHeight
        this.layoutParams = params
    }
}

/**
 * The tag is the receiver's simple class name, so every dialog of one class shows under the same
 * tag.
 */
fun DialogFragment.showWithTag(supportFragmentManager: FragmentManager) {
    this.show(supportFragmentManager, this::class.simpleName)
}

/**
 * Uses the same tag rule as the DialogFragment variant above, for receivers of type r3.e_2.
 */
fun r3.e_2.showWithTag(supportFragmentManager: FragmentManager) {
    this.show(supportFragmentManager, this::class.simpleName)
}

/**
 * Shows the first of [imageUrls] in the zoom image dialog. Does nothing with no url or outside a
 * FragmentActivity.
 */
fun Activity.openGallery(imageUrls: Array<String>) {
    val fragmentManager = (this as? FragmentActivity)?.supportFragmentManager ?: return
    val url = imageUrls.firstOrNull() ?: return
    ZoomImageDialogFragment().apply { arguments = Bundle().apply { putString("url", url) } }
        .showWithTag(fragmentManager)
}

/** Plays the YouTube video [videoId] full screen. */
fun Activity.openPlayer(videoId: String) {
    startActivity(Intent(this, FullScreenYoutubeActivity::class.java).putExtra(IntentParam.VIDEO_ID, videoId))
}

/**
 * used to inflate activity's [ViewBinding]
 */
fun <T : ViewBinding> FragmentActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        // The binding is inflated on first access. LazyThreadSafetyMode.NONE does no locking, so
        // first access must come from one thread only, in practice the main thread.
        bindingInflater.invoke(this.layoutInflater)
    }

/**
 * usage in fragment
 *
private var mViewBinding by viewBinding(FragmentUnbindBinding::bind)
 *
 *
 * to get rid of accessing mViewBinding nullable,
 * pass the lifecycle of fragment to [FragmentViewBindingDelegate]
 */
fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T,
): FragmentViewBindingDelegate<T> {
    return FragmentViewBindingDelegate(this, viewBindingFactory)
}

/**
 * Sets the lists' adapters to null when this fragment's view is destroyed, so adapters that the
 * fragment keeps across view rebuilds don't keep the destroyed view.
 */
fun Fragment.detachAdaptersOnDestroyView(vararg lists: RecyclerView) {
    // viewLifecycleOwner throws while the fragment has no view, so call this only between
    // onCreateView and onDestroyView. Each view creation needs its own call, because the observer
    // belongs to one view lifecycle.
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            lists.forEach { it.adapter = null }
        }
    })
}

/**
 * @param maxRow if it's greater than 0, the last character is removed once the text exceeds this many lines
 * @param maxHalfWidth maximum text width allowed when the text is not all full-width characters
 * @param maxFullWidth maximum count of full-width characters, each counted as double width
 * @param onTextChanged invoked with the current text on every text change
 */
fun EditText.addFieldMeta(
    maxRow: Int? = null,
    maxHalfWidth: Int? = null,
    maxFullWidth: Int? = null,
    onTextChanged: ((text: CharSequence?) -> Unit)? = null,
) {

    // The line limit is on only when maxRow is positive. A null, zero or negative value adds no
    // watcher.
    if (maxRow != null && maxRow > 0) addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // layout is null before the first layout pass, and the check is skipped then. Each
                // pass removes only the last character, and that removal runs this watcher again,
                // so the text shrinks until it fits in maxRow lines.
                if (layout != null && layout.lineCount > maxRow) {
                    text.delete(text.length - 1, text.length)
                }
            }

        },
    )

    // Holds the last text that fit the width limit. The lambda below captures it and shares it
    // across calls. It starts empty, so an over-limit first input is reset to "".
    var previousTextInput: String? = ""

    addTextChangedListener(
        object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(editable: Editable?) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                // The width limit applies only when both maxFullWidth and maxHalfWidth are given.
                // Otherwise this watcher only forwards changes to onTextChanged.
                if (maxFullWidth != null
                    && maxHalfWidth != null
                ) {
                    // The width is measured on the trimmed text with platform line separators
                    // removed. Leading spaces, trailing spaces and line breaks therefore don't
                    // count toward the limit.
                    val inputText = text?.toString()
                        ?.trim()?.toString()
                        ?.replace(System.getProperty("line.separator") ?: "", "")

                    val textWidthCount = inputText?.calculateWidth() ?: 0
                    // Example: maxFullWidth = 10 and maxHalfWidth = 16 give a limit of 20 when
                    // containAllFullWidth is true for the text, and 16 otherwise.
                    val availableAreaLength = if (containAllFullWidth(inputText)) maxFullWidth * 2
                    else maxHalfWidth

                    // Over the limit, the field goes back to the last accepted text, with the
                    // cursor at its end. setText runs this watcher again with the restored text,
                    // which fits and is stored again.
                    if (textWidthCount > availableAreaLength) {
                        // This guard stops setText from being called again when the field already
                        // holds the stored text.
                        if (previousTextInput != text?.toString()) {
                            setText(previousTextInput)
                            setSelection(previousTextInput?.length ?: 0)
                        }
                    } else {
                        previousTextInput = text?.toString()
                    }
                }

                // Runs for every change, so it also runs for over-limit text just before the field
                // is reset, and again for the restored text.
                onTextChanged?.invoke(text)
            }
        },
    )
}

fun View.addScrollUpDownListener(
    threshold: Double = 10.0,
    onScrollUp: () -> Unit,
    onScrollDown: () -> Unit,
) {
    // Small changes below [threshold] pixels are ignored. Above it, a smaller new scrollY means
    // the content moved up and calls onScrollUp, and any other change calls onScrollDown.
    this.setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (abs(oldScrollY - scrollY) >= threshold) {
            if (oldScrollY > scrollY) {
                // up
                onScrollUp.invoke()
            } else {
                // down
                onScrollDown.invoke()
            }
        }
    }
}

/**
 * Shrinks the label's text size until the text fits in [desiredWidth],
 * the resulting size is cached per label text and width.
 */
fun adjustLabelViewTextSize(
    mContext: Context,
    labelView: LabelView?,
    desiredWidth: Int,
) {
    labelView?.let { view ->
        val labelName = view.text ?: return@let
        // The cache key joins the text and the width. Example: text "SALE" with width 120 gives
        // the key "SALE_120".
        val keyName = labelName + "_$desiredWidth"

        // On a cache hit the stored sp value is applied as is, with no measuring.
        if (AppPreferences.labelFontSizeMap?.contains(keyName) == true) {
            AppPreferences.labelFontSizeMap?.getValue(keyName)?.let { value ->
                view.setTextSize(value.toFloat())
            }
        } else {
            val paint = Paint()
            val bounds = Rect()

            var fontSize = view.textSize
            paint.textSize = fontSize
            paint.getTextBounds(labelName, 0, labelName.length, bounds)

            // The size drops by one pixel per pass until the measured text bounds fit
            // desiredWidth. Text that already fits keeps the view's current size.
            while (bounds.width() > desiredWidth) {
                fontSize--
                paint.textSize = fontSize
                paint.getTextBounds(labelName, 0, labelName.length, bounds)
            }

            // The map is copied to a mutable map, or a new one is made if none is stored. The
            // result is assigned back, so the key is added through the AppPreferences setter.
            AppPreferences.labelFontSizeMap = AppPreferences.labelFontSizeMap?.toMutableMap()
                ?.apply {
                    set(keyName, fontSize.pxToSp(mContext).toDouble())
                } ?: mutableMapOf<String, Double>().apply {
                set(keyName, fontSize.pxToSp(mContext).toDouble())
            }

            // fontSize is in pixels, as textSize reports it. It is turned into sp before it is
            // cached and applied.
            view.setTextSize(fontSize.pxToSp(mContext))
        }
    }
}

/**
 * Runs [action] once the view's layout size is not zero
 */
fun View.afterLayout(action: () -> Unit) {
    // If the view never gets a width and a height above zero, the action never runs and the
    // listener stays registered.
    val listener =
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (this@afterLayout.width > 0 && this@afterLayout.height > 0) {
                    // The listener is removed before the action runs, so the action runs at most
                    // once, even if it causes another layout.
                    this@afterLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    action.invoke()
                }
            }
        }
    this.viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun NestedScrollView.attachScrollToTopView(
    scrollToTopView: View,
    threshold: Double = 10.0,
    onScrolling: ((scrollY: Int) -> Unit)? = null,
    onScrollComplete: (() -> Unit)? = null,
) {
    // The button slides in only on upward scrolls that leave scrollY above 0. Reaching the top or
    // scrolling down hides it. onScrolling receives scrollY only for changes at or above the
    // threshold.
    val scrollListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
        if (abs(oldScrollY - scrollY) >= threshold) {
            if (oldScrollY > scrollY && scrollY > 0) {
                // up
                scrollToTopView.slideInAndVisible()
            } else {
                // down
                scrollToTopView.slideOutAndGone()
            }
            onScrolling?.invoke(scrollY)
        }
    }

    // A click scrolls the view to the top and hides the button. The scroll listener is switched
    // off during the smooth scroll.
    scrollToTopView.setOnDebouncedClickListener {
        // A no-op listener replaces scrollListener, so the animated scroll to the top doesn't
        // slide the button in or out.
        this.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                // ignore any scroll change while scrolling to top
            },
        )
        this.smoothScrollTo(0, 0)
        onScrolling?.invoke(0)
        // onScrolling(0) and onScrollComplete are called as soon as the smooth scroll starts, not
        // when it ends.
        onScrollComplete?.invoke()
        scrollToTopView.toInVisible()

        // After 300 ms a new Timer puts scrollListener back and then cancels itself. Each click
        // makes its own Timer.
        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    this@attachScrollToTopView.setOnScrollChangeListener(scrollListener)
                    timer.cancel()
                }
            },
            300L,
        )
    }
    this.setOnScrollChangeListener(scrollListener)
}

private fun isBitmapSizeSafe(width: Int, height: Int): Boolean {
    // The dimension checks run first, so with width and height at most 4096 the product 4096 *
    // 4096 * 4 = 67,108,864 fits in an Int. Example: 4000x3500 passes the dimension checks but
    // needs 56,000,000 bytes, so it is not safe.
    return width <= MAX_BITMAP_WIDTH &&
        height <= MAX_BITMAP_HEIGHT &&
        width * height * 4 <= MAX_BITMAP_SIZE_BYTES
}

/**
 * Calculate safe bitmap dimensions based on original size
 */
private fun calculateSafeBitmapDimensions(
    originalWidth: Int,
    originalHeight: Int,
    maxWidth: Int = MAX_BITMAP_WIDTH,
    maxHeight: Int = MAX_BITMAP_HEIGHT,
): Pair<Int, Int> {
    // Only the dimension limits are checked here. A size within them is returned unchanged.
    if (originalWidth <= maxWidth && originalHeight <= maxHeight) {
        return Pair(originalWidth, originalHeight)
    }
    // The smaller scale keeps the aspect ratio within both limits. Example: 8000x2000 gives scaleX
    // 0.512 and scaleY 2.048, so the scale is 0.512 and the result is 4096x1024.
    val scaleX = maxWidth / originalWidth.toFloat()
    val scaleY = maxHeight / originalHeight.toFloat()
    val scale = minOf(scaleX, scaleY)
    val newWidth = (originalWidth * scale).toInt()
    val newHeight = (originalHeight * scale).toInt()
    return Pair(newWidth, newHeight)
}

private fun createBarCodeBitMap(code: String, viewWidth: Int, viewHeight: Int): Bitmap? {
    val hints = LinkedHashMap<EncodeHintType, Any>()
    // MARGIN 0 is passed in the hints to the call below.
    hints[EncodeHintType.MARGIN] = 0
    try {
        val bitMatrix = com.google.firebase.b_2.i(code, viewWidth, viewHeight, hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        // The pixels are stored row by row, so cell (x, y) is at index y * width + x. Example:
        // width 300 puts (5, 2) at index 605.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // A true cell becomes black and a false cell becomes white.
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    // Returns null when a WriterException is thrown. The exception's stack trace is printed.
    return null
}

/**
 * Builds the bitmap the same way as createBarCodeBitMap, with a different matrix call. It returns
 * null on a WriterException.
 */
private fun createQRCodeBitmap(code: String, viewWidth: Int, viewHeight: Int): Bitmap? {
    val hints = LinkedHashMap<EncodeHintType, Any>()
    hints[EncodeHintType.MARGIN] = 0
    try {
        val bitMatrix = android.support.v4.media.session.a_2.n(code, viewWidth, viewHeight, hints)
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    } catch (e: WriterException) {
        e.printStackTrace()
    }
    return null
}

fun View.disable() {
    alpha = 0.5F
    isEnabled = false
}

fun Fragment.disableBack() {
    // The callback is always enabled and does nothing, so back presses go nowhere. Tying it to
    // this fragment limits it to while the fragment is started, and it is removed when the
    // fragment is destroyed.
    val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }
    requireActivity().onBackPressedDispatcher.addCallback(this, callback)
}

fun EditText.doOnActionDone(action: () -> Unit) {
    // Runs [action] for the IME Done action, or for a key event whose key code is KEYCODE_9.
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_DONE ||
            event != null && event.keyCode == KeyEvent.KEYCODE_9
        ) {
            action.invoke()
        }
        // Returning false leaves the event unconsumed, so the default editor handling still runs
        // after the action.
        false
    }
}

fun View.enable() {
    alpha = 1.0F
    isEnabled = true
}

fun RecyclerView.enforceSingleScrollDirection() {
    val enforcer = SingleScrollDirectionEnforcer()
    addOnItemTouchListener(enforcer)
    addOnScrollListener(enforcer)
}

fun View.fadeIn(duration: Long = 400L) {
    // Alpha is set to 0 before the view becomes visible, so it doesn't flash at full opacity
    // before the fade starts.
    alpha = 0F
    toVisible()

    animate()
        .alpha(1F)
        .setDuration(duration)
        .start()
}

/**
 * The fade always starts from full opacity, whatever the current alpha. The view becomes GONE only
 * when the animation ends.
 */
fun View.fadeOut(duration: Long = 400L) {
    alpha = 1F

    animate()
        .alpha(0F)
        .setDuration(duration)
        .withEndAction { toGone() }
        .start()
}

fun View.hapticFeedback() {
    isHapticFeedbackEnabled = true
    // FLAG_IGNORE_GLOBAL_SETTING asks for feedback even when the system haptic setting is off.
    performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING)
}

fun LottieAnimationView.initHeartAnimation(startToEndAnimation: Boolean) {
    // While the animation is playing, its speed is reversed and it resumes from the current frame,
    // so a fast second tap turns the animation around mid-way.
    if (isAnimating) {
        reverseAnimationSpeed()
        resumeAnimation()
    } else {
        // From rest, true plays from progress 0 forward at 4.5x speed, and false plays from 1
        // backward at -4.5x.
        if (startToEndAnimation) {
            setProgress(0f)
            setSpeed(4.5f)
        } else {
            setProgress(1f)
            setSpeed(-4.5f)
        }
        playAnimation()
    }
}

fun RecyclerView.initLinearLayout(
    mAdapter: RecyclerView.Adapter<*>,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    decoration: List<RecyclerView.ItemDecoration> = arrayListOf(),
) {
    adapter = mAdapter
    // The last argument, false, keeps normal item order, without reverse layout.
    layoutManager = LinearLayoutManager(
        context,
        orientation,
        false,
    )
    // Decorations are added on every call, so calling this twice on one list adds the same
    // decorations twice.
    decoration.forEach {
        addItemDecoration(it)
    }
}

fun MaterialCalendarView.initStyle(mContext: Context) {
    addDecorator(
        CalendarDayViewDecorator(mContext),
    )
    setDynamicHeightEnabled(true)
    // The pattern "MMM" shows the month as short text only, without the year.
    setTitleFormatter(DateFormatTitleFormatter(DateTimeFormatter.ofPattern("MMM")))
    // The seven week-day labels come from string resources, in the order the formatter array
    // expects.
    setWeekDayFormatter(
        ArrayWeekDayFormatter(
            arrayOf<CharSequence>(
                mContext.getString(2131821253),
                mContext.getString(2131821257),
                mContext.getString(2131821258),
                mContext.getString(2131821256),
                mContext.getString(2131821252),
                mContext.getString(2131821254),
                mContext.getString(2131821255),
            ),
        ),
    )
}

val View.isGone: Boolean
    get() = visibility == View.GONE

val View.isInVisible: Boolean
    get() = visibility == View.INVISIBLE

/**
 * Example: 3.0f % 1 is 0, so it is true. 3.5f % 1 is 0.5, so it is false.
 */
val Float.isInt: Boolean
    get() = (this % 1F) == 0F

/**
 * False when the activity has no intent or the extra is missing.
 */
val Activity.isLuckyDrawEnabled: Boolean
    get() = this.intent?.getBooleanExtra("BUNDLE_KEY_SHOW_LUCKY_DRAW", false) == true

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

/** Shared no-op callbacks: the defaults of the animation callbacks below. */
val noOpAnimatedWebPCallback: () -> Unit = {}
val noOpGlideCallback: () -> Unit = {}
val noOpImageDecoderCallback: () -> Unit = {}
val noOpGifCallback: () -> Unit = {}
val noOpSlideInStart: () -> Unit = {}
val noOpSlideInEnd: () -> Unit = {}
val noOpSlideOutStart: () -> Unit = {}
val noOpSlideOutEnd: () -> Unit = {}

fun ImageView.loadAnimatedWebP(
    @RawRes rawResourceId: Int,
    infinityLoop: Boolean = false,
    onAnimationCompleted: () -> Unit = noOpAnimatedWebPCallback,
) {
    // AnimatedImageDrawable through ImageDecoder needs API 28 (P). Older versions go through
    // Glide.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        useImageDecoder(rawResourceId, infinityLoop, onAnimationCompleted)
    } else {
        useGlide(rawResourceId, infinityLoop, onAnimationCompleted)
    }
}

/**
 * Loads the image from [url] and sets it as the view's background.
 */
fun ImageView.loadBackground(url: String?) {
    Glide.with(context)
        .load(url)
        .into(
            object : CustomTarget<Drawable>() {
                // The decoded drawable becomes the view's background. The view's image content is
                // not changed.
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    background = resource
                }

                // Clearing the request leaves the current background as it is.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // ignore
                }
            },
        )
}

fun ImageView.loadBarCode(code: String? = "", ratio: Pair<Number, Number>) {
    // height is the height-to-width factor. Example: ratio (3, 1) on a 1080 px screen gives a
    // 1080x360 bitmap.
    val height = ratio.second.toFloat() / ratio.first.toFloat()
    setImageBitmap(
        code?.let {
            val width = AppRuntime.screenWidth
            // A null code makes the let block return null, so setImageBitmap(null) clears the
            // image. An encoding failure also ends in null.
            createBarCodeBitMap(code, width, (width * height).toInt())
        },
    )
}

fun GifImageView.loadGif(
    @RawRes resourceId: Int,
    loopOnce: Boolean = true,
    onAnimationEnd: () -> Unit = noOpGifCallback,
) {
    pl.droidsonroids.gif.GifDrawable(resources, resourceId).apply {
        // When loopOnce is false, the drawable keeps the loop count it already has.
        if (loopOnce) {
            loopCount = 1
        }
        addAnimationListener { onAnimationEnd.invoke() }
        // Inside apply, toVisible and setImageDrawable resolve to the GifImageView, not to the
        // drawable.
        toVisible()
        setImageDrawable(this)
    }
}

/**
 * Applies center crop and the given transformations.
 *
 * @param centerCrop   true - [ImageView.ScaleType.CENTER_CROP]
 * @param transformation  ordering is important here. always center_crop first, then all the rest are applied after that
 * @param loadOriginalSize load original size of the image (for download only)
 * @param supportGif support load gif, use [GifDrawable] as load target
 * @param adjustViewBounds true - the view adjusts its bounds to the image's aspect ratio
 * @param crossFade true - the image cross-fades in over the placeholder
 *
 */
fun ImageView.loadImage(
    url: String?,
    centerCrop: Boolean = true,
    @DrawableRes placeholder: Int = R.color.transparent,
    transformation: List<Transformation<Bitmap>> = arrayListOf(),
    loadOriginalSize: Boolean = false,
    supportGif: Boolean = false,
    adjustViewBounds: Boolean = false,
    crossFade: Boolean = false,
) {
    // False leaves the view's current adjustViewBounds setting as it is. It never turns the
    // setting off.
    if (adjustViewBounds) this.adjustViewBounds = true

    val requestOptionsList = arrayListOf<RequestOptions>()

    // Center crop is added before the caller's transformations, which follow in list order.
    if (centerCrop) {
        requestOptionsList.add(
            RequestOptions()
                .centerCrop(),
        )
    }

    transformation.forEach { transform ->
        requestOptionsList.add(
            RequestOptions
                .bitmapTransform(transform),
        )
    }

    // asGif produces a RequestBuilder<GifDrawable>. The unchecked cast lets both branches share
    // the Drawable-typed listeners and calls below. Only URLs ending in lowercase ".gif" take this
    // branch.
    @Suppress("UNCHECKED_CAST")
    val glide = if (supportGif && url != null && url.endsWith(".gif")) {
        Glide.with(this@loadImage.context)
            .asGif()
            .load(url)
            .placeholder(placeholder) as RequestBuilder<Drawable>
    } else {
        Glide.with(this@loadImage.context).load(url).placeholder(placeholder)
    }
    // The return values are discarded, so these calls are made only for their effect on glide.
    requestOptionsList.forEach {
        glide.apply(it)
    }
    if (crossFade) glide.transition(DrawableTransitionOptions.withCrossFade())

    // For GIFs, original size is capped at 4096x4096. For other images, the original size is
    // loaded, and the listener below decides whether to load again.
    if (loadOriginalSize) {
        if (supportGif && url != null && url.endsWith(".gif")) {
            glide.override(MAX_BITMAP_WIDTH, MAX_BITMAP_HEIGHT)
        } else {
            glide.addListener(
                object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        if (resource is BitmapDrawable) {
                            val bitmap = resource.bitmap
                            val width = bitmap.width
                            val height = bitmap.height

                            // An oversized bitmap starts a second request at safe dimensions into
                            // the same view. The second request repeats the placeholder and
                            // options but not the cross-fade or the listeners.
                            if (!isBitmapSizeSafe(width, height)) {
                                log(this, "Bitmap too large: ${width}x${height}, resizing to safe dimensions")
                                val (safeWidth, safeHeight) = calculateSafeBitmapDimensions(width, height)
                                Glide.with(this@loadImage)
                                    .load(url)
                                    // Sets a fixed, safe size
                                    .override(safeWidth, safeHeight)
                                    .placeholder(placeholder)
                                    .apply { requestOptionsList.forEach { options -> apply(options) } }
                                    .into(this@loadImage)
                                // Returning true keeps Glide from setting the oversized resource
                                // on the view.
                                return true
                            }
                        }
                        // false lets Glide set the resource as usual.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean = false
                },
            ).override(
                Target.SIZE_ORIGINAL,
                Target.SIZE_ORIGINAL,
            )
        }
    }

    // This listener is added on every path. It drops a bitmap whose size can't be read.
    glide.addListener(
        object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                if (resource is BitmapDrawable) {
                    val bitmap = resource.bitmap
                    // Null or recycled bitmaps are passed on to Glide as they are.
                    if (bitmap == null || bitmap.isRecycled) return false

                    try {
                        // reading the size throws if the bitmap's native buffer is invalid
                        @Suppress("UNUSED_VARIABLE")
                        val bw = bitmap.width
                        @Suppress("UNUSED_VARIABLE")
                        val bh = bitmap.height
                    } catch (_: Exception) {

                        // The view is cleared, and returning true keeps Glide from setting the
                        // resource.
                        setImageDrawable(null)
                        return true
                    }
                }
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean = false
        }
    )

    glide.into(this)
}

fun ImageView.loadImageSafe(
    url: String?,
    centerCrop: Boolean = true,
    @DrawableRes placeholder: Int = R.color.transparent,
    transformation: List<Transformation<Bitmap>> = arrayListOf(),
    supportGif: Boolean = false,
    fitWidth: Boolean = false,
    fitCenter: Boolean = false,
) {
    // fitWidth: the image fills the view's width and the view's height follows its aspect ratio.
    if (fitWidth) adjustViewBounds = true
    val glide = if (supportGif && url != null && url.endsWith(".gif", ignoreCase = true)) {
        Glide.with(this)
            .asGif()
            .load(url)
    } else {
        Glide.with(this)
            .load(url)
    }

    // dontAnimate turns off Glide's transition. centerCrop applies only when neither fit flag is
    // set, and every other case uses fitCenter.
    val baseOptions = RequestOptions()
        .placeholder(placeholder)
        .dontAnimate()
        .apply {
            if (centerCrop && !fitCenter && !fitWidth) centerCrop()
            else fitCenter()
        }

    transformation.forEach { baseOptions.transform(it) }

    fun doLoad(width: Int, height: Int) {
        // With fitWidth, only the width is fixed and the height stays at the original size, so
        // adjustViewBounds can set the view's height from the image.
        glide.apply(baseOptions)
            .override(width, if (fitWidth) Target.SIZE_ORIGINAL else height)
            .into(this)
    }

    // If the view is already measured, load now; otherwise load after it is laid out.
    if (this.width > 0 && this.height > 0) {
        // A measured view is loaded at once, at its own size.
        doLoad(this.width, this.height)
    } else {
        // post runs after the current layout pass, when width and height may have been set.
        post {
            // A width still at 0 falls back to the screen width in pixels.
            val w = if (this.width > 0) this.width else resources.displayMetrics.widthPixels
            // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL. Example: a view still 0x0 on a 1080
            // px screen loads with override(1080, SIZE_ORIGINAL).
            val h = if (this.height > 0) this.height else Int.MIN_VALUE
            doLoad(w, h)
        }
    }
}

fun ImageView.loadImageWithErrorPlaceHolder(
    url: String?,
    centerCrop: Boolean = true,
    @DrawableRes errorPlaceHolder: Int? = null,
    supportGif: Boolean = false,
) {
    val requestOptionsList = arrayListOf<RequestOptions>()

    if (centerCrop) {
        requestOptionsList.add(
            RequestOptions()
                .centerCrop(),
        )
    }

    // Only URLs ending in lowercase ".gif" take the GIF branch. errorPlaceHolder is passed as Any?
    // on both branches.
    val glide = if (supportGif && url != null && url.endsWith(".gif")) {
        Glide.with(this@loadImageWithErrorPlaceHolder.context)
            .asGif()
            .load(url)
            .error(errorPlaceHolder as Any?)
    } else {
        Glide.with(this@loadImageWithErrorPlaceHolder.context)
            .load(url)
            .error(errorPlaceHolder as Any?)
    }

    // Only the optional center crop is applied here. There is no placeholder and no size override.
    requestOptionsList.forEach {
        glide.apply(it)
    }

    glide.into(this)
}

/**
 * code format always be qr code.
 */
fun ImageView.loadQRCode(code: String? = "", ratio: Pair<Number, Number>) {
    log(this, "loadQRCode , code : $code")
    // The bitmap is sized the same way as in loadBarCode: screen width by screen width times
    // second / first.
    val height = ratio.second.toFloat() / ratio.first.toFloat()
    setImageBitmap(
        code?.let {
            val width = AppRuntime.screenWidth
            createQRCodeBitmap(code, width, (width * height).toInt())
        },
    )
}

/**
 * Example: a view 300 px wide is measured at exactly 300 px with an unbounded height, so
 * measuredHeight becomes its content height at that width.
 */
fun View.makeMeasureSpec() {
    measure(
        View.MeasureSpec.makeMeasureSpec(this.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )
}

fun View.removeOnDebouncedClickListener() {
    // Setting a click listener, even null, makes the view clickable again, so clickable is set to
    // false after it.
    this.setOnClickListener(null)
    this.isClickable = false
}

fun ImageView.rotateArrow(fromExpandToCollapse: Boolean) {
    val animationSet = AnimatorSet()
    // The rotation always starts at a fixed angle: -180 to 0 for collapse and 0 to -180 for
    // expand. The view's current rotation is not used.
    val rotation = if (fromExpandToCollapse) {
        Pair(-180f, 0f)
    } else {
        Pair(0f, -180f)
    }
    animationSet.playTogether(
        ObjectAnimator.ofFloat(
            this,
            "rotation",
            rotation.first,
            rotation.second,
        ),
    )
    animationSet.duration = 400
    animationSet.start()
}

fun TextView.setClickableText(
    fullString: String,
    clickableString: String,
    isUnderlineText: Boolean = true,
    clickableTextColor: Int? = null,
    action: () -> Unit,
) {
    // LinkMovementMethod is needed for ClickableSpan clicks to reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
    val spannableString = SpannableStringBuilder(fullString)

    var fromIndex = 0
    // Every occurrence of clickableString in fullString gets its own span, and all of them run the
    // same action.
    while (fromIndex != -1) {
        fromIndex = spannableString.toString().indexOf(clickableString, fromIndex)
        if (fromIndex != -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = action()

                    /**
                     * if not override this function, the text color will change if the text has inner link
                     */
                    override fun updateDrawState(ds: TextPaint) {
                        // Without a given color, the span uses the TextView's current text color.
                        ds.color = clickableTextColor ?: this@setClickableText.currentTextColor
                        ds.isUnderlineText = isUnderlineText
                    }
                },
                fromIndex,
                fromIndex + clickableString.length,
                0,
            )
            // Searching resumes after the match, so matches don't overlap. Example: "ab ab" with
            // "ab" gets spans at 0–2 and 3–5.
            fromIndex += clickableString.length
        }
    }
    text = spannableString
}

fun View.setOnDebouncedClickListener(action: () -> Any?) {
    // Each call makes a new ActionDebouncer for [action] and replaces any earlier click listener.
    val debouncer = ActionDebouncer(action)
    this.setOnClickListener { debouncer.notifyAction() }
}

/**
 * @param radius corner radius in dp
 */
fun View.setRoundedCorner(radius: Int, includeTop: Boolean = true, includeBottom: Boolean = true) {
    // The radius in dp is turned into pixels before the shape is built. Corners not included stay
    // square.
    val px = radius.dpToPx(context)

    val shapeAppearanceModel = ShapeAppearanceModel.builder().apply {
        if (includeTop) {
            setTopLeftCorner(CornerFamily.ROUNDED, px)
            setTopRightCorner(CornerFamily.ROUNDED, px)
        }

        if (includeBottom) {
            setBottomLeftCorner(CornerFamily.ROUNDED, px)
            setBottomRightCorner(CornerFamily.ROUNDED, px)
        }
    }.build()

    // The shape drawable replaces the view's whole background.
    ViewCompat.setBackground(this, MaterialShapeDrawable(shapeAppearanceModel))
}

fun TabLayout.setUpCustomViews(tabList: List<String>, tabIconList: List<Int>): List<CakeAccessoriesTabView> {
    // One custom view is made for each existing tab, by tabCount. tabList and tabIconList need at
    // least tabCount entries, or the index throws.
    val tabList = (0 until this.tabCount).map { index ->
        CakeAccessoriesTabView(context).apply {
            setTitle(tabList[index])
            setIcon(tabIconList[index])
            this@setUpCustomViews.getTabAt(index)?.let { tab ->
                tab.customView = this
            }
        }
    }

    this.addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView as? CakeAccessoriesTabView)?.setTabSelected(true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView as? CakeAccessoriesTabView)?.setTabSelected(false)
            }
        },
    )

    // The first tab starts selected and the others unselected. A TabLayout with no tabs makes
    // tabList[0] throw.
    tabList[0].setTabSelected(true)
    for (i in 1 until this.tabCount) {
        tabList[i].setTabSelected(false)
    }

    return tabList
}

fun TabLayout.setupWithViewPager2(viewPager2: ViewPager2, tabList: List<String>) {
    TabLayoutMediator(this, viewPager2) { tab, position ->
        if (tabList.isNotEmpty()) {
            tab.text = tabList[position]
        }
    }.attach()
}

/**
 * Open the share dialog for general url
 */
fun Fragment.shareUrl(url: String) {
    // Shares the url as plain text through ACTION_SEND.
    val sendIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, url)
        type = "text/plain"
    }
    // A null title lets the system chooser use its default heading.
    val shareIntent = Intent.createChooser(sendIntent, null)
    startActivity(shareIntent)
}

fun Fragment.showCancelConfirmDialog(message: String, doOnConfirm: () -> Unit) {
    val cancelString = getString(R.string.text_back)
    val defaultMsgString = getString(R.string.text_confirm)
    val bundle = Bundle().apply {
        putString("message", message)
        putString("leftBtnText", cancelString)
        putString("rightBtnText", defaultMsgString)
        putInt("icon", R.drawable.ic_plate_color)
    }
    LeftRightButtonDialogFragment().apply {
        arguments = bundle
        listener =
            object : LeftRightButtonListener {
                // The left (back) button runs nothing here. Only the right (confirm) button runs
                // doOnConfirm.
                override fun onLeftClicked() {
                }

                override fun onRightClicked() {
                    doOnConfirm()
                }
            }
    }.show(childFragmentManager, "LeftRightButtonDialogFragment")
}

fun View.slideInAndVisible(
    onStart: () -> Unit = noOpSlideInStart,
    onEnd: () -> Unit = noOpSlideInEnd,
) {
    val duration = 500L
    // Slides back to translationY 0 while fading to full opacity, so it undoes slideOutAndGone.
    animate()
        .setDuration(duration)
        .translationY(0F)
        .alpha(1F)
        .withStartAction {
            // The view becomes visible with alpha 0 only when the animation starts, then fades in.
            alpha = 0F
            toVisible()
            onStart.invoke()
        }
        .withEndAction { onEnd.invoke() }
        .start()
}

fun View.slideOutAndGone(
    onStart: () -> Unit = noOpSlideOutStart,
    onEnd: () -> Unit = noOpSlideOutEnd,
) {
    val duration = 500L
    // Moves down by the view's own height while fading out. The view becomes GONE when the
    // animation ends.
    animate()
        .setDuration(duration)
        .translationY(this.height.toFloat())
        .alpha(0F)
        .withStartAction { onStart.invoke() }
        .withEndAction {
            toGone()
            onEnd.invoke()
        }
        .start()
}

fun View.toGone() {
    // visibility is assigned only when it changes.
    if (!isGone) visibility = View.GONE
}

fun View.toInVisible() {
    if (!isInVisible) visibility = View.INVISIBLE
}

fun Float.toIntOrFloatString(): String {
    log(this, "Float is : $this , isInt : $isInt")
    // Example: 3.0f gives "3" and 2.5f gives "2.5". A whole value beyond Int range gives
    // Int.MAX_VALUE or Int.MIN_VALUE, because toInt clamps.
    return if (isInt) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}

fun View.toVisible() {
    if (!isVisible) visibility = View.VISIBLE
}

fun View.triggerCheckBoxOnClick(checkbox: SmoothCheckBox) {
    // Clicking this view toggles the checkbox, with animation.
    this.setOnClickListener { checkbox.setChecked(!checkbox.isChecked, true) }
}

private fun ImageView.useGlide(
    @RawRes rawResourceId: Int,
    infinityLoop: Boolean,
    onAnimationCompleted: () -> Unit = noOpGlideCallback,
) {
    Glide.with(this)
        .load(rawResourceId)
        .addListener(
            object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Loop count and end callback are set only when the resource is of type
                    // h1.i_2. Other drawables are shown without them.
                    if (resource is h1.i_2) {
                        // -1 loops forever, and 1 plays once.
                        resource.setLoopCount(if (infinityLoop) -1 else 1)
                        val callback = object : Animatable2Compat.AnimationCallback() {
                            override fun onAnimationEnd(drawable: Drawable) {
                                onAnimationCompleted.invoke()
                            }
                        }
                        resource.registerAnimationCallback(callback)
                    }
                    // Returning false lets Glide set the drawable on the view as usual.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean = false
            },
        ).into(this)
}

@RequiresApi(Build.VERSION_CODES.P)
private fun ImageView.useImageDecoder(
    @RawRes rawResourceId: Int,
    infinityLoop: Boolean,
    onAnimationCompleted: () -> Unit = noOpImageDecoderCallback,
) {
    // Decoding runs on the calling thread before the drawable is set.
    val source = ImageDecoder.createSource(resources, rawResourceId)
    val decodedDrawable = ImageDecoder.decodeDrawable(source)

    setImageDrawable(decodedDrawable)

    (decodedDrawable as? AnimatedImageDrawable)?.apply {
        // repeatCount 0 plays the animation once with no repeats. REPEAT_INFINITE never ends, so
        // the callback doesn't fire.
        repeatCount = if (infinityLoop) AnimatedImageDrawable.REPEAT_INFINITE else 0
        registerAnimationCallback(object : Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                super.onAnimationEnd(drawable)
                onAnimationCompleted.invoke()
            }
        })
        // The callback is registered before start, so the end of a single play is not missed.
        start()
    }
}

fun View.visibleIfUserLoggedIn() {
    // Visible when AppPreferences.memberToken is non-empty, and GONE when it is null or empty.
    if (!AppPreferences.memberToken.isNullOrEmpty()) {
        this.toVisible()
    } else {
        this.toGone()
    }
}
