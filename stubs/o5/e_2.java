// Stand-in for the app's obfuscated name of android-youtube-player's YouTubePlayerUtils (o5.e_2):
// loadOrCueVideo with the "can load" flag, whose served form is synthetic, so its two-line body is here.
package o5;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class e_2 {
    private e_2() {
    }

    /** loadOrCueVideo: loads (and plays) when canLoad, else only cues. */
    public static void a(YouTubePlayer youTubePlayer, boolean canLoad, String videoId, float startSeconds) {
        if (canLoad) {
            youTubePlayer.loadVideo(videoId, startSeconds);
        } else {
            youTubePlayer.cueVideo(videoId, startSeconds);
        }
    }
}
