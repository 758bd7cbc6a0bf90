/*
 * A shared, stateless dismiss listener that does nothing; AliveDialog installs INSTANCE in
 * onStart.
 */
package app.alive.message.adapter;

import android.content.DialogInterface;

public final class EmptyDismissListener implements DialogInterface.OnDismissListener {
    public static final EmptyDismissListener INSTANCE = new EmptyDismissListener();

    @Override
    public final void onDismiss(DialogInterface it) {
    }
}
