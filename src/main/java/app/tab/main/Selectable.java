/*
 * Contract for an object that reports whether it is currently checked.
 */
package app.tab.main;

public interface Selectable {

    boolean isChecked();
}
