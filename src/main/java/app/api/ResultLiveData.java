/*
 * Bundles three LiveData streams for one request: the result, its error and a loading flag.
 * Writers call post and postLoading from any thread, and those methods choose setValue or
 * postValue by checking the current thread. Readers get read-only LiveData through the getters, or
 * attach lifecycle-bound observers with the observe methods. clearAll, clearError and clearLoading
 * call setValue directly, so they must run on the main thread.
 */
package app.api;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultLiveData<T> {

    @NotNull
    public final MutableLiveData<T> data = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Throwable> error = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    /**
     * Upcasts to LiveData, so callers holding only this getter's result cannot set values.
     */
    @NotNull
    public final LiveData<T> getData() {
        return this.data;
    }

    @NotNull
    public final LiveData<Throwable> getError() {
        return this.error;
    }

    @NotNull
    public final LiveData<Boolean> getLoading() {
        return this.loading;
    }

    public final void observeData(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<T> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getData().observe(lifecycleOwner, observer);
    }

    public final void observeError(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<Throwable> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getError().observe(lifecycleOwner, observer);
    }

    public final void observeLoading(@NotNull LifecycleOwner lifecycleOwner, @NotNull Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        getLoading().observe(lifecycleOwner, observer);
    }

    /**
     * Loading is left untouched here; clearLoading resets it. Observers receive the null values,
     * so they must tolerate null.
     */
    public final void clearAll() {
        this.data.setValue(null);
        this.error.setValue(null);
    }

    public final void clearError() {
        this.error.setValue(null);
    }

    public final void clearLoading() {
        this.loading.setValue(null);
    }

    /**
     * Bit 1 of mask defaults value and bit 2 defaults error, both to null.
     */
    public static void post$default(ResultLiveData resultLiveData, Object value, Throwable error, int mask, Object handler) {
        if ((mask & 1) != 0) {
            value = null;
        }
        if ((mask & 2) != 0) {
            error = null;
        }
        resultLiveData.post(value, error);
    }

    /**
     * post with error defaulted to null, for Kotlin callers.
     */
    public final void post(@Nullable T value) {
        post(value, null);
    }

    // setValue on the main thread, postValue from any other thread
    public final void post(@Nullable T value, @Nullable Throwable error) {
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            // A null value or null error leaves that stream unchanged, so post can never clear a
            // stream. Both can be set in one call.
            if (value != null) {
                this.data.setValue(value);
            }
            if (error != null) {
                this.error.setValue(error);
                return;
            }
            return;
        }
        // postValue queues delivery on the main thread, and if several posts land before it runs,
        // observers see only the last value.
        if (value != null) {
            this.data.postValue(value);
        }
        if (error != null) {
            this.error.postValue(error);
        }
    }

    public final void postLoading(boolean loading) {
        // Uses the same thread test as post: setValue delivers at once on the main thread, while
        // postValue defers delivery from other threads.
        if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
            this.loading.setValue(Boolean.valueOf(loading));
        } else {
            this.loading.postValue(Boolean.valueOf(loading));
        }
    }
}
