/*
 * Handles scroll-state and position callbacks for a HomeHorizontalBannerView's RecyclerView. A
 * dragging state cancels the banner's auto-scroll task and an idle state restarts it. c runs a
 * PageSelectedRunnable on the UI thread, stops auto-scroll on YouTube pages, and may resize the
 * pager to the height of the view at that position, either at once when that view is laid out or
 * through a LayoutChangeListener built with 2 otherwise.
 */
package app.ui.bindings

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivara.data.model.BannerModel
import com.mivara.helper.extension.makeMeasureSpec
import com.mivara.ui.custom.HomeHorizontalBannerView
import runtime.task.PageSelectedRunnable
import ui.layout.LayoutChangeListener
import N0.k_2

class HomeBannerScrollListener(
    val banner: HomeHorizontalBannerView,
    val recyclerView: RecyclerView) : k_2() {
    override fun a(state: Int) {
        when(state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                banner.autoScrollTask?.cancel()
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                banner.startAutoScroll()
            }
        }
    }

    override fun c(position: Int) {
        // The page runnable and the YouTube check run only when the adapter's g holds at least one
        // element; the resize below runs either way.
        if (banner.adapter.g.size > 0) {
            (banner.context as Activity).runOnUiThread(
                PageSelectedRunnable(
                    banner,
                    position,
                    1
                )
            )

            if (banner.adapter.c(position) == BannerModel.ViewType.YOUTUBE.value)
                banner.autoScrollTask?.cancel()
        }

        // Only resize while the pager has no height yet
        if (banner.binding.pagerView.height != 0 &&
            banner.binding.pagerView.layoutParams.height > 0)
            // Returns only when both heights are already set; for example, a pager drawn at 300 px
            // whose params height is WRAP_CONTENT (-2) still goes on to resize.
            return

        val viewAtPosition = recyclerView.layoutManager?.q(position) ?: return

        if (viewAtPosition.isLaidOut && !viewAtPosition.isLayoutRequested) {
            if (viewAtPosition.measuredHeight > 0)
                banner.binding.pagerView
                    .also { dividerView ->
                        viewAtPosition.makeMeasureSpec()
                        val measuredHeight = viewAtPosition.measuredHeight

                        if (dividerView.layoutParams.height != dividerView.measuredHeight) {
                            // Requires the pager to sit in a ConstraintLayout, since the cast
                            // throws otherwise; assigning layoutParams again is what applies the
                            // new height.
                            val params = dividerView.layoutParams as ConstraintLayout.LayoutParams
                            params.height = measuredHeight
                            dividerView.layoutParams = params
                        }
                    }
        } else viewAtPosition.addOnLayoutChangeListener(
            LayoutChangeListener(
                2,
                banner
            )
        )
    }
}
