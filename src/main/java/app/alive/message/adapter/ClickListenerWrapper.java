/*
 * Adapts a Kotlin one-argument function to View.OnClickListener, passing each clicked view to the
 * function and checking that its result is not null.
 */
package app.alive.message.adapter;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListenerWrapper implements View.OnClickListener {
    public final Function1 listener;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullExpressionValue(this.listener.invoke(view), "invoke(...)");
    }

    public ClickListenerWrapper(Function1 listener) {
        this.listener = listener;
    }
}
