// Stand-in for the app's obfuscated name of androidx.viewpager2.widget.CompositePageTransformer (N0.b_2): hands on to the served library.
package N0;

import android.view.View;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public final class b_2 implements ViewPager2.PageTransformer {
    private final CompositePageTransformer composite = new CompositePageTransformer();

    /** mTransformers: the code only adds to it. */
    public final Transformers a = new Transformers();

    @Override
    public void transformPage(View page, float position) {
        composite.transformPage(page, position);
    }

    public final class Transformers {
        /** addTransformer */
        public boolean add(ViewPager2.PageTransformer transformer) {
            composite.addTransformer(transformer);
            return true;
        }
    }
}
