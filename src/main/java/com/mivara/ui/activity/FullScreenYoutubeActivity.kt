/*
 * Plays one video full screen, with its id taken from the launching intent, and writes a history
 * record of the playback state when the user backs out. The player follows the activity lifecycle
 * from onCreate, full screen is applied again on every resume, and the record is written before
 * the inherited back handling runs.
 */
package com.mivara.ui.activity

import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.binding.VideoPlayerBinding
import com.mivara.helper.FullScreenHelper
import com.mivara.helper.YoutubeHistoryManager

class FullScreenYoutubeActivity : BaseActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { VideoPlayerBinding.inflate(layoutInflater) }

    /**
     * Null when the intent has no such extra; it is read once, on first use in onCreate.
     */
    private val videoId by lazy { this.intent.getStringExtra(IntentParam.VIDEO_ID) }

    private val fullScreenHelper = FullScreenHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.primaryPlayer)
        binding.secondaryPlayer.let {
            it.attachLifecycle(lifecycle)
            it.loadVideo(videoId, true)
        }
    }

    override fun onResume() {
        super.onResume()
        fullScreenHelper.enterFullScreen()
    }

    override fun onBackPressed() {
        binding.secondaryPlayer.let {
            when (it.playbackState.state) {
                // An ENDED video is recorded at position 0, while every other state keeps the
                // player's current second; both branches use the player's own videoId, not the
                // intent extra.
                l5.d.ENDED -> YoutubeHistoryManager.addRecord(
                    videoId = it.videoId,
                    state = it.playbackState.state,
                    position = 0f
                )
                else -> YoutubeHistoryManager.addRecord(
                    videoId = it.videoId,
                    state = it.playbackState.state,
                    position = it.playbackState.currentSecond,
                )

            }
        }
        super.onBackPressed()
    }
}
