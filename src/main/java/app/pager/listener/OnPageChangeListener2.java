package app.pager.listener;

/**
 * Callback contract for page events. Implementers must supply all four methods.
 */
public interface OnPageChangeListener2 {
    void onPageChanged(int i2, int i3);

    void onPageScrollStateChanged(int i2);

    void onPageScrolled(int i2, float f2, int i3);

    void onPageSelected(int i2);
}
