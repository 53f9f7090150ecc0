// Stand-in for the app's obfuscated name of androidx.core.view.WindowInsetsControllerCompat.Impl30 (P.f0_2): hands on to the served library.
package P;

import android.view.Window;

/** The library picks its own implementation for the SDK level. */
public final class f0_2 extends com.bumptech.glide.d {
    public f0_2(Window window) {
        super(window);
    }
}
