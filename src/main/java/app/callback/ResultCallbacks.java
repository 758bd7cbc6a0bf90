/*
 * Holds two Kotlin no-argument callbacks and runs the matching one when success() or fail() is
 * called; neither callback is checked for null here.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResultCallbacks {

    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFail;

    public ResultCallbacks(Function0<Unit> mOnSuccess, Function0<Unit> mOnFail) {
        this.onSuccess = mOnSuccess;
        this.onFail = mOnFail;
    }

    public final void fail() {
        this.onFail.invoke();
    }

    public final void success() {
        this.onSuccess.invoke();
    }
}
