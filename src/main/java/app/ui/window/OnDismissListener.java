/*
 * Single-method callback interface whose onDismiss takes no arguments and returns nothing.
 */
package app.ui.window;

public interface OnDismissListener {
    void onDismiss();
}
