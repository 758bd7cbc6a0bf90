/*
 * Activity base that cancels the scope from getScope() after BaseActivity's own onDestroy has run,
 * and exposes itself as a LifecycleOwner.
 */
package com.prirovio.o147.module.login;

import com.prirovio.o147.base.activity.BaseActivity;

import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScopeKt;

public class BaseKActivity extends BaseActivity {
    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(getScope(), null);
    }

    public final LifecycleOwner getLifecycleOwner() {
        return this;
    }
}
