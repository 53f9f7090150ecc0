// Stand-in for the app's obfuscated name of glide-webpdecoder's WebpDrawable (v1.a_2): that library is not served, so no loaded drawable is ever one of these.
package v1;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.List;

public abstract class a_2 extends Drawable {
    /** loopCount */
    public int w;
    /** animationCallbacks, created on first registration */
    public List<Animatable2Compat.AnimationCallback> A;
}
