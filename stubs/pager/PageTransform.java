// Stand-in for the app's other name of androidx.viewpager2.widget.ViewPager2.PageTransformer
// (pager.PageTransform): implementors are ViewPager2 page transformers.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public interface PageTransform extends ViewPager2.PageTransformer {
}
