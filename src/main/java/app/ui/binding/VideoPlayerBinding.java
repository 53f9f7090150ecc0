/*
 * Inflates the full-screen player layout, whose root is itself an AppYoutubePlayerView, and keeps
 * that view. getRoot() returns primaryPlayer, which inflate() sets to that same inflated view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import com.mivara.R;
import com.mivara.ui.custom.AppYoutubePlayerView;

public final class VideoPlayerBinding implements bindingcore.RootViewProvider {
    public final AppYoutubePlayerView primaryPlayer;
    /**
     * The constructor accepts a separate view here, but getRoot() never reads this field.
     */
    public final AppYoutubePlayerView secondaryPlayer;

    public VideoPlayerBinding(AppYoutubePlayerView primaryPlayer, AppYoutubePlayerView secondaryPlayer) {
        this.primaryPlayer = primaryPlayer;
        this.secondaryPlayer = secondaryPlayer;
    }

    @Override
    public View getRoot() {
        return primaryPlayer;
    }

    /**
     * The layout is the player alone, so it fills both fields.
     */
    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller must attach it; the cast below
        // throws ClassCastException if the layout's root is not a player view.
        View root = inflater.inflate(R.layout.activity_full_screen_youtube, null, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        AppYoutubePlayerView player = (AppYoutubePlayerView) root;
        return new VideoPlayerBinding(player, player);
    }
}
