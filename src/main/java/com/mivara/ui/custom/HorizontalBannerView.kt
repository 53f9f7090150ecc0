/*
 * Shows banners in a ViewPager2 fed wholesale by setBannerList, with a default or caller-supplied
 * CircleIndicator3 for position dots. Init reads the BannerViewStyle attributes, builds
 * BannerAdapter and registers a page callback that recomputes the selected dot when scrolling
 * settles and restarts auto-scroll on each selection. Auto-scroll runs on a java.util.Timer whose
 * task posts page moves to the UI thread; both startAutoScroll and detaching cancel the current
 * timer. Each setBannerList call refreshes the adapter and dots but never sets currentItem.
 */
package com.mivara.ui.custom

import adapters.BannerAdapter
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
import app.ui.binding.PagerBinding
import me.relex.circleindicator.CircleIndicator3
import java.util.Timer
import java.util.TimerTask

/**
 * Auto-scrolling banner pager with an optional external page indicator.
 */
class HorizontalBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: PagerBinding
    private var autoScrollInterval: Long = 0L
    private var userInputEnabled = true
    private var autoScrollEnabled = true
    private var infiniteLoop = true
    private var itemSpacing = 0f
    private var title: String? = ""
    /**
     * Nullable, so init tests it with == true; it stays false when there are no attributes.
     */
    private var clickEnabled: Boolean? = false
    private var indicator: CircleIndicator3? = null
    private var autoScrollTask: TimerTask? = null
    private var autoScrollTimer: Timer? = null
    lateinit var adapter: BannerAdapter

    companion object {
        const val ZERO_CONSTANT = 0
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.pager, this, false)
        addView(root)
        binding = PagerBinding.bind(root)
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerViewStyle)
            autoScrollInterval = typedArray.getInt(
                R.styleable.BannerViewStyle_auto_scroll_interval, 3000
            ).toLong()
            title = typedArray.getString(R.styleable.BannerViewStyle_title)
            typedArray.getString(7)
            itemSpacing = typedArray.getDimension(R.styleable.BannerViewStyle_spacing, 0f)

            userInputEnabled =
                typedArray.getBoolean(R.styleable.BannerViewStyle_enable_user_input, true)
            autoScrollEnabled =
                typedArray.getBoolean(R.styleable.BannerViewStyle_enable_auto_scroll, true)
            infiniteLoop = typedArray.getBoolean(R.styleable.BannerViewStyle_enable_infinite_loop, true)
            clickEnabled = typedArray.getBoolean(R.styleable.BannerViewStyle_enable_click, false)
            typedArray.recycle()
        }
        indicator = binding.viewDefaultIndicator
        adapter = BannerAdapter(title,itemSpacing,infiniteLoop)
        binding.pager.adapter = adapter

        val recyclerView = binding.pager.getChildAt(0) as RecyclerView
        // The pager's first child is its internal RecyclerView; a cache size of 0 makes returning
        // pages come from the recycled pool and be rebound.
        recyclerView.setItemViewCacheSize(0)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE && infiniteLoop) {
                    indicator?.let {
                        val centerPosition = Int.MAX_VALUE / 2
                        // Takes the adapter position of the layout manager's first attached child
                        // rather than currentItem, falling back to 0 when there is no manager or
                        // child.
                        val currentPosition = recyclerView.layoutManager?.let { manager ->
                            manager.getChildAt(0)?.let { child -> manager.getPosition(child) }
                        } ?: 0
                        // 计算需要偏移的量
                        val offset =
                            (currentPosition - centerPosition) % adapter.items.size
                        // Example with 3 items: the center 1073741823 is a multiple of 3, so
                        // position 1073741825 gives offset 2 and dot (1073741823 + 2) % 3 = 2.
                        val realCurrentPosition = (centerPosition + offset) % adapter.items.size
                        it.createIndicators(adapter.items.size, realCurrentPosition)
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Restarting here makes every page change, manual or automatic, reset the wait to
                // a full interval.
                startAutoScroll()
            }
        })

        binding.pager.isUserInputEnabled = userInputEnabled
        if (clickEnabled == true){
            with(adapter){
                setOnItemClickListener { _, _, position ->
                    items[getRealPosition(position)].url.openBrowser(context)
                }
            }
        }
    }

    /**
     * Cancels any running task and timer before deciding whether to start again, so repeated calls
     * never stack timers.
     */
    fun startAutoScroll() {
        autoScrollTask?.cancel()
        autoScrollTimer?.cancel()
        autoScrollTimer = null
        if (adapter.items.size <= 1 || !autoScrollEnabled) {
            return
        }
        Timer().apply {
            object : TimerTask() {
                override fun run() {
                    // Timer tasks run off the UI thread, so the pager is only touched inside post.
                    post {
                        binding.pager.currentItem.let {
                            // For example, with itemCount 5 and currentItem 4 the step is 5, which
                            // isn't below 5, so the pager animates back to page 0.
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
                // Stored only after scheduling, so the next startAutoScroll or
                // onDetachedFromWindow can cancel this timer.
                autoScrollTimer = this
            }
        }
    }

    /**
     * Stops posting page moves once the view is off screen; the next page selection or
     * setBannerList starts it again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        autoScrollTask?.cancel()
        autoScrollTimer?.cancel()
        autoScrollTimer = null
    }

    fun setBannerList(dataList: List<BannerModel>) {
        // The cast works only when the context is MainActivity itself, not a wrapper around it.
        if (context is MainActivity) {
            adapter.currentFragment = (context as MainActivity).currentFragment
        }
        adapter.items.clear()
        adapter.items.addAll(dataList)
        adapter.notifyDataSetChanged()
        // Dots reset to 0 and auto-scroll plus swiping turn on only for two or more banners; fewer
        // disables swiping.
        if (dataList.size > 1) {
            indicator?.createIndicators(adapter.items.size, 0)
            startAutoScroll()
            binding.pager.isUserInputEnabled = true
        } else {
            binding.pager.isUserInputEnabled = false
        }
    }
    /**
     * Hides the built-in dots so later createIndicators calls draw only on the given indicator.
     */
    fun setupWithIndicator(indicator3: CircleIndicator3){
        binding.viewDefaultIndicator.toGone()
        indicator = indicator3
    }
}
