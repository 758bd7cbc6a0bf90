/*
 * Shared base for the app's screens. onCreate hides the action bar, builds the content view and
 * records the container it lands in as rootView. It then adds a back button, fills the title from
 * an intent extra or a resource, and reports a visit. Live instances stay in a static list from
 * onCreate until onDestroy. Loading and error overlays are added to rootView below the toolbar and
 * status bar. hideLoading defers removal of the loading view by 300 ms, and the ViewModelStore is
 * carried across configuration changes as the non-configuration instance.
 */
package com.prirovio.o147.base.activity;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.app.RetryErrorView;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.base.view.TiktokLoadingView;
import com.prirovio.o147.module.login.AppException;
import com.shu3743.way374317ac.lubei.R;

import androidx.appcompat.app.ActionBar;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.ViewModelStore;

import app.net.ApiResponse;
import app.tab.main.ThemeApplier;
import app.graphics.ScreenUtils2;
import app.ui.dialog.ToastUtils;
import app.video.core.module.report.ReportManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BaseActivity extends MyActivity {
    /**
     * Entries are in onCreate order, so the last one is the most recently created activity that is
     * still alive. Each entry stays until onDestroy unregisters it.
     */
    public static ArrayList<BaseActivity> activities = new ArrayList<>();
    public static TiktokLoadingView getLoadingView(BaseActivity activity){
        return activity.loadingView;
    }
    public static TiktokLoadingView setLoadingView(BaseActivity activity, TiktokLoadingView v){
        activity.loadingView = v;
        return v;
    }
    public ViewGroup rootView;
    public ViewGroup toolBar;
    public String pagePath = "";
    public String pageName = "";
    public Boolean showBack = true;
    public String title;
    public int actionBarSize;
    public String simpleName = this.getClass().getSimpleName();

    public TiktokLoadingView loadingView;
    /**
     * Bound to the main looper, so pendingHide runs on the UI thread whichever thread called
     * hideLoading.
     */
    private final Handler hideHandler = new Handler(Looper.getMainLooper());
    /**
     * Stops and detaches the loading view, then nulls the field so the next showLoading builds a
     * fresh one.
     */
    private final Runnable pendingHide = new Runnable() {
        @Override
        public void run() {
            if (BaseActivity.getLoadingView(BaseActivity.this) != null) {
                BaseActivity.getLoadingView(BaseActivity.this).stopLoading();
                if (rootView != null) {
                    rootView.removeView(BaseActivity.getLoadingView(BaseActivity.this));
                }
                BaseActivity.setLoadingView(BaseActivity.this, null);
            }
        }
    };
    public TextView titleView;

    public static void register(BaseActivity activity) {
        activities.add(activity);
    }

    /**
     * A negative index counts from the end: with three activities, -1 gives get(2), the top one,
     * and -2 gives get(1). An index outside the list throws, and an empty list yields null for any
     * index.
     */
    public static BaseActivity getActivity(int index) {
        if (activities.size() > 0) {
            return index >= 0 ? activities.get(index) : activities.get(activities.size() + index);
        }
        return null;
    }

    public static BaseActivity getTopActivity() {
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }
    public static void unregister(BaseActivity activity) {
        if (activities.contains(activity)) {
            activities.remove(activity);
        }
    }

    /**
     * 0 means there is no layout to inflate; onCreate then falls back to getRootView().
     */
    public int getContentLayoutId() {
        return 0;
    }
    public View getRootView() {
        return rootView;
    }

    public int getTitleResId() {
        return 0;
    }

    @Override
    public void setTitleColor(int color){
        // Looks up the toolbar and title view lazily when the toolbar is not yet cached. The color
        // is applied only when both exist.
        ViewGroup rootView = this.rootView;
        if (rootView != null) {
            this.title = this.title;
            if (toolBar == null) {
                toolBar = rootView.findViewById(R.id.toolBar);
                titleView = findViewById(R.id.main_title);
            }
            if (toolBar != null) {
                TextView titleTv = titleView;
                if (titleTv != null) {
                    titleTv.setTextColor(color);
                }
            }
        }

    }
    public void readPath() {
        // getStringExtra yields null when PATH is absent, which replaces the empty default;
        // getPageId copes with that through TextUtils.isEmpty.
        pagePath = getIntent().getStringExtra("PATH");
    }
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Once the view is attached, its parent is the framework's content container, which
        // becomes rootView. Overlays added there later sit on top of this view.
        rootView = (ViewGroup) view.getParent();
    }

    @Override
    public void setContentView(int resId) {
        // The layout is inflated without a parent, so its root's own layout_width and
        // layout_height are ignored, and setContentView(View) makes it fill the container.
        View view = LayoutInflater.from(this).inflate(resId, null, false);
        super.setContentView(view);
        rootView = (ViewGroup) view.getParent();
    }

    @Override
    public <T extends View> T findViewById(int id) {
        // Once rootView exists, lookups search only the content container, not views elsewhere in
        // the window's decor.
        ViewGroup rootView = this.rootView;
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return super.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int color = getResources().getColor(R.color.color_dark);
        setStatusBarColorCompat(color);
        BaseActivity.register(this);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        // A non-zero layout id wins. Otherwise the base getRootView returns rootView, which is
        // still null here, so the second branch runs only when a subclass overrides getRootView.
        if (getContentLayoutId() != 0) {
            setContentView(getContentLayoutId());
        } else if (getRootView() != null) {
            setContentView(getRootView());
        }
        TypedArray actionbarSizeTypedArray = obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        // Read before addBackButton, whose margins depend on it. A theme without the attribute
        // gives 0.
        actionBarSize = (int) actionbarSizeTypedArray.getDimension(0, 0);
        actionbarSizeTypedArray.recycle();

        if (rootView != null) {
            toolBar = rootView.findViewById(R.id.toolBar);
            titleView = findViewById(R.id.main_title);
        }
        if (showBack) {
            addBackButton();
        }
        // readPath must run before trackVisit, whose page id combines pagePath with pageName.
        // pageName therefore has to be set before this point, for example in a subclass field
        // initializer.
        readPath();
        initTitle();
        trackVisit();
    }
    public void setStatusBarColorCompat(int color) {
        // Below API 23 the status bar keeps whatever the theme defines.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 1. 清除透明状态栏标志
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // 2. 设置背景色
            getWindow().setStatusBarColor(color);
            if (isLightColor(color)) {
                // setSystemUiVisibility replaces every flag at once. A light color such as white
                // (luminance 1.0) asks for dark icons; a dark one such as black (0.0) resets to
                // the default.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        }
    }
    /**
     * Compares the color's luminance against a 0.5 threshold.
     */
    public final boolean isLightColor(int color) {
        // Relative luminance weights green most: mid gray 0x808080 yields about 0.216, so it
        // counts as dark.
        return ColorUtils.calculateLuminance(color) >= 0.5;
    }

    public void initTitle() {
        String title = getIntent().getStringExtra("TITLE");
        // The TITLE extra wins. The resource title is used only when the extra is missing or empty
        // and getTitleResId() is positive; with neither, the toolbar is left untouched.
        if ((title == null || title.isEmpty()) && getTitleResId() > 0) {
            title = getResources().getString(getTitleResId());
        }
        if (title != null && !title.isEmpty()) {
            updateTitle(title);
        }
    }

    @Override
    public ViewModelStore getViewModelStore() {
        {
            if (getApplication() == null) {
                throw new IllegalStateException("Your activity is not yet attached to the "
                        + "Application instance. You can't request ViewModel before onCreate call.");
            }
            if (viewModelStore == null) {
                // After a configuration change, the previous instance's store comes back through
                // onRetainCustomNonConfigurationInstance, so ViewModels survive recreation.
                // Otherwise a new store is created on first request.
                Object last = getLastCustomNonConfigurationInstance();
                if (last instanceof ViewModelStore) {
                    viewModelStore = (ViewModelStore) last;
                } else {
                    viewModelStore = new ViewModelStore();
                }
            }
            return viewModelStore;
        }
    }
    public ViewModelStore viewModelStore;
    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return viewModelStore;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseActivity.unregister(this);
        // The store is kept across configuration changes, so this clear() call runs only on a final
        // destroy.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    public void updateTitle(String title) {
        // The window title is set on every call. rootView, the toolbar and the title text are
        // updated only when a content view exists.
        super.setTitle(title);
        ViewGroup rootView = this.rootView;

        if (rootView != null) {
            this.title = title;
            if (this.toolBar == null) {
                this.toolBar = rootView.findViewById(R.id.toolBar);
                titleView = findViewById(R.id.main_title);
            }
            if (this.toolBar != null) {
                // An empty title hides the whole toolbar, and a non-empty one shows it again.
                int visibility = TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE;
                this.toolBar.setVisibility(visibility);
                TextView titleTv = titleView;
                if (titleTv != null) {
                    titleTv.setText(title);
                }
            }
        }
    }

    @Override
    public boolean moveTaskToBack(boolean nonRoot) {
        // Ignores the argument and passes true, so the task moves back even when this activity is
        // not at its root.
        return super.moveTaskToBack(true);
    }

    public LiveData getStateLiveData() {
        return null;
    }

    public Map<String, Object> getStatParams() {
        return new HashMap<>();
    }

    public String getPageId() {
        // Example: pagePath "home" and pageName "feed" give "home-feed". With only one of them
        // set, the id is that one; with neither, it is empty.
        if (TextUtils.isEmpty(pagePath) && TextUtils.isEmpty(pageName)) {
            return "";
        }
        if (!TextUtils.isEmpty(pagePath) && !TextUtils.isEmpty(pageName)) {
            return pagePath + "-" + pageName;
        }
        if (TextUtils.isEmpty(pageName)) {
            return pagePath;
        }
        return pageName;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onPageReady() {

    }
    public boolean isBackEnabled() {
        return showBack;
    }
    public RetryErrorView errorView;
    public RelativeLayout backLayout;
    public ImageView backButton;

    public final void addBackButton() {
        // Each call adds a new container to rootView. showBackButton avoids duplicates by reusing
        // backLayout once it exists.
        if (rootView == null) {
            return;
        }
        if (!isBackEnabled()) {
            return;
        }
        // 创建一个RelativeLayout作为容器
        RelativeLayout backLayout = new RelativeLayout(this);
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        backLayout.setLayoutParams(containerParams);
        rootView.addView(backLayout);
        // 创建返回按钮
        AppCompatImageView backBtn = new AppCompatImageView(this);
        // 设置一个唯一的ID，以便后续可能的引用
        int BACK_BUTTON_ID = R.id.btn_back;
        backBtn.setId(BACK_BUTTON_ID);
        backBtn.setElevation(1.0f);
        backBtn.setImageResource(R.drawable.ic_baseline_arrow_back_ios_24);
        this.backButton = backBtn;
        // Centers the 24 dp icon within the action bar height. With a 168 px bar and a 72 px icon,
        // (168 - 72) / 2 = 48 px, and the status bar height is added when padding is on. The same
        // value is used as both the top and the bottom margin.
        int margin = (actionBarSize - SizeUtils.dp2px(24f)) / 2;
        if (hasStatusBarPadding()) margin += ScreenUtils2.getStatusBarHeight(this);
        RelativeLayout.LayoutParams backBtnParams =
                new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
        backBtnParams.setMargins(SizeUtils.dp2px(16f),margin, 0 , margin);
                // 设置返回按钮的位置和大小
                backBtn.setLayoutParams(backBtnParams);
        // 将返回按钮添加到容器中
        backLayout.addView(backBtn);
        // 设置点击事件
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.backLayout = backLayout;
    }

    /**
     * Screens that draw under a transparent status bar return true, so the back button and the
     * overlays move down by its height.
     */
    public boolean hasStatusBarPadding() {
        return false;
    }

    public void setBackButtonBackground(int resId) {
        // backButton is null until addBackButton has run with a rootView present and back enabled.
        backButton.setBackgroundResource(resId);
    }
    public void showBackButton() {
        if (backLayout != null) {
            backLayout.setVisibility(View.VISIBLE);
        } else {
            addBackButton();
        }
    }
    public void showErrorView() {
        // The view is created once and afterwards only toggled. Retrying hides it, shows the
        // loading view and calls setLoadingState(false), which does nothing in this class. First
        // creation needs a non-null rootView.
        hideErrorView();

        if (errorView == null) {
            errorView = new RetryErrorView(this);
            errorView.setRetryListener(new RetryErrorView.RetryListener() {
                @Override
                public void onRetry() {
                    hideErrorView();
                    showLoading();
                    setLoadingState(false);
                }
            });

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The view starts below the toolbar: with a 168 px action bar and a 72 px status bar
            // under padding, top is 240 px.
            int top = toolBar != null ? actionBarSize : 0;
            if (hasStatusBarPadding()) top += ScreenUtils2.getStatusBarHeight(this);
            layoutParams.setMargins(0, top, 0, 0);
            rootView.addView(errorView, layoutParams);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    public void hideErrorView() {
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        // Cancels a removal that hideLoading scheduled within the last 300 ms, so the existing
        // view is reused rather than removed while it is being shown again.
        hideHandler.removeCallbacks(pendingHide);
        if (loadingView == null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            // The top offset sums the toolbar, the status bar and a positive extra: 168 + 72 + 30
            // gives 270 px. A zero or negative extra adds nothing.
            int top = (toolBar != null ? this.actionBarSize : 0);
            if (hasStatusBarPadding()) top += ScreenUtils2.getStatusBarHeight(this);
            int extra = this.getExtraTopOffset();
            if (extra > 0) top += extra;

            layoutParams.setMargins(0, top, 0, 0);

            TiktokLoadingView newLoading = new TiktokLoadingView(this);

            newLoading.topOffset = top;

            newLoading.setLayoutParams(layoutParams);
            ThemeApplier.INSTANCE.applyBackground(0, newLoading);
            rootView.addView(newLoading);
            loadingView = newLoading;
        }
        loadingView.startLoading();
    }
    public int getExtraTopOffset() {
        return 0;
    }
    public void handleResult(ApiResponse<? extends BaseBean> baseResponse, boolean showToast) {
        // Loading is hidden on success and on failure alike. A code of 0 counts as success and
        // ends here.
        hideLoading();
        if (baseResponse == null || baseResponse.code != 0) {
            String errorMessage = baseResponse != null ? baseResponse.message : null;
            if (showToast) {
                // With showToast false, failures stay silent. Otherwise an error view appears when
                // hasCachedData is true; if not, a toast carries the message, which is null when
                // the response itself was null.
                if (hasCachedData()) {
                    showErrorView();
                } else {
                    ToastUtils.showToast(this, errorMessage);
                }
            }
        }
    }

    public void handleError(AppException e, boolean showToast) {
        hideLoading();
        String errorMessage = e.getMessage();
        if (showToast) {
            if (hasCachedData()) {
                showErrorView();
            } else {
                ToastUtils.showToast(this, errorMessage);
            }
        }
    }

    public void setLoadingState(boolean isLoadMore) {

    }
    public boolean hasCachedData() {
        LiveData liveData = getStateLiveData();
        if (liveData != null) {
            ApiResponse cache = (ApiResponse) liveData.getValue();
            // True only when the LiveData holds a response with a non-zero code; any other value,
            // including null, gives false.
            if (cache != null && cache.code != 0) return true;
        }
        return false;
    }
    public void hideLoading() {
        // Waits 300 ms; a showLoading in between cancels the removal. A call that finds the field
        // already null does nothing.
        if (loadingView != null) {
            hideHandler.removeCallbacks(pendingHide);
            hideHandler.postDelayed(pendingHide, 300);
        }
    }

    public void trackVisit() {
        // Only a non-empty pageName triggers the report; pagePath alone does not.
        if (!TextUtils.isEmpty(pageName)) {
            ReportManager.getInstance().reportEvent(getPageId(), "visit", getStatParams());
        }
    }


    public void trackEvent(String key, Map<String, Object> params) {
        if (key == null) {
            return;
        }
        if (params == null) {
            params = getStatParams();
        } else {
            if (getStatParams() != null) {
                // The caller's map is copied, not modified, and page parameters win on equal keys:
                // {"a":1} with page params {"a":2} reports a=2.
                Map<String, Object> newParams = new HashMap<>(params);
                newParams.putAll(getStatParams());
                params = newParams;
            }
        }
        ReportManager.getInstance().reportEvent(getPageId(),key, params);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
