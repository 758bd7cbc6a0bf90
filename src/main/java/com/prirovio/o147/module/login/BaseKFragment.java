/*
 * Fragment base that defines four bundle keys, "param_extra-1" to "param_extra-4", plus aliases
 * and static getters that all resolve to those same strings. onDestroy cancels the fragment's
 * lifecycle scope before the base teardown.
 */
package com.prirovio.o147.module.login;

import com.prirovio.o147.base.fragment.BaseFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.CoroutineScopeKt;

public class BaseKFragment extends BaseFragment {
    /**
     * The COMPANION getters return the same four key constants, giving a second way to reach them.
     */
    public static final BaseKFragment.Companion COMPANION = new BaseKFragment.Companion((DefaultConstructorMarker) null);
    public static final String PARAM_EXTRA_1 = "param_extra-1";
    public static final String PARAM_EXTRA_2 = "param_extra-2";
    public static final String PARAM_EXTRA_3 = "param_extra-3";
    public static final String PARAM_EXTRA_4 = "param_extra-4";
    /**
     * The same keys under the names callers use: ARG_PARAMn and argParamn are PARAM_EXTRA_n.
     * ARG_1 carries SimpleActivity's extra parameter, which MoreFragment reads as KEY_CID.
     * toolBar and navIdKey() are the int type / nav id key (PARAM_EXTRA_3, as NewSearchFragment
     * reads it).
     */
    public static final String ARG_PARAM1 = PARAM_EXTRA_1;
    public static final String ARG_PARAM2 = PARAM_EXTRA_2;
    public static final String ARG_PARAM3 = PARAM_EXTRA_3;
    public static final String ARG_PARAM4 = PARAM_EXTRA_4;
    public static final String argParam1 = PARAM_EXTRA_1;
    public static final String argParam2 = PARAM_EXTRA_2;
    public static final String argParam3 = PARAM_EXTRA_3;
    public static final String ARG_1 = PARAM_EXTRA_1;
    public static final String KEY_CID = ARG_1;
    /**
     * isAD is also "param_extra-1", the same string as KEY_CID and ARG_1. A Bundle therefore
     * cannot hold separate isAD and KEY_CID values at once: the later put replaces the earlier
     * one.
     */
    public static final String isAD = PARAM_EXTRA_1;
    public static final String toolBar = PARAM_EXTRA_3;

    /**
     * extraKey, keyName and paramKey return "param_extra-1", keyHeight returns "param_extra-2" and
     * navIdKey returns "param_extra-3". A value stored under any of these names is read back by
     * every name that shares its string.
     */
    public static String extraKey() {
        return PARAM_EXTRA_1;
    }

    public static String keyName() {
        return PARAM_EXTRA_1;
    }

    public static String keyHeight() {
        return PARAM_EXTRA_2;
    }

    public static String paramKey() {
        return PARAM_EXTRA_1;
    }

    public static String navIdKey() {
        return PARAM_EXTRA_3;
    }

    @Override
    public void onDestroy() {
        // Cancels before super.onDestroy, so coroutines in the lifecycle scope stop before
        // BaseFragment's teardown runs.
        CoroutineScopeKt.cancel(LifecycleOwnerKt.getLifecycleScope(this), null);
        super.onDestroy();
    }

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
