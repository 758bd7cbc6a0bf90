/*
 * Base for fragment screens that pair a view model with a data binding. inflateContent, an
 * override of BaseKFragment's, inflates getLayoutId() into binding and returns its root. onCreate
 * subscribes to the view model's messages, which reach onMessage, a no-op here.
 */
package com.prirovio.o147.module.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.api.BaseKViewModel;
import app.api.ViewModelOwner;

/**
 * Fragment screen with a view model and a data binding made from getLayoutId(). The view
 * model's messages reach onMessage.
 */
public abstract class BaseUIFragment<VM extends BaseKViewModel, B extends ViewDataBinding> extends BaseKFragment implements ViewModelOwner<VM> {

    public B binding;

    @Override
    public abstract VM getViewModel();

    public B getBinding() {
        return binding;
    }

    public void setBinding(B binding) {
        this.binding = binding;
    }

    public ViewGroup getContentView() {
        // contentView is inherited from BaseKFragment; this only exposes it.
        return contentView;
    }

    public FragmentActivity getHostActivity() {
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // never returns null.
        return requireActivity();
    }

    @Override
    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Tied to the fragment itself, unlike BaseUIDialogFragment's view lifecycle, so the
        // binding's observers follow the fragment, which can outlive its view.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelOwner.MessageObserver.observeMessages(this);
    }

    @Override
    public void onMessage(String message) {
    }
}
