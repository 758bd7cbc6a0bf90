/*
 * Hosts the app's bottom-tab screen, mapping each navigation item id to one fragment that is
 * created on first selection and then hidden and shown by tag. readPath creates the TabViewModel,
 * and initTitle then binds the navigation view, handing initBottomTabs to the view model as a
 * callback. initBottomTabs wires the selection listeners and opens the first menu item.
 * switchToTab keeps a single resumed, user-visible fragment in currentFragment, and stats, page
 * id, event tracking, pause/resume visibility and back handling all follow that field.
 */
package com.prirovio.o147.module.tab;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.activity.ImmersionActivity;
import com.prirovio.o147.base.fragment.BaseFragment;
import com.prirovio.o147.module.alive.ALiveFragment;
import com.prirovio.o147.module.game.NewGameFragment;
import com.prirovio.o147.module.game.NewGameNativeFragment;
import com.prirovio.o147.module.home.HomeFragment;
import com.prirovio.o147.module.hotpage.HotPlayFragment2;
import com.prirovio.o147.module.mine.NewMineFragment;
import com.prirovio.o147.module.mine.topic.NewTopicFragment;
import com.prirovio.o147.module.paied.PayResultFragment;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.module.simple.pao.PaoFragment;
import com.prirovio.o147.module.svideo.ShortVideoFragment;
import com.prirovio.o147.module.svideo.ShortVideoPlayFragment;
import com.prirovio.o147.module.user.UserService;
import com.prirovio.o147.module.webview.fragment.TabWebFragment;
import com.prirovio.o147.tab.MineTabFragmentContainer;
import com.shu3743.way374317ac.lubei.R;

import app.event.AppEvent;
import app.tab.main.TabViewModel;
import app.common.core.module.tab.TabSelectHelper;
import app.api.AppContextHolder;
import app.update.UpdateChecker;
import app.graphics.BottomNavHelper;
import app.graphics.ToastUtils;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主标签页活动
 * 包含底部导航栏，负责管理各个主要功能的Fragment切换
 */
public class MainTabActivity extends ImmersionActivity {

    /**
     * Holds the most recently created instance; it is assigned in onCreate and cleared in
     * onDestroy when it still refers to the activity being destroyed.
     */
    public static MainTabActivity instance = null;
    
    /**
     * Filled by switchToTab in creation order; hideAllFragments walks it to hide every tab it
     * created.
     */
    public BottomNavigationView bottomNavigationView;
    public List<BaseFragment> fragments;
    public FragmentManager fragmentManager;
    /**
     * The tab fragment made primary and resumed by the most recent successful switchToTab; null
     * until the first tab opens.
     */
    public BaseFragment currentFragment;
    public TabViewModel tabViewModel;
    /**
     * Stays null until initBottomTabs finds the gift views, so setGiftGroupVisible does nothing
     * before that.
     */
    public ViewGroup giftGroup;

    public MainTabActivity() {
        // initTitle sets this to false again after super.initTitle.
        showBack = false;
    }

    public void setGiftGroupVisible(boolean visible) {
        if (giftGroup == null) return;
        tabViewModel.updateGiftVisibility(giftGroup, visible);
    }

    /**
     * 选中标签页
     */
    public void selectTab(int tabId) {
        bottomNavigationView.setSelectedItemId(tabId);
    }

