/*
 * Routes one View layout-change callback to one of six behaviors picked by kind, casting target to
 * the type that branch expects, so a mismatched pair fails with ClassCastException on the first
 * callback. Kinds 0 and 4 stay registered and run on every layout pass. Every other branch
 * unregisters itself before acting, so it runs once per installation. The branches cover a
 * navigation item's badge bounds, centering a toolbar title, banner pager height, recording a
 * view's screen position, and a one-time home redirect.
 */
package ui.layout

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.navigation.NavigationBarItemView
import com.mivara.helper.extension.makeMeasureSpec
import com.mivara.ui.custom.AppToolbar
import com.mivara.ui.custom.HomeHorizontalBannerView
import com.mivara.ui.custom.HorizontalBannerView
import com.mivara.ui.fragment.home.HomeFragment

class LayoutChangeListener(
    private val kind: Int,
    private val target: Any
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        when (kind) {
            0 -> {
                val navBarItem = target as NavigationBarItemView
                // Visibility 0 is View.VISIBLE; when w is not visible the bounds are left
                // untouched.
                if (navBarItem.w.visibility == 0) {
                    val badgeView = navBarItem.w
                    val drawable = navBarItem.F_3
                    if (drawable != null) {
                        val drawingRect = Rect()
                        badgeView.getDrawingRect(drawingRect)
                        drawable.setBounds(drawingRect)
                        drawable.k(badgeView, null)
                    }
                }
            }
            1 -> {
                // Removing the listener first keeps later layout passes from aligning the title
                // again.
                view.removeOnLayoutChangeListener(this)
                val toolbar = target as AppToolbar
                AppToolbar.DEFAULT_VALUE
                toolbar.alignCenterTitle()
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                // With a measured height of 0 the pager is left as is, and since the listener is
                // already gone it is not retried.
                if (view.measuredHeight > 0) {
                    val binding = (target as HomeHorizontalBannerView).binding
                    val inner = binding.vpBanner
                    view.makeMeasureSpec()
                    val measuredHeight = view.measuredHeight
                    // Sizes the banner pager to the height of the measured view
                    if (inner.layoutParams.height != inner.measuredHeight) {
                        // The cast requires the pager's layout params to be ConstraintLayout
                        // params; reassigning layoutParams requests a new layout with the copied
                        // height.
                        val params = inner.layoutParams as ConstraintLayout.LayoutParams
                        params.height = measuredHeight
                        inner.layoutParams = params
                    }
                }
            }
            3 -> {
                view.removeOnLayoutChangeListener(this)
                val binding = (target as HorizontalBannerView).binding
                val inner = binding.vpBanner
                view.makeMeasureSpec()
                val measuredHeight = view.measuredHeight
                // Unlike kind 2 there is no zero-height guard, so a measured height of 0 is
                // written to the pager as is.
                if (inner.layoutParams.height != inner.measuredHeight) {
                    val params = inner.layoutParams as ConstraintLayout.LayoutParams
                    params.height = measuredHeight
                    inner.layoutParams = params
                }
            }
            4 -> {
                val fragment = target as O3.a_2
                val location = IntArray(2)
                // Only the x coordinate at index 0 is kept; the y value is discarded.
                view.getLocationOnScreen(location)
                fragment.Y = location[0]
                val rect = fragment.S
                view.getWindowVisibleDisplayFrame(rect)
            }
            else -> {
                // Unregistering before the intent check means the redirect is attempted at most
                // once per listener.
                view.removeOnLayoutChangeListener(this)
                val homeFragment = target as HomeFragment
                val activity = homeFragment.j()
                if (activity != null) {
                    val intent = activity.intent
                    if (intent != null && intent.getBooleanExtra("BUNDLE_KEY_REDIRECT_TO_LUCKY_DRAW", false)) {
                        val hostActivity = homeFragment.j()
                        if (hostActivity != null) {
                            val hostIntent = hostActivity.intent
                            if (hostIntent != null) {
                                // Clearing the flag before redirecting means a later check of the
                                // same intent, for example by a newly installed listener, will not
                                // redirect again.
                                hostIntent.removeExtra("BUNDLE_KEY_REDIRECT_TO_LUCKY_DRAW")
                            }
                        }
                        HomeFragment.redirectToLuckyDraw(homeFragment)
                    }
                }
            }
        }
    }
}
