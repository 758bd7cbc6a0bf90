/*
 * Dialog fragment base that owns a main-thread coroutine scope, created with each instance and
 * cancelled in onDestroy. Its argument key and the companion getter both give "param_extra-1".
 */
package com.prirovio.o147.module.login;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public class BaseKDialogFragment extends DialogFragment {
    public static final BaseKDialogFragment.Companion COMPANION = new BaseKDialogFragment.Companion((DefaultConstructorMarker) null);
    public static final String EXTRA_PARAM_1 = "param_extra-1";
    public static final String ARG_PARAM1 = EXTRA_PARAM_1;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public void onDestroy() {
        // Cancels before super.onDestroy, which stops coroutines launched in scope. The final
        // field is never replaced, so this instance cannot take on new coroutine work after
        // destruction.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getExtraParam1() {
            return BaseKDialogFragment.EXTRA_PARAM_1;
        }
    }
}
