// Stand-in for com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView (ExoPlayer 2 UI, not
// served): a GLSurfaceView holding the video SurfaceTexture and its Surface, which the app's code swaps
// as fields w and x.
package com.google.android.exoplayer2.ui.spherical;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

public final class SphericalGLSurfaceView extends GLSurfaceView {
    /** surfaceTexture */
    public SurfaceTexture w;
    /** surface */
    public Surface x;

    public SphericalGLSurfaceView(Context context) {
        this(context, null);
    }

    public SphericalGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
