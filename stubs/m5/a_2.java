// Stand-in for the app's obfuscated name of android-youtube-player's AbstractYouTubePlayerListener
// (m5.a_2): hands each real callback on to the obfuscated method the app's subclasses override.
package m5;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

/**
 * Unlike the library class, this stub makes five callbacks final and forwards each to a, c, d, b
 * or f, which subclasses override instead.
 */
public abstract class a_2 extends AbstractYouTubePlayerListener {
    @Override
    public final void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        a(youTubePlayer, second);
    }

    /** onCurrentSecond */
    public void a(YouTubePlayer youTubePlayer, float second) {
    }

    @Override
    public final void onReady(YouTubePlayer youTubePlayer) {
        c(youTubePlayer);
    }

    /** onReady */
    public void c(YouTubePlayer youTubePlayer) {
    }

    @Override
    public final void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
        d(youTubePlayer, state);
    }

    /** onStateChange */
    public void d(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
    }

    @Override
    public final void onError(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
        b(youTubePlayer, error);
    }

    /** onError */
    public void b(YouTubePlayer youTubePlayer, PlayerConstants.PlayerError error) {
    }

    @Override
    public final void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        f(youTubePlayer, videoId);
    }

    /** onVideoId */
    public void f(YouTubePlayer youTubePlayer, String videoId) {
    }
}
