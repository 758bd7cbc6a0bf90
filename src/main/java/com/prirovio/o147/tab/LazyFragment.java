/*
 * Runs lazyLoad once per view lifetime, on the first resume while the fragment is not hidden;
 * onDestroyView clears loaded so a recreated view loads again.
 */
package com.prirovio.o147.tab;

import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.login.BaseUIFragment;

import app.api.BaseKViewModel;

public abstract class LazyFragment<VM extends BaseKViewModel, Binding extends ViewDataBinding> extends BaseUIFragment<VM, Binding> {

    public abstract void lazyLoad();

    public boolean loaded = false;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            if (!isHidden()) {
                lazyLoad();
                loaded = true;
            }
        }
    }
}
