package com.prirovio.o147.module.login;

import com.prirovio.o147.base.fragment.BaseFragment;

import d.q.LifecycleOwnerKt;

import g.o.c.DefaultConstructorMarker;

import h.a.CoroutineScopeKt;

public class BaseKFragment extends BaseFragment {
    public static final BaseKFragment.Companion COMPANION = new BaseKFragment.Companion((DefaultConstructorMarker) null);
    /**
     * The keys differ only in their trailing digit; PARAM_EXTRA_1 equals
     * BaseKDialogFragment.EXTRA_PARAM_1.
     */
    public static final String PARAM_EXTRA_1 = "param_extra-1";
    public static final String PARAM_EXTRA_2 = "param_extra-2";
    public static final String PARAM_EXTRA_3 = "param_extra-3";
    public static final String PARAM_EXTRA_4 = "param_extra-4";

    @Override
    public void onDestroy() {
        // The fragment's lifecycle scope is handed over before super.onDestroy() runs.
        CoroutineScopeKt.c(LifecycleOwnerKt.getLifecycleScope(this), null);
        super.onDestroy();
    }

    /**
     * The getters only return the constants above; COMPANION is the shared instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final String getParamExtra1() {
            return BaseKFragment.PARAM_EXTRA_1;
        }

        public final String getParamExtra2() {
            return BaseKFragment.PARAM_EXTRA_2;
        }

        public final String getParamExtra3() {
            return BaseKFragment.PARAM_EXTRA_3;
        }

        public final String getParamExtra4() {
            return BaseKFragment.PARAM_EXTRA_4;
        }
    }
}
