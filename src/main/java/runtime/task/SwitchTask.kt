/*
 * Wraps small, unrelated deferred actions in one Runnable: each branch of run casts target and
 * argument to the types it expects and acts on them at once, keeping no state between runs.
 * Branches update views and fragments, finish a scheduled job, swap a GL view's texture or invoke
 * a supplied callback. Runs that touch views therefore need the main thread, as Android views do.
 */
package runtime.task

import androidx.navigation.fragment.NavHostFragment
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.mivara.R
import com.mivara.data.model.OrderResultModel
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.getCompatColor
import com.mivara.helper.extension.loadImageSafe
import com.mivara.ui.custom.ArcProgressView
import com.mivara.ui.custom.CircleProgressView
import com.mivara.ui.custom.HomeHorizontalBannerView
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment
import com.mivara.ui.fragment.luckydraw.LuckyDrawStartFragment
import com.mivara.ui.fragment.product.PremiumCakeFragment
import com.mivara.ui.fragment.recommend.RecommendFriendFragment
import kotlin.math.sqrt

/**
 * Runs one action chosen by taskId. target and argument are cast to what that case expects, and a
 * mismatch throws ClassCastException. Any other id does nothing.
 */
class SwitchTask(val target: Any, val taskId: Int, val argument: Any)  : Runnable {
    override fun run() {
        when(taskId){
            0 -> (target as G.b_2).onFontRetrieved(argument as Typeface)
            1 -> {
                target as List<*>
                argument as HomeHorizontalBannerView
                // Jumps without animation to page size × 10, which is a multiple of the list size.
                // With 3 banners that is page 30, and 30 % 3 = 0 lines it up with item 0 if the
                // pages repeat the list. An empty list gives page 0.
                argument.binding.pager.setCurrentItem(target.size * 10, false)
            }
            2 -> {
                target as ArcProgressView
                argument as Context
                val bgColor =  argument.getCompatColor(2131034252)
                val gradientStartColor =  argument.getCompatColor(2131034153)
                val gradientEndColor =  argument.getCompatColor(2131034239)
                target.backgroundPaint.color = bgColor

                // The gradient centre is half the view's current size, so the view has to be laid
                // out before this runs.
                val cx = target.width / 2f
                val cy = target.height / 2f

                // Stops at 0.125 and 0.875 hold the start colour over the first eighth of the
                // sweep and the end colour over the last eighth, blending between 45° and 315°.
                target.progressPaint.shader = SweepGradient(
                    cx,
                    cy,
                    intArrayOf(gradientStartColor, gradientEndColor),
                    floatArrayOf(0.125f, 0.875f)
                ).apply {
                    val matrix = Matrix()
                    // A sweep begins at 3 o'clock and turns clockwise, so rotating 90° about the
                    // centre moves its start to 6 o'clock.
                    matrix.setRotate(90f, cx, cy)
                    setLocalMatrix(matrix)
                }
            }
            3 -> {
                target as JobInfoSchedulerService
                // false tells JobScheduler that this job needs no reschedule.
                target.jobFinished(argument as JobParameters, false)
            }
            4 -> {
                val orderId = (argument as OrderResultModel).orderId
                target as PaymentWebViewFragment
                // findNavController throws if the fragment is not inside a NavHostFragment
                // hierarchy.
                val controller: NavController = NavHostFragment.findNavController(target)
                controller.navigate(R.id.action_paymentWebViewFragment_to_orderResultFragment, Bundle().apply { putString("orderId",orderId) }, null)
            }
            5 -> {
                val circle = argument as CircleProgressView
                val fragment = target as LuckyDrawStartFragment
                // Half the width less 10dp is the ring's inner radius. A square inscribed in a
                // circle of radius r has side r√2, so the content view fits inside the ring. E.g.
                // width 300px with 10dp at 30px gives radius 120 and side 169.7, truncated to 169.
                val radius = circle.width / 2f - 10.dpToPx(fragment.requireContext())
                val diameter = (radius * sqrt(2.0)).toInt()
                val centerView = fragment.binding.mCVContent
                centerView.layoutParams = (centerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = diameter
                    height = diameter
                }
                // 设置轨道颜色
                circle.trackPaint.color = circle.context.getCompatColor(2131034250)
                val colors = listOf(
                    Color.parseColor("#F2D19D"),
                    Color.parseColor("#96824D"),
                    Color.parseColor("#F2D19D")
                )
                // Stops pair with colors: the first colour holds to 30%, blends to the second by
                // 60% and returns to the first by 100%, so both ends of the ring match.
                val positions = listOf(0.3f, 0.6f, 1f)

                // 获取 View 中心
                val cx = circle.width / 2f
                val cy = circle.height / 2f

                // 创建环形渐变
                circle.progressPaint.shader = SweepGradient(
                    cx.toFloat(),
                    cy.toFloat(),
                    colors.toIntArray(),
                    positions.toFloatArray()
                ).apply {
                    // 让渐变起点在顶部（默认在右边3点方向）
                    val matrix = Matrix()
                    matrix.setRotate(-90f, cx.toFloat(), cy.toFloat())
                    setLocalMatrix(matrix)
                }
            }
            6 -> (target as ImageView).setImageDrawable(argument as Drawable)
            7 -> {
                // The cast only checks that target is a one-argument function. Its parameter type
                // is erased, so a function expecting another type fails only when invoked.
                val block = target as (Context) -> Unit
                val c = argument as Context
                block(c)
            }
            8 -> {
                Log.w("PremiumCakeFragment", "Animation timeout reached, forcing end.")
                val fragment = target as PremiumCakeFragment
                // The animation is hidden only when the fragment is added, not being removed and has a
                // context.
                // The callback in argument runs in every case.
                if (fragment.isAdded && !fragment.isRemoving) {
                    fragment.context?.let {
                        fragment.binding.animationView.clearAnimation()
                        fragment.binding.animationView.visibility = View.GONE
                    }
                }
               (argument as ()-> Unit).invoke()
            }
            9 -> {
                val view = (target as SphericalGLSurfaceView)
                val oldTexture: SurfaceTexture? = view.w
                val oldSurface: Surface? = view.x
                val newTexture = argument as SurfaceTexture
                // The new texture and a Surface wrapping it are stored before the old pair is
                // released. On a first call both old values are null and nothing is released.
                view.w = newTexture
                view.x = Surface(newTexture)
                if (oldTexture != null) {
                    oldTexture.release()
                }
                if (oldSurface != null) {
                    oldSurface.release()
                }
            }
            16 -> {
                val url = argument as String
                (target as RecommendFriendFragment).binding.ivReferralBanner.loadImageSafe(url, false, fitCenter = true)
            }
        }
    }
}
