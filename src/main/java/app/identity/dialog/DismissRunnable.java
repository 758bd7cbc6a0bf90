/*
 * Wraps an IdentityDialog so its dismissal can run later as a queued task.
 */
package app.identity.dialog;

import com.prirovio.o147.module.identity.IdentityDialog;

public class DismissRunnable implements Runnable {

    public final IdentityDialog dialog;

    public DismissRunnable(IdentityDialog idr) {
        this.dialog = idr;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
