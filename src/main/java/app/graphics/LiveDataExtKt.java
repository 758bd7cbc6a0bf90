package app.graphics;

import androidx.lifecycle.LiveData;

import d.q.LifecycleOwner;
import d.q.Observer;
import g.o.c.Intrinsics;

public final class LiveDataExtKt {
    public static final <T> void observeOnce(final LiveData<T> $this$observeOnce, LifecycleOwner lifecycleOwner, final Observer<T> observer) {
        Intrinsics.e($this$observeOnce, "$this$observeOnce");
        Intrinsics.e(lifecycleOwner, "lifecycleOwner");
        Intrinsics.e(observer, "observer");
        // The caller's observer is never registered directly. The wrapper forwards each value to
        // it and then passes itself to n on the same LiveData.
        $this$observeOnce.i(lifecycleOwner, new Observer<T>() {
            @Override
            public void d(T T) {
                observer.d(T);
                $this$observeOnce.n(this);
            }
        });
    }
}
