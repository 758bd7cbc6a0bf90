package com.prirovio.o147.module.login;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.api.BaseKViewModel;
import app.api.ViewModelOwner;

import com.shu3743.way374317ac.lubei.R;

/**
 * Activity screen with a view model and a data binding made from getLayoutId(); initView runs
 * once the content is set. The view model's messages reach onMessage.
 */
public abstract class BaseUIKActivity<VM extends BaseKViewModel, B extends ViewDataBinding> extends BaseKActivity implements ViewModelOwner<VM> {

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
    public int getContentLayoutId() {
        return getLayoutId();
    }

    @Override
    public void setContentView(int resId) {
        // A later layout (a subclass's own DataBindingUtil.setContentView) is set plain, so that
        // DataBindingUtil finds its binding tag and binds it itself. It replaces the first content
        // with its toolbar and back button: the toolbar is looked up again, and showBackButton
        // adds a new button.
        if (binding != null) {
            super.setContentView(resId);
            toolBar = rootView.findViewById(R.id.toolBar);
            titleView = findViewById(R.id.main_title);
            backLayout = null;
            return;
        }
        binding = DataBindingUtil.inflate(getLayoutInflater(), resId, null, false);
        binding.setLifecycleOwner(this);
        setContentView(binding.getRoot());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelOwner.MessageObserver.observeMessages(this);
        initView();
    }

    public void initView() {
    }

    @Override
    public void onMessage(String message) {
    }
}
