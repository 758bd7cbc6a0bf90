/*
 * Lets one queued dialog show at a time across the process through a single static queue. show
 * displays the dialog when no other is current and otherwise appends it to the pending list.
 * Dismissing the current dialog clears it and, when a dialog is pending, shows that one 300 ms
 * later.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

abstract public class QueuedDialog extends Dialog {

    static public class DialogQueue {
        public QueuedDialog current = null;
        public List<QueuedDialog> pending = new ArrayList<QueuedDialog>();

        /**
         * Called twice in dismiss: the first call clears and returns current, the second removes
         * and returns the oldest pending dialog, or null.
         */
        public QueuedDialog takeNext() {
            if (null != current) {
                QueuedDialog old = current;
                current = null;
                return old;
            }

            if (pending.size() > 0) {
                return pending.remove(0);
            }

            return null;
        }

        public boolean tryShow(QueuedDialog dialog) {
            if (null == current) {
                current = dialog;
                return true;
            } else {
                pending.add(dialog);
                return false;
            }
        }
    }

    public static DialogQueue queue = new DialogQueue();

    public Context context;

    public QueuedDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    public void dismiss() {
        // A dialog that is not current is just dropped from pending and dismissed, so no next
        // dialog is started.
        if (queue.current != this) {
            queue.pending.remove(this);
            super.dismiss();
            return;
        }

        QueuedDialog old = queue.takeNext();
        super.dismiss();

        QueuedDialog next = queue.takeNext();
        if (null == next)
            return;

        // The next dialog goes through show, becoming current via tryShow since current was
        // cleared; new Handler() posts to the calling thread's Looper.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                next.show();
            }
        }, 300);
    }

    @Override
    public void show() {
        if (queue.tryShow(this)) {
            super.show();
        }
    }
}
