package com.prirovio.o147.module.webview.operation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.webview.fragment.TabWebFragment;

import app.api.AppViewModel;
import app.api.AppContextHolder;
import app.media.filter.ResultCallback;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class XXDefaultOperation
        extends XXWebOperation {
    public final XXWebOperationListener l;
    public final Activity a;
    public final Fragment f;
    public final String method;
    public final String name;
    public final Map<String, Object> paramMap;

    public XXDefaultOperation(XXWebOperationListener l, Activity activity, Fragment fragment, String method, String name, Map<String, ?> paramMap) {
        super();
        this.l = l;
        this.a = activity;
        this.f = fragment;
        this.method = method;
        this.name = name;
        this.paramMap = (Map<String, Object>) paramMap;
        this.mContext = activity;
        this.mListener = l;
        this.mMethod = method;
        this.mIdentifier = name;
        this.mParameters = (Map<String, Object>) paramMap;
    }

    public final Activity getA() {
        return this.a;
    }

    public final Fragment getF() {
        return this.f;
    }

    public final XXWebOperationListener getL() {
        return this.l;
    }

    public final String getMethod() {
        return this.method;
    }

    public final String getName() {
        return this.name;
    }

    public final Map<String, Object> getParamMap() {
        return this.paramMap;
    }

    @Override
    public void execute() {
        final Activity activity = this.a;
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    XXDefaultOperation.this.onExecute();
                }
            });
        }

    }

    private final void onExecute() {
        StringBuilder urlBuilder = new StringBuilder("open://" + this.name).append(MapKt.toUrlArgs(this.paramMap));


        String title;
        if (this.paramMap.containsKey("title")) {
            title = String.valueOf(this.paramMap.get("title"));
        } else {
            title = "webOpen";
        }
        if (this.a != null) {
            if (this.a instanceof BaseActivity) {
                AppViewModel viewModel = AppContextHolder.INSTANCE.getViewModel();
                String url = urlBuilder.toString();
                viewModel.gotoPage((BaseActivity) this.a, title, url, ((BaseActivity) this.a).getSupportFragmentManager());
            }


            if (this.f != null && this.f instanceof TabWebFragment) {
                TabWebFragment tabFragment = (TabWebFragment) this.f;
                tabFragment.setCallback(new ResultCallback() {
                    @Override
                    public void invoke(String page) {
                        XXDefaultOperation.this.getA().runOnUiThread(new Runnable() {
                            @Override
                            public final void run() {
                                XXDefaultOperation.this.completeWithSuccess(MapsKt.mapOf(TuplesKt.to("page", page)));
                            }
                        });
                    }
                });
            }
        }

    }
}
