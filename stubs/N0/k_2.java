// Stand-in for the app's obfuscated name of androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback (N0.k_2): hands on to the served library.
package N0;

import androidx.viewpager2.widget.ViewPager2;

public abstract class k_2 extends ViewPager2.OnPageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int state) {
        a(state);
    }

    /** onPageScrollStateChanged */
    public void a(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public final void onPageSelected(int position) {
        c(position);
    }

    /** onPageSelected */
    public void c(int position) {
        super.onPageSelected(position);
    }
}
