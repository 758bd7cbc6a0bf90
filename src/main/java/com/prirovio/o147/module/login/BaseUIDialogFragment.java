/*
 * Base for dialog fragments that pair a view model with a data binding: onCreate subscribes to the
 * view model's messages, and onCreateView inflates getLayoutId() into binding and returns its
 * root. Subclasses supply getViewModel and getLayoutId, and may override onMessage, which does
 * nothing here.
 */
package com.prirovio.o147.module.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.BaseKViewModel;
import app.api.ViewModelOwner;

/**
 * Dialog fragment with a view model and a data binding made from getLayoutId(). The view
 * model's messages reach onMessage.
 */
public abstract class BaseUIDialogFragment<VM extends BaseKViewModel, B extends ViewDataBinding> extends BaseKDialogFragment implements ViewModelOwner<VM> {

    public B binding;

    @Override
    public abstract VM getViewModel();

    public abstract int getLayoutId();

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelOwner.MessageObserver.observeMessages(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container: the fragment returns the root, and the framework places it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view's lifecycle, not the fragment's, so bound observers stop when the dialog's view
        // is destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onMessage(String message) {
    }
}