    /**
     * The layout must contain bottom_tab_layout, iv_place, tab_container and the gift views that
     * initTitle and initBottomTabs look up.
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    public Map<String, Object> getStatParams() {
        // Falls back to the activity's own stats until a tab fragment has been shown.
        if (currentFragment != null) {
            return currentFragment.getTrackParams();
        }
        return super.getStatParams();
    }

    @Override
    public String getPageId() {
        if (currentFragment != null) {
            return currentFragment.getPageKey();
        }
        return super.getPageId();
    }

    @Override
    public void initTitle() {
        // Relies on tabViewModel having been created in readPath, so readPath must run before this
        // method.
        super.initTitle();
        showBack = false;

        bottomNavigationView = findViewById(R.id.bottom_tab_layout);
        BottomNavHelper.INSTANCE.disableShiftMode(bottomNavigationView);

        // The same drawable fills the placeholder image and the tab container background until
        // initBottomTabs hides the placeholder.
        Drawable drawable = AppContextHolder.INSTANCE.getViewModel().getTabDrawable(R.id.nav_app);
        ImageView imageView = findViewById(R.id.iv_place);
        imageView.setImageDrawable(drawable);
        FrameLayout tabContainer = findViewById(R.id.tab_container);
        tabContainer.setBackground(drawable);

        // The menu size is only the starting capacity; the list grows as switchToTab creates
        // fragments.
        fragments = new ArrayList<>(bottomNavigationView.getMenu().size());
        fragmentManager = getSupportFragmentManager();

        tabViewModel.setTabView(getRootView());
        // The tabs are built only when the view model invokes this callback, so fragments stays
        // empty until then.
        tabViewModel.bindNavButtons(bottomNavigationView, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                initBottomTabs();
                return null;
            }
        });
    }

    @Override
    public void readPath() {
        super.readPath();
        tabViewModel = new ViewModelProvider(this).get(TabViewModel.class);

    }

    @Override
    public void onPageReady() {
        super.onPageReady();
        if (currentFragment != null) {
            currentFragment.onShow();
        }
    }

    @Override
    public void trackEvent(String eventName, Map<String, Object> params) {
        if (currentFragment != null) {
            currentFragment.trackEvent(eventName, params);
        } else {
            super.trackEvent(eventName, params);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 with RESULT_OK opens the pay result screen; cancelled or failed
        // results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 100) {
            PayResultFragment.Companion.start(this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        parseLaunchUri();

        // When this activity is launched by a launcher MAIN intent on top of an existing task, it
        // closes itself so a second copy does not stack over the running one.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                finish();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Reports are flushed before the static reference is cleared.
        ReportUtils.INSTANCE.flash();
        // Compared to this so that destroying an older instance does not clear the reference to a
        // newer one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Runs on every back press, including the ones that only switch tabs.
            UserService.getInstance().resetAuthorize();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + R.id.nav_home);
            // From any other tab the first back press returns to the home tab when its fragment
            // exists, and the screen stays open.
            if (fragment != null && fragment != currentFragment) {
                switchToTab(R.id.nav_home);
                bottomNavigationView.setSelectedItemId(R.id.nav_home);
                return false;
            }

            // Two presses within 2000 ms exit: a press at 10000 ms after one at 0 shows the toast
            // and records 10000, and a press at 11500 ms is 1500 ms later, so the activity
            // finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                Toast.makeText(getApplicationContext(), R.string.exit_tip, Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The userVisible checks keep pause and resume from repeating a visibility change the
        // fragment already has.
        if (currentFragment != null && currentFragment.userVisible) {
            currentFragment.setUserVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentFragment != null && !currentFragment.userVisible) {
            currentFragment.setUserVisible(true);
        }

        // Runs on every resume, not only the first.
        UpdateChecker.getInstance(this).checkUpdate();
    }

    public long lastBackPressTime = 0;

    public final void loadRewards() {
        // After the update request finishes, the view model dispatches the update event to this
        // activity.
        UpdateChecker.getInstance(this).requestUpdate(false, new UpdateChecker.UpdateCheckCallback() {
            @Override
            public void onFinished() {
                tabViewModel.dispatchEvent(MainTabActivity.this, AppEvent.COMPANION.getUpdate());
            }
        });
    }

    public int getTabBarHeight() {
        // A view's height reads 0 before layout, so callers running before the bar is measured get
        // 0.
        return bottomNavigationView.getHeight();
    }

    public BaseFragment getCurrentFragment() {
        return currentFragment;
    }

    public final void parseLaunchUri() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            // When the launch intent carries a URI, its full string is copied into AppInfo's
            // appVersion field.
            AppInfo.getInstance().appVersion = uri.toString();
        }
    }

    public final void switchFragmentState(FragmentTransaction transaction, BaseFragment fragment) {
        if (fragment == null) return;
        // Hidden fragments are capped at STARTED, so only the shown tab reaches RESUMED; the cap
        // is skipped for a fragment not yet added to the manager.
        transaction.hide(fragment);
        if (fragment.isAdded()) {
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }
        fragment.setUserVisible(false);
    }

    public final void hideAllFragments(FragmentTransaction transaction) {
        for (int i = 0; i < fragments.size(); i++) {
            // Null entries are skipped.
            if (fragments.get(i) == null) continue;
            switchFragmentState(transaction, fragments.get(i));
        }
    }

    public final void initBottomTabs() {
        findViewById(R.id.iv_place).setVisibility(View.GONE);
        findViewById(R.id.bottom_tab_layout).setVisibility(View.VISIBLE);

        BottomNavHelper.INSTANCE.applyItemColors(bottomNavigationView);

        // The listener returns switchToTab's result, so a tab that fails to open is not shown as
        // selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> switchToTab(item.getItemId()));

        bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(MenuItem item) {
                onTabReselected(item);
            }
        });

        // With an empty menu the method stops here, and the gift views are never bound.
        if (bottomNavigationView.getMenu().size() <= 0) {
            ToastUtils.showShort("tab is empty!");
            return;
        }

        // The first menu item is opened directly, because setting the listener does not select
        // anything.
        switchToTab(bottomNavigationView.getMenu().getItem(0).getItemId());

        // A single tab needs no bar, so the bar is hidden.
        if (bottomNavigationView.getMenu().size() <= 1) {
            bottomNavigationView.setVisibility(View.GONE);
        }

        findViewById(R.id.f_gift_group).setVisibility(View.GONE);
        loadRewards();

        giftGroup = findViewById(R.id.f_gift_group);
        tabViewModel.bindTabViews(
            this,
            giftGroup,
            (ImageView) findViewById(R.id.iv_gift),
            (TextView) findViewById(R.id.tv_gift_countdown),
            bottomNavigationView
        );
    }

    public final void onTabReselected(MenuItem item) {
        if (currentFragment == null) return;
        // Reselecting a NewGameFragment tab does nothing; any other tab gets onRefresh.
        if (currentFragment instanceof NewGameFragment) {
            return;
        }
        currentFragment.onRefresh();
    }

    public final boolean switchToTab(int itemId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideAllFragments(transaction);
        // Also hides the current primary navigation fragment, which covers one the manager holds
        // that is not in the fragments list.
        switchFragmentState(transaction, (BaseFragment) fragmentManager.getPrimaryNavigationFragment());
        // The tag is the item id as text, so id 42 gives tag "42", and a later switch finds the
        // same instance by that tag.
        String tag = "" + itemId;
        BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        // true when a new fragment has to be added for this tab, false when an existing one is shown
        boolean created = false;
        if (R.id.nav_home == itemId) {
            if (fragment == null) {
                Map<String, String> config = tabViewModel.getNavParams(itemId);
                String titleNameColor = config.get("titleNameColor");
                String tabAreaColor = config.get("tabAreaColor");
                String itemBackgroundColor = config.get("itemBackgroundColor");
                fragment = HomeFragment.factory.newInstance(titleNameColor, tabAreaColor, itemBackgroundColor);
                created = true;
            }
        } else if (R.id.nav_hot == itemId) {
            if (fragment == null) {
                Map<String, String> config = tabViewModel.getNavParams(itemId);
                Boolean isTop = Boolean.parseBoolean(config.get("isTop"));
                String titleNameColor = config.get("titleNameColor");
                String tabAreaColor = config.get("tabAreaColor");
                String itemBackgroundColor = config.get("itemBackgroundColor");
                fragment = HotPlayFragment2.Companion.newInstance(titleNameColor, tabAreaColor, isTop, itemBackgroundColor);
                created = true;
            }
        } else if (R.id.nav_games == itemId) {
            // Unlike the null checks on the other tabs, a fragment of a different type under this
            // tag is replaced by a new NewGameNativeFragment, which is added under the same tag.
            if (!(fragment instanceof NewGameNativeFragment)) {
                fragment = new NewGameNativeFragment();
                created = true;
            }
        } else if (R.id.nav_games_web == itemId) {
            if (!(fragment instanceof NewGameFragment)) {
                fragment = NewGameFragment.Companion.newInstance(true);
                created = true;
            }
        } else if (R.id.nav_find == itemId) {
            if (fragment == null) {
                fragment = PaoFragment.Companion.newInstance();
                created = true;
            }
        } else if (R.id.nav_live == itemId) {
            if (fragment == null) {
                fragment = new ALiveFragment();
                created = true;
            }
        } else if (R.id.nav_search == itemId) {
            if (fragment == null) {
                Map<String, String> config = tabViewModel.getNavParams(itemId);
                String titleNameColor = config.get("titleNameColor");
                String tabAreaColor = config.get("tabAreaColor");
                String itemBackgroundColor = config.get("itemBackgroundColor");
                fragment = MineTabFragmentContainer.Companion.newInstance(titleNameColor, tabAreaColor, itemBackgroundColor);
                created = true;
            }
        } else if (R.id.nav_short == itemId) {
            if (fragment == null) {
                Map<String, String> config = tabViewModel.getNavParams(itemId);
                // A style value of "10" maps to 3; any other value, or a missing one, maps to 2.
                int style = TextUtils.equals("10", (String) config.get("style")) ? 3 : 2;
                String titleNameColor = config.get("titleNameColor");
                fragment = ShortVideoFragment.Companion.newInstance(config.get("cid"), style, config.get("tabName"), titleNameColor);
                created = true;
            }
        } else if (R.id.nav_topic == itemId) {
            if (fragment == null) {
                String tabName = (String) tabViewModel.getNavParams(itemId).get("tabName");
                fragment = NewTopicFragment.Companion.newInstance(tabName, R.id.nav_topic);
                created = true;
            }
        } else if (R.id.nav_tiktok == itemId) {
            if (fragment == null) {
                Map<String, String> config = tabViewModel.getNavParams(itemId);
                // The play area is the screen minus the system navigation bar and this tab bar,
                // for example 2400 − 120 − 168 = 2112 px.
                int playHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - getTabBarHeight();
                fragment = ShortVideoPlayFragment.Companion.newInstance(config.get("cid"), "tab", playHeight);
                created = true;
            }
        } else if (R.id.nav_mine == itemId) {
            if (fragment == null) {
                tabViewModel.getNavParams(itemId);
                fragment = NewMineFragment.Companion.newInstance();
                created = true;
            }
        } else if (R.id.nav_web == itemId
                || R.id.nav_web1 == itemId
                || R.id.nav_web2 == itemId
                || R.id.nav_web3 == itemId
                || R.id.nav_web4 == itemId) {
            if (fragment == null) {
                Map<String, String> config = tabViewModel.getNavParams(itemId);
                String url = tabViewModel.buildUrlWithParams(config);
                // An empty URL aborts the switch before anything is added, but the fragments
                // already hidden in this transaction are never committed, so the previous tab
                // stays visible.
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                fragment = TabWebFragment.Companion.newInstance(url, itemId);
                created = true;
            }
        } else {
            // An item id not handled above shows this toast and returns false.
            ToastUtils.showShort("\u672a\u77e5\u5bfc\u822a");
            return false;
        }

        // New fragments go into the tracked list and the container; existing ones are only shown
        // again.
        if (created) {
            fragments.add(fragment);
            transaction.add(R.id.tab_container, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        TabSelectHelper.INSTANCE.onTabSelected(itemId, this);
        transaction.setPrimaryNavigationFragment(fragment);
        transaction.setReorderingAllowed(true);
        transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
        // State loss is allowed, so a switch after the state has been saved still commits.
        transaction.commitAllowingStateLoss();
        // Visibility and currentFragment are updated immediately, before the transaction actually
        // runs.
        fragment.setUserVisible(true);
        currentFragment = fragment;
        return true;
    }
}
