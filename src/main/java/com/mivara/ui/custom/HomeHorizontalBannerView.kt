/*
 * Shows banners in a ViewPager2 that, when looping, sits on page indexes near Int.MAX_VALUE / 2
 * rounded down to a multiple of the banner count, so any index modulo that count names a banner.
 * Init reads the style attributes, builds HomeBannerAdapter and registers a callback that redraws
 * the dots when scrolling settles and restarts auto-scroll on each selection. setBannerList feeds
 * data, resets the dots and starts auto-scroll, whose java.util.Timer posts each step to the UI
 * thread. bannerItems remembers the last list so an identical one is ignored once loaded.
 */
package com.mivara.ui.custom

import N0.b_2
import N0.c_2
import adapters.HomeBannerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mivara.R
import com.mivara.data.model.BannerModel
import com.mivara.helper.extension.openBrowser
import com.mivara.helper.extension.toGone
import com.mivara.ui.activity.MainActivity
import app.ui.bindings.ScalePageTransformer
import databinding.HomePagerBinding
import me.relex.circleindicator.CircleIndicator3
import java.util.Timer
import java.util.TimerTask

/**
 * Banner pager that loops by starting in the middle of a very large page range.
 */
class HomeHorizontalBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: HomePagerBinding
    /**
     * Milliseconds between automatic moves; 3000 when inflated from XML without a value.
     */
    private var autoScrollInterval = 0L
    private val bannerItems = ArrayList<BannerModel>()
    private var userInputEnabled = true
    private var autoScrollEnabled = true
    private var infiniteLoop = true
    private var itemSpacing: Float = 0f
    private var title: String? = ""
    private var clickEnabled: Boolean = false
    private var indicator: CircleIndicator3? = null
    private var autoScrollTask: TimerTask? = null
    private var autoScrollTimer: Timer? = null
    lateinit var adapter: HomeBannerAdapter
    /**
     * Set after the first list with more than one banner; it gates both the one-time posted jump
     * and the duplicate-list shortcut in setBannerList.
     */
    private var bannerLoaded = false

    companion object {
        const val ZERO_CONSTANT = 0
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.home_pager, this, false)
        addView(root)
        binding = HomePagerBinding.bind(root)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewStyle)
            autoScrollInterval = typedArray.getInt(
                R.styleable.BannerViewStyle_auto_scroll_interval, 3000
            ).toLong()
            title = typedArray.getString(R.styleable.BannerViewStyle_title)
            typedArray.getString(7)
            itemSpacing = typedArray.getDimension(R.styleable.BannerViewStyle_spacing, 0f)

            userInputEnabled = typedArray.getBoolean(R.styleable.BannerViewStyle_enable_user_input, true)
            autoScrollEnabled = typedArray.getBoolean(R.styleable.BannerViewStyle_enable_auto_scroll, true)
            infiniteLoop = typedArray.getBoolean(R.styleable.BannerViewStyle_enable_infinite_loop, true)
            clickEnabled = typedArray.getBoolean(R.styleable.BannerViewStyle_enable_click, false)
            typedArray.recycle()
        }
        indicator = binding.viewDefaultIndicator
        adapter = HomeBannerAdapter(title, itemSpacing,infiniteLoop)
        binding.pager.adapter = adapter
        // Turning off clipping and keeping 3 pages on each side attached lets neighbouring pages
        // draw beside the current one while the transformers run.
        binding.pager.clipToPadding = false
        binding.pager.clipChildren = false
        binding.pager.offscreenPageLimit = 3

        val compositeTransformer = b_2()
        compositeTransformer.a.add(c_2())
        compositeTransformer.a.add(ScalePageTransformer())
        binding.pager.setPageTransformer(compositeTransformer)

        // ViewPager2's first child is its internal RecyclerView; a view cache of 0 sends
        // off-screen pages to the recycled pool, so they are rebound when they return.
        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        recyclerView.setItemViewCacheSize(0)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && infiniteLoop) {
                    indicator?.let {
                        val centerPosition = Int.MAX_VALUE / 2
                        val currentPosition = binding.pager.currentItem
                        // 计算需要偏移的量
                        val offset =
                            (currentPosition - centerPosition) % bannerItems.size
                        // Example with 4 banners: the aligned start is 1073741820, and one page
                        // later currentItem 1073741821 gives offset -2 (Kotlin % keeps the sign)
                        // and dot (1073741823 - 2) % 4 = 1.
                        val realCurrentPosition = (centerPosition + offset) % bannerItems.size
                        it.createIndicators(adapter.items.size, realCurrentPosition)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Restarting on every selection, swipes included, makes the next automatic move
                // wait a full interval after the latest page change.
                startAutoScroll()
            }
        })

        binding.pager.isUserInputEnabled = userInputEnabled
        if (clickEnabled) {
            with(adapter) {
                setOnItemClickListener { _, _, position ->
                    items[getRealPosition(position)].url.openBrowser(context)
                }
            }
        }
    }

    /**
     * Always cancels the previous task and timer first, so repeated calls leave at most one timer;
     * with one or no banners, or auto-scroll off, it stops there.
     */
    fun startAutoScroll() {
        autoScrollTask?.cancel()
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        if (adapter.items.size <= 1 || !autoScrollEnabled) {
            return
        }
        Timer().also { autoScrollTimer = it }.apply {
            object : TimerTask() {
                override fun run() {
                    // TimerTask.run executes on the Timer's own thread, so the page change is
                    // posted to the view's UI thread.
                    post {
                        binding.pager.currentItem.let {
                            // The next index is currentItem + 1, wrapping to 0 once it reaches
                            // adapter.itemCount; an empty adapter yields null and nothing moves.
                            adapter.itemCount.takeIf { count -> count > 0 }?.let { count ->
                                val step = it + 1
                                if (step < count) it + 1
                                else 0
                            }
                        }?.let {
                            binding.pager.setCurrentItem(it, true)
                        }
                    }
                }
            }.let {
                schedule(it, autoScrollInterval, autoScrollInterval)
                autoScrollTask = it
            }
        }
    }

    /**
     * Cancels the timer so its thread stops posting once the view leaves the window; the next
     * startAutoScroll call starts a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScrollTask?.cancel()
        autoScrollTimer?.cancel()
        autoScrollTimer = null
    }

    fun setBannerList(dataList: List<BannerModel>) {
        // Returns early only when sizes match, every pair has equal image and url, and a
        // multi-banner list is already loaded; other BannerModel fields aren't compared.
        if (bannerItems.size == dataList.size &&
            bannerItems.zip(dataList).all { (current, incoming) ->
                current.image == incoming.image && current.url == incoming.url
            } &&
            bannerLoaded
        ) {
            return
        }

        bannerItems.clear()
        bannerItems.addAll(dataList)

        // Only a context that is MainActivity itself passes on its current fragment; wrapped
        // contexts leave the adapter's value unchanged.
        if (context is MainActivity) {
            adapter.currentFragment = (context as MainActivity).currentFragment
        }
        adapter.items.clear()
        adapter.items.addAll(dataList)
        adapter.notifyDataSetChanged()
        if (dataList.size > 1) {
            indicator?.createIndicators(adapter.items.size, 0)
            if (!bannerLoaded) {
                // Moves to the start position again once the pager has been laid out
                post {
                    val centerPosition = Int.MAX_VALUE / 2
                    binding.pager.setCurrentItem(centerPosition - centerPosition % dataList.size, false)
                }
                bannerLoaded = true
            }
            startAutoScroll()
            binding.pager.isUserInputEnabled = true
            // Jumps to the aligned middle so pages exist on both sides and the first banner shows.
            binding.pager.setCurrentItem(Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % dataList.size, false)
        } else {
            // A single banner or an empty list gets no dot reset, no jump and no new auto-scroll,
            // and swiping is turned off.
            binding.pager.isUserInputEnabled = false
        }
    }

    /**
     * Hides the built-in dots and sends later createIndicators calls to the given indicator; call
     * it before setBannerList so the first dots land there.
     */
    fun setupWithIndicator(indicator3: CircleIndicator3) {
        binding.viewDefaultIndicator.toGone()
        indicator = indicator3
    }

}
