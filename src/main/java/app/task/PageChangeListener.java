/*
 * Callbacks reporting a pager's scroll state, scroll progress and newly selected page.
 */
package app.task;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
