/*
 * Binds the dialog_zoom_imageview layout to a close ImageView and a PhotoView for the zoomable
 * image, under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks
 * up both children by id and throws, naming the first one that is absent.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import com.mivara.R;

public final class DialogZoomImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final PhotoView ivZoomableImage;

  private DialogZoomImageviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull PhotoView ivZoomableImage) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivZoomableImage = ivZoomableImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZoomImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZoomImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.dialog_zoom_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZoomImageviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // btnClose is searched first, so if both views are missing the message names btnClose. The
    // search covers the root's descendants, not the root itself.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivZoomableImage;
      PhotoView ivZoomableImage = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomableImage == null) {
        break missingId;
      }

      // The root is assumed to be a ConstraintLayout; any other type throws ClassCastException.
      return new DialogZoomImageviewBinding((ConstraintLayout) rootView, btnClose, ivZoomableImage);
    }
    // The message carries the resource name of the missing id, for example
    // package:id/ivZoomableImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
