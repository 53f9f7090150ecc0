// Stand-in for the app's obfuscated name of androidx.viewpager2.widget.MarginPageTransformer (N0.c_2),
// made without arguments: the margin R8 folded into it can't be read from the callers, so it is 0.
package N0;

import android.view.View;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public final class c_2 implements ViewPager2.PageTransformer {
    private final MarginPageTransformer transformer = new MarginPageTransformer(0);

    @Override
    public void transformPage(View page, float position) {
        transformer.transformPage(page, position);
    }
}
