/*
 * Lets an object report whether it is currently switched on.
 */
package app.main.core.module.apps;

public interface Toggleable {

    boolean isToggled();
}
