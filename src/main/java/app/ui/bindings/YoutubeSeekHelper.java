package app.ui.bindings;

import com.mivara.helper.YoutubeHistoryManager;
import com.mivara.ui.custom.AppYoutubePlayerView;

public final class YoutubeSeekHelper {
    public final AppYoutubePlayerView playerView;

    public YoutubeSeekHelper(AppYoutubePlayerView appYoutubePlayerView) {
        this.playerView = appYoutubePlayerView;
    }

    public final void resumeIfSeekable(l5.e_2 youTubePlayer) {
        z6.i_2.f("youTubePlayer", youTubePlayer);
        if (YoutubeHistoryManager.INSTANCE.shouldSeek(this.playerView.videoId)) {
            p5.d player = (p5.d) youTubePlayer;
            player.c(player.a, "playVideo", new Object[0]);
        }
    }
}
