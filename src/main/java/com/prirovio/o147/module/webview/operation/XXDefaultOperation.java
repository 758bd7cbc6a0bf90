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
    public final XXWebOperationListener listener;
    public final Activity activity;
    public final Fragment fragment;
    public final String method;
    public final String name;
    public final Map<String, Object> paramMap;

    /**
     * Copies everything into both its own final fields and the inherited m* fields, so the
     * base-class result methods report with this listener, method and name.
     */
    public XXDefaultOperation(XXWebOperationListener l, Activity activity, Fragment fragment, String method, String name, Map<String, ?> paramMap) {
        super();
        this.listener = l;
        this.activity = activity;
        this.fragment = fragment;
        this.method = method;
        this.name = name;
        this.paramMap = (Map<String, Object>) paramMap;
        this.mContext = activity;
        this.mListener = l;
        this.mMethod = method;
        this.mIdentifier = name;
        // The unchecked cast reuses the same map object; it does not copy it.
        this.mParameters = (Map<String, Object>) paramMap;
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Fragment getFragment() {
        return this.fragment;
    }

    public final XXWebOperationListener getListener() {
        return this.listener;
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
        // This execute does not call super, so no immediate SUCCESS result is sent.
        final Activity activity = this.activity;
        // With a null activity nothing runs, and the listener is never called.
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
        // Any "title" parameter also appears in the query string built above.
        if (this.paramMap.containsKey("title")) {
            title = String.valueOf(this.paramMap.get("title"));
        } else {
            title = "webOpen";
        }
        if (this.activity != null) {
            // Navigation happens only for BaseActivity. Other activities still reach the fragment
            // check below.
            if (this.activity instanceof BaseActivity) {
                AppViewModel viewModel = AppContextHolder.INSTANCE.getViewModel();
                String url = urlBuilder.toString();
                viewModel.gotoPage((BaseActivity) this.activity, title, url, ((BaseActivity) this.activity).getSupportFragmentManager());
            }


            // The callback is set after navigation has been requested, and only while an activity
            // is present.
            if (this.fragment != null && this.fragment instanceof TabWebFragment) {
                TabWebFragment tabFragment = (TabWebFragment) this.fragment;
                tabFragment.setCallback(new ResultCallback() {
                    @Override
                    public void invoke(String page) {
                        // Posts to the UI thread, so completeWithSuccess runs on the main thread
                        // and calls the listener directly.
                        XXDefaultOperation.this.getActivity().runOnUiThread(new Runnable() {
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
