package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An image beside a text in a LinearLayout. kind is recorded only; getRoot() returns the root for
 * every value. For a product tag (kind 2) the same views are also tagContainer, tagIcon and tagText.
 */
public final class BannerSectionBinding implements bindingcore.RootViewProvider {
    public final int kind;
    public final LinearLayout root;
    public final ImageView imageView;
    public final TextView textView;
    public final LinearLayout tagContainer;
    public final ImageView tagIcon;
    public final TextView tagText;

    /**
     * id becomes kind.
     */
    public BannerSectionBinding(LinearLayout root, ImageView imageView, TextView textView, int id) {
        this.kind = id;
        this.root = root;
        this.imageView = imageView;
        this.textView = textView;
        this.tagContainer = root;
        this.tagIcon = imageView;
        this.tagText = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
