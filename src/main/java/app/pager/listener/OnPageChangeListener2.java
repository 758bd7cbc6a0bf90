/*
 * Callback interface for pager events: page changes, scroll state, scroll progress and selection
 * of a page.
 */
package app.pager.listener;

public interface OnPageChangeListener2 {
    void onPageChanged(int i2, int i3);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
