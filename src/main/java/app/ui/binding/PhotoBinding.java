/*
 * Keeps a ConstraintLayout root together with an ImageView and a zoomable PhotoView, all set once
 * in the constructor; getRoot() returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoBinding implements bindingcore.RootViewProvider {
    public final ImageView imageView;
    public final PhotoView photoView;
    public final ConstraintLayout rootLayout;

    public PhotoBinding(ConstraintLayout rootLayout, ImageView imageView, PhotoView photoView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.photoView = photoView;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
