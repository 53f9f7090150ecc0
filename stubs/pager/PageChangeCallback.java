// Stand-in for the app's other name of androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
// (pager.PageChangeCallback): subclasses are ViewPager2 page change callbacks.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
}
