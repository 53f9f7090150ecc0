// Stand-in for the app's obfuscated name of android-youtube-player's YouTubePlayerTracker (o5.d):
// a listener that keeps the player's last state in field a and the last reported second.
package o5

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class d : AbstractYouTubePlayerListener() {
    /** state */
    @JvmField
    var a: PlayerConstants.PlayerState = PlayerConstants.PlayerState.UNKNOWN

    val state: PlayerConstants.PlayerState
        get() = a

    var currentSecond: Float = 0f
        private set

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        a = state
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }
}
