/*
 * Passes YouTube player callbacks to an AppYoutubePlayerView. Two of the three overrides act the
 * same in both modes and call the view's static helpers. Only c depends on mode, which picks how
 * the video is first loaded. c also attaches the view's playbackState listener to the player.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;

import com.mivara.helper.YoutubeHistoryManager;
import com.mivara.ui.custom.AppYoutubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class YoutubePlayerListener extends m5.a_2 {
    public final int mode;
    public final AppYoutubePlayerView playerView;

    public YoutubePlayerListener(AppYoutubePlayerView appYoutubePlayerView, int i) {
        this.mode = i;
        this.playerView = appYoutubePlayerView;
    }

    @Override // m5.a_2
    public final void a(YouTubePlayer youTubePlayer, float f) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Both modes hand the player and the float value to pauseAtResumePoint.
                AppYoutubePlayerView.pauseAtResumePoint(this.playerView, youTubePlayer, f);
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                AppYoutubePlayerView.pauseAtResumePoint(this.playerView, youTubePlayer, f);
                return;
        }
    }

    @Override // m5.a_2
    public final void c(YouTubePlayer youTubePlayer) {
        int i = this.mode;
        AppYoutubePlayerView appYoutubePlayerView = this.playerView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // The playbackState listener is added before the video loads, in both modes.
                youTubePlayer.addListener(appYoutubePlayerView.playbackState);
                // Mode 0 removes the history record for this video and then loads it from
                // startPositionOf.
                YoutubeHistoryManager.INSTANCE.removeRecord(appYoutubePlayerView.videoId);
                youTubePlayer.loadVideo(appYoutubePlayerView.videoId, AppYoutubePlayerView.startPositionOf(appYoutubePlayerView));
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                youTubePlayer.addListener(appYoutubePlayerView.playbackState);
                Lifecycle lifecycle = appYoutubePlayerView.lifecycle;
                // With no lifecycle set, nothing loads; only the listener was added.
                if (lifecycle != null) {
                    Intrinsics.checkNotNull(lifecycle);
                    String videoId = appYoutubePlayerView.videoId;
                    float startPositionOf = AppYoutubePlayerView.startPositionOf(appYoutubePlayerView);
                    Intrinsics.checkNotNullParameter(videoId, "videoId");
                    // The RESUMED check gives true only while the lifecycle is in that exact
                    // state, and false for STARTED or CREATED.
                    o5.e_2.a(youTubePlayer, lifecycle.getCurrentState() == Lifecycle.State.RESUMED, videoId, startPositionOf);
                    return;
                }
                return;
        }
    }

    @Override // m5.a_2
    public final void d(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState playerState) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Both modes pass the new player state to seekOnPlaying.
                AppYoutubePlayerView.seekOnPlaying(this.playerView, youTubePlayer, playerState);
                return;
            default:
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                AppYoutubePlayerView.seekOnPlaying(this.playerView, youTubePlayer, playerState);
                return;
        }
    }
}
