/*
 * Finds home's two-page banner pager, moves it to its video page, and taps it with raw touch
 * events to open FullScreenYoutubeActivity. It checks that the video id arrives both in the intent
 * and in the player view, then goes back and reads YoutubeHistoryManager's record. frames
 * alternates main-looper time with Program.settle so that layout and posted work can run between
 * steps.
 */
package com.mivara.ui.activity

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.mivara.Program
import com.mivara.R
import com.mivara.helper.YoutubeHistoryManager
import com.mivara.ui.custom.AppYoutubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A product's video slide plays full screen; leaving the player keeps where it was. */
@RunWith(RobolectricTestRunner::class)
class FullScreenYoutubeTest {
    /**
     * Walks the view tree depth-first in pre-order; because the sequence is lazy, firstOrNull
     * stops at the first match.
     */
    private fun all(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(all(root.getChildAt(i)))
    }

    private fun frames() {
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Program.settle(200) }
    }

    private fun tapOn(view: View) {
        val t = SystemClock.uptimeMillis()
        // Down and up at the same point (10,10) 50 ms apart, with no movement, so the view treats
        // them as a click rather than a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        frames()
    }

    @Test
    fun videoSlideOpensFullScreenPlayerAndBackKeepsHistory() {
        Program.start()
        frames()
        // Home's recommended products: the chocolate cake's banner has its photo, then its video.
        val pager = all(Program.top.window.decorView).filterIsInstance<ViewPager2>()
            .firstOrNull { it.id == R.id.bannerVp && it.adapter?.itemCount == 2 }
        // false turns off smooth scrolling, so the page switch happens without animation frames.
        pager!!.setCurrentItem(1, false)
        frames()
        // ViewPager2's only child is its internal RecyclerView, so the touch lands on the page now
        // showing, the video slide.
        tapOn(pager.getChildAt(0))

        val player = Program.top
        assertTrue(player.javaClass.simpleName, player is FullScreenYoutubeActivity)
        assertEquals("choc456VID", player.intent.getStringExtra(IntentParam.VIDEO_ID))
        // single() also asserts that the screen holds exactly one player view.
        val view = player.findViewById<View>(android.R.id.content).let { all(it) }.filterIsInstance<AppYoutubePlayerView>().single()
        assertEquals("choc456VID", view.videoId)

        Program.back()
        frames()
        assertTrue(player.isFinishing)
        // The player never reached a state here, so the record says to start again from 0.
        assertTrue(YoutubeHistoryManager.shouldSeek("choc456VID"))
        assertEquals(0f, YoutubeHistoryManager.getStartSecondByVideoId("choc456VID"))
    }
}
