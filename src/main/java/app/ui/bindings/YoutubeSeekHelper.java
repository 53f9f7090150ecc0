/*
 * Starts playback on a ready YouTube player only when YoutubeHistoryManager says the view's
 * current video should seek.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Intrinsics;
import com.mivara.helper.YoutubeHistoryManager;
import com.mivara.ui.custom.AppYoutubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

public final class YoutubeSeekHelper implements YouTubePlayerCallback {
    public final AppYoutubePlayerView playerView;

    public YoutubeSeekHelper(AppYoutubePlayerView appYoutubePlayerView) {
        this.playerView = appYoutubePlayerView;
    }

    @Override
    public final void onYouTubePlayer(YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // When shouldSeek is false the player is left alone and play is not called.
        if (YoutubeHistoryManager.INSTANCE.shouldSeek(this.playerView.videoId)) {
            youTubePlayer.play();
        }
    }
}
