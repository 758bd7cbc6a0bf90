/*
 * Lets a lifecycle-bound screen expose its view model and receive one-off messages from it.
 * MessageObserver links the two so that each message reaches onMessage while the owner is active.
 */
package app.api;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface ViewModelOwner<VM extends BaseKViewModel> extends LifecycleOwner {

    VM getViewModel();

    void onMessage(String message);

    final class MessageObserver {

        // Passes each non-empty message to the owner, then clears it in the view model.
        public static <VM extends BaseKViewModel> void observeMessages(ViewModelOwner<VM> owner) {
            owner.getViewModel().getMessage().observe(owner, new Observer<String>() {
                @Override
                public final void onChanged(String it) {
                    if (!TextUtils.isEmpty(it)) {
                        owner.onMessage(it);
                        // Clearing after delivery keeps LiveData from replaying the same message
                        // to a later observer.
                        owner.getViewModel().clearMessage();
                    }
                }
            });
        }

    }

}
