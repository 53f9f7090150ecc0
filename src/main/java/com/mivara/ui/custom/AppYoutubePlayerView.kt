/*
 * Hosts a YouTube player view and resumes videos from a saved position kept by
 * YoutubeHistoryManager. loadVideo records the video id and adds a player listener, and
 * attachLifecycle ties the player to a lifecycle. When the window becomes visible outside
 * FullScreenYoutubeActivity and a saved start second above zero exists, a seek helper is queued
 * until the player is ready. The companion functions are static entry points that take the view
 * and a player. seekOnPlaying jumps to the saved second when a PLAYING state arrives and a seek is
 * due. pauseAtResumePoint pauses once playback reaches that second if the recorded state is
 * PAUSED.
 */
package com.mivara.ui.custom

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import app.ui.binding.CheckOutPickUpDateSectionBinding
import app.ui.bindings.YoutubePlayerListener
import app.ui.bindings.YoutubeSeekHelper
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.mivara.R
import com.mivara.helper.YoutubeHistoryManager
import com.mivara.ui.activity.FullScreenYoutubeActivity
import l5.e_2

class AppYoutubePlayerView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val view = LayoutInflater.from(context).inflate(R.layout.view_app_youtube_player, this, false)
        addView(view)

        // Construction fails fast with the resource name when the layout lacks the player child.
        val playerView = ViewBindings.findChildViewById(view, 2131232080) as YouTubePlayerView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131232080)
            )
        binding = CheckOutPickUpDateSectionBinding(7, playerView, view as RelativeLayout)
    }

    private val binding: CheckOutPickUpDateSectionBinding
    /**
     * Set by loadVideo; every history lookup in this class and its companion is keyed on this id.
     */
    @JvmField var videoId: String = ""
    @JvmField val playbackState = o5.d().also {
        it.a = l5.d.UNKNOWN
    }

    @JvmField var lifecycle: Lifecycle? = null

    /**
     * The player view itself is the lifecycle observer; a null lifecycle is stored, but no
     * observer is added.
     */
    fun attachLifecycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(binding.primaryView as YouTubePlayerView)

    }

    /**
     * Each call adds a new listener without removing earlier ones; the listener's second argument
     * is 1 when videoPlay is true and 0 otherwise.
     */
    fun loadVideo(videoId: String, videoPlay: Boolean) {
        this.videoId = videoId
        if (videoPlay) {
            (binding.primaryView as YouTubePlayerView).addYouTubePlayerListener(
                YoutubePlayerListener(this, 1)
            )
        } else {
            (binding.primaryView as YouTubePlayerView).addYouTubePlayerListener(
                YoutubePlayerListener(this, 0)
            )
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // A seek is queued only when all three checks pass: for example, a saved start of 42
        // seconds registers the helper, while 0 does nothing.
        if (visibility == VISIBLE) {
            if (context !is FullScreenYoutubeActivity) {
                if (getStartPosition() > 0) {
                    (binding.primaryView as YouTubePlayerView).getYouTubePlayerWhenReady(
                        YoutubeSeekHelper(this)
                    )
                }
            }
        }
    }

    private fun getStartPosition() = YoutubeHistoryManager.getStartSecondByVideoId(videoId)

    companion object {
        @JvmStatic
        fun startPositionOf(view: AppYoutubePlayerView) = view.getStartPosition().toFloat()

        @JvmStatic
        fun pauseAtResumePoint(view: AppYoutubePlayerView, youTubePlayer: e_2, second: Float) {
            // Example: with a saved start of 30 and a recorded state of PAUSED, a tick at 29.5
            // does nothing, while at 30.0 the record state is cleared and then the player is
            // paused.
            if (second >= YoutubeHistoryManager.getStartSecondByVideoId(view.videoId) &&
                YoutubeHistoryManager.getRecordState(view.videoId) == l5.d.PAUSED
            ) {
                YoutubeHistoryManager.clearRecordState(view.videoId)
                youTubePlayer.pause()
            }
        }

        @JvmStatic
        fun seekOnPlaying(view: AppYoutubePlayerView, youTubePlayer: e_2, state: l5.d) {
            // Every other state is ignored; afterSeek is reported to the manager before seekTo,
            // and the start second is passed as a Float.
            if (state == l5.d.PLAYING) {
                YoutubeHistoryManager.shouldSeek(view.videoId).also {
                    if (it) {
                        YoutubeHistoryManager.afterSeek(view.videoId)
                        val startPosition = startPositionOf(view)
                        youTubePlayer.seekTo(startPosition)
                    }
                }

            }

        }
    }
}
