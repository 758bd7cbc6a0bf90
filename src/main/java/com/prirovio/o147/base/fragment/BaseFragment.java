/*
 * Base fragment that builds its content view once, from getLayoutId() or getCustomView(), and
 * returns that same view tree whenever the view is recreated. onCreateView runs initView() and
 * then initTitle(); subclasses override these along with getLiveData(), getTrackParams() and the
 * page name fields. Loading and retry overlays are added on top of contentView on demand, and
 * loading removal is delayed through a main-thread handler. Request results go through
 * handleResult, which hides loading and chooses between a retry view and a toast. Events go to
 * ReportManager under the key from getPageKey().
 */
package com.prirovio.o147.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.net.ApiResponse;
import app.video.core.module.report.ReportManager;
import app.ui.dialog.ToastUtils;

import com.prirovio.o147.app.RetryErrorView;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.base.view.TiktokLoadingView;
import com.shu3743.way374317ac.lubei.R;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseFragment extends Fragment {

    /**
     * Root of the fragment's view. It is kept after onDestroyView so onCreateView can hand back
     * the same tree, and the overlays, the toolbar and findViewById2 all work inside it.
     */
    public ViewGroup contentView;
    /**
     * getPageKey() joins this with pageName into the report key. An empty pageName also turns off
     * trackPageVisit().
     */
    public String pageCategory = "";
    public String pageName = "";
    public boolean viewCreated = false;
    public boolean userVisible = true;
    public RetryErrorView retryErrorView;
    public TiktokLoadingView loadingView;
    public View toolBar;
    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted by hideLoading() and cancelled by showLoading(). It stops and detaches the overlay
     * and clears the field, so the next showLoading builds a fresh one.
     */
    private final Runnable pendingHide = new Runnable() {
        @Override
        public void run() {
            if (loadingView != null) {
                loadingView.stopLoading();
                if (contentView != null) {
                    contentView.removeView(loadingView);
                }
                loadingView = null;
            }
        }
    };

    public BaseFragment() {
        getClass().getSimpleName();
    }

    /**
     * True only when getLiveData() holds a response whose code is not 0; with no LiveData, or no
     * value yet, it is false. The value is cast to ApiResponse, so getLiveData() must carry
     * ApiResponse values.
     */
    public boolean hasData() {
        LiveData<?> liveData = getLiveData();
        if (liveData != null) {
            ApiResponse<?> response = (ApiResponse<?>) liveData.getValue();
            return response != null && response.code != 0;
        }
        return false;
    }

    /**
     * 处理结果
     */
    public void handleResult(ApiResponse<? extends BaseBean> data, boolean showToast) {
        hideLoading();
        // A code of 0 ends here with only the loading overlay hidden. Any other code, or a null
        // response, falls through to error handling.
        if (data == null || data.code != 0) {
            String message = data == null ? null : data.message;
            if (message == null || message.isEmpty()) {
                message = getString(R.string.please_retry);
            }
            // With showToast false nothing is shown. Otherwise hasData() decides: true shows the
            // retry view, and false shows a toast with the message or please_retry.
            if (showToast) {
                if (hasData()) {
                    showRetryView();
                } else {
                    ToastUtils.showToast(getActivity(), message);
                }
            }
        }
    }

    public void onRefresh() {
    }

    public void onShow() {
    }

    public void trackEvent(String event, Map<String, Object> params) {
        if (event == null) {
            return;
        }
        // With no params, the page's own map is sent. Otherwise the page's entries are merged into
        // the caller's map, which changes the map passed in and replaces caller keys of the same
        // name.
        if (params == null) {
            params = getTrackParams();
        } else if (getTrackParams() != null) {
            params.putAll(getTrackParams());
        }
        ReportManager.getInstance().reportEvent(getPageKey(), event, params);
    }

    public void trackPageVisit() {
        // Called from every onCreateView, so each view creation of a named page counts as one
        // visit.
        if (!TextUtils.isEmpty(pageName)) {
            ReportManager.getInstance().reportEvent(getPageKey(), "visit", getTrackParams());
        }
    }

    public void onReload(boolean isHasUserLoadData) {
    }

    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    public boolean isUserVisible() {
        return userVisible;
    }

    public void setTitle(String title) {
        if (contentView != null && toolBar != null) {
            // An empty title hides the whole toolbar; the title text view is looked up inside
            // contentView.
            toolBar.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            TextView mainTitle = findViewById2(R.id.main_title);
            if (mainTitle != null) {
                mainTitle.setText(title);
            }
        }
    }

    public void showRetryView() {
        hideRetryView();
        // The retry view is created once and added full-size to contentView, and later calls only
        // make it visible again. Retry shows loading before hiding the retry view and calling
        // onReload(false).
        if (retryErrorView == null) {
            retryErrorView = new RetryErrorView(getContext());
            retryErrorView.setRetryListener(new RetryErrorView.RetryListener() {
                @Override
                public void onRetry() {
                    showLoading();
                    hideRetryView();
                    onReload(false);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            contentView.addView(retryErrorView, params);
        } else {
            retryErrorView.setVisibility(View.VISIBLE);
        }
    }

    public void showLoading() {
        // Cancels a pending delayed hide, so a show within 300 ms of hideLoading keeps the same
        // overlay instead of losing it.
        hideHandler.removeCallbacks(pendingHide);
        if (loadingView == null) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            loadingView = new TiktokLoadingView(getActivity());
            loadingView.setLayoutParams(params);
            loadingView.setBackground(new ColorDrawable(Color.TRANSPARENT));
            contentView.addView(loadingView);
        }
        loadingView.startLoading();
        // Moving it to the front keeps the spinner drawn above the retry view and the content.
        contentView.bringChildToFront(loadingView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById2(int resId) {
        // Searches only contentView. The cast is unchecked, so a wrong type fails at the caller
        // with ClassCastException, and a null contentView throws NullPointerException.
        return (T) contentView.findViewById(resId);
    }

    /**
     * Inflates getLayoutId() into a view that is not attached to container.
     */
    public View inflateContent(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public View getCustomView() {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity, so attaching to a non-Activity context throws here.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On the first view creation, a non-zero getLayoutId() wins over getCustomView(). toolBar
        // must be found before initTitle(), because initTitle() ends in setTitle(), which does
        // nothing without it.
        if (contentView == null) {
            View view = null;
            if (getLayoutId() != 0) {
                view = inflateContent(inflater, container);
                contentView = (ViewGroup) view;
            } else if (getCustomView() != null) {
                view = getCustomView();
                contentView = (ViewGroup) view;
            }
            toolBar = findViewById2(R.id.toolBar);
            initView();
            initTitle();
        } else {
            // Later view creations reuse contentView. It is first detached from its old parent,
            // because a view that already has a parent cannot be added to another one.
            ViewParent parent = contentView.getParent();
            if (parent != null) {
                ViewGroup root = (ViewGroup) parent;
                root.removeView(contentView);
            }
        }
        trackPageVisit();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A page a pager removed has no view until it is added again.
        viewCreated = false;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Together with onDestroyView() clearing it, this flag tells whether the view currently
        // exists.
        viewCreated = true;
    }

    public int getLayoutId() {
        return 0;
    }

    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public Map<String, Object> getTrackParams() {
        return new HashMap<>();
    }

    /**
     * 打点时候的唯一key
     */
    public String getPageKey() {
        // Example: category home and name hot give home-hot; only one of them set gives that one
        // alone; neither gives an empty key.
        if (TextUtils.isEmpty(pageCategory) && TextUtils.isEmpty(pageName)) {
            return "";
        }
        if (!TextUtils.isEmpty(pageCategory) && !TextUtils.isEmpty(pageName)) {
            return pageCategory + "-" + pageName;
        }
        if (TextUtils.isEmpty(pageName)) {
            return pageCategory;
        }
        return pageName;
    }

    public LiveData getLiveData() {
        return null;
    }

    /**
     * initTitle() falls back to this when no TITLE argument is given; returning 0 gives no title
     * at all.
     */
    public int getTitleResId() {
        return R.string.app_name;
    }

    public void hideRetryView() {
        if (retryErrorView != null) {
            retryErrorView.setVisibility(View.GONE);
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            // Removal happens 300 ms later on the main looper and clears loadingView, so a later
            // showLoading builds a new one; a showLoading in between cancels it.
            hideHandler.removeCallbacks(pendingHide);
            hideHandler.postDelayed(pendingHide, 300);
        }
    }

    public void initTitle() {
        // Tab pages made without arguments have no TITLE. A TITLE argument wins over
        // getTitleResId(), and a res id of 0 or less gives no fallback.
        String title = getArguments() == null ? null : getArguments().getString("TITLE");
        if ((title == null || title.isEmpty()) && getTitleResId() > 0) {
            title = getResources().getString(getTitleResId());
        }
        if (title != null && !title.isEmpty()) {
            setTitle(title);
        }
    }

    public void initView() {
    }

    /**
     * Set in onAttach() from the attaching context.
     */
    public Activity activity;
}
