/*
 * Does the same scroll handling for a HorizontalBannerView: dragging cancels auto-scroll and idle
 * restarts it. c posts a PageSelectedRunnable built with 2, stops auto-scroll on YouTube pages and
 * matches the pager height to the view at the selected position. Unlike the home variant, it
 * resizes on every call with no check that the pager already has a height, and it registers a
 * LayoutChangeListener built with 3 when that view still needs layout.
 */
package app.ui.bindings

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivara.data.model.BannerModel
import com.mivara.helper.extension.makeMeasureSpec
import com.mivara.ui.custom.HorizontalBannerView
import runtime.task.PageSelectedRunnable
import ui.layout.LayoutChangeListener
import N0.k_2

class HorizontalBannerScrollListener(
    val banner: HorizontalBannerView,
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
        if (banner.adapter.g.size > 0) {
            (banner.context as Activity).runOnUiThread(
                PageSelectedRunnable(
                    banner,
                    position,
                    2
                )
            )

            if (banner.adapter.c(position) == BannerModel.ViewType.YOUTUBE.value)
                banner.autoScrollTask?.cancel()
        }

        val viewAtPosition = recyclerView.layoutManager?.q(position) ?: return

        if (viewAtPosition.isLaidOut && !viewAtPosition.isLayoutRequested) {
            banner.binding.pagerView
                    .also { dividerView ->
                        viewAtPosition.makeMeasureSpec()
                        val measuredHeight = viewAtPosition.measuredHeight

                        // Compares against the freshly read item height, so params change only
                        // when it differs: a pager at 300 with a 420 item becomes 420, and a
                        // following 420 item leaves it untouched, which avoids another layout
                        // pass.
                        if (dividerView.layoutParams.height != measuredHeight) {
                            val params = dividerView.layoutParams as ConstraintLayout.LayoutParams
                            params.height = measuredHeight
                            dividerView.layoutParams = params
                        }
                    }
        } else viewAtPosition.addOnLayoutChangeListener(
            LayoutChangeListener(
                3,
                banner
            )
        )
    }
}
