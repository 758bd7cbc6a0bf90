package app.graphics;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtKt {
    public static final <T> void observeOnce(final LiveData<T> $this$observeOnce, LifecycleOwner lifecycleOwner, final Observer<T> observer) {
        Intrinsics.checkNotNullParameter($this$observeOnce, "$this$observeOnce");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // The caller's observer is never registered directly. The wrapper forwards each value to
        // it and then passes itself to removeObserver on the same LiveData.
        $this$observeOnce.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(T T) {
                observer.onChanged(T);
                $this$observeOnce.removeObserver(this);
            }
        });
    }
}
