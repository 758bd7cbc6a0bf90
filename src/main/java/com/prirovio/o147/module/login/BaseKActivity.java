package com.prirovio.o147.module.login;

import com.prirovio.o147.base.activity.BaseActivity;

import d.q.LifecycleOwner;

import h.a.CoroutineScopeKt;

public class BaseKActivity extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy(), the opposite order from the fragment bases.
        CoroutineScopeKt.c(getScope(), null);
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
