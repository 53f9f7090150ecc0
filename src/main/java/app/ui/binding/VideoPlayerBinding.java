package app.ui.binding;

import android.view.View;

import com.mivara.ui.custom.AppYoutubePlayerView;

/**
 * The primary player is itself the root. The secondary player is reachable only through its field.
 */
public final class VideoPlayerBinding implements bindingcore.RootViewProvider {
    public final AppYoutubePlayerView primaryPlayer;
    public final AppYoutubePlayerView secondaryPlayer;

    public VideoPlayerBinding(AppYoutubePlayerView primaryPlayer, AppYoutubePlayerView secondaryPlayer) {
        this.primaryPlayer = primaryPlayer;
        this.secondaryPlayer = secondaryPlayer;
    }

    @Override
    public View getRoot() {
        return primaryPlayer;
    }
}
