package com.prirovio.o147.base.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.hotpage.NavFragmentLazyKt;
import com.prirovio.o147.module.svideo.ShortVideoFragment;
import com.prirovio.o147.module.svideo.ShortVideoPlayFragment;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.prirovio.o147.tab.LazyFragment;
import com.shu3743.way374317ac.lubei.R;

import app.tab.main.ThemeColors;
import app.graphics.DrawableUtils;

/**
 * Base for tab pages that choose their nav colour entry from the concrete subclass's simple name
 * and take tab text colours from the fragment arguments.
 */
public abstract class BaseHomeAndHotFragmentKt extends BaseHomeAndHotFragment {

        /**
         * Appends one short-video page after the existing pages, and does nothing until at least
         * one title and one fragment exist. Each call adds one title and one fragment, so the two
         * lists keep matching indices.
         */
        @Override
        public void addSpecialPage(ChannelBean.ItemBean itemBean) {
            if (mTitles.isEmpty() || mFragments.isEmpty()) {
                return;
            }
            mTitles.add(itemBean.channelName);
            LazyFragment fragment = null;
            if (itemBean.isAreaTypeEight()) {
                {
                    // 可用高度:屏幕高度减去底部栏、标题栏和搜索栏
                    int height = ScreenUtils.getScreenHeight() - (getActivity() instanceof MainTabActivity ?
                            ((MainTabActivity) getActivity()).getTabBarHeight() : 0) - mTabTitle.getHeight() - findViewById2(R.id.group_search).getHeight();
                    // The tab bar is subtracted only inside MainTabActivity. A view that has not
                    // been laid out yet reports height 0 and reduces nothing.
                    fragment = (ShortVideoPlayFragment.FACTORY.newInstance(String.valueOf(itemBean.channelId), itemBean.channelName, height));
                    mFragments.add(fragment);
                }
            } else {
                fragment = (ShortVideoFragment.FACTORY.newInstance(String.valueOf(itemBean.channelId), itemBean.getSpanCount(), itemBean.channelName, null));
                mFragments.add(fragment);

            }

        }
        /**
         * False when the fragment has no arguments or the flag is absent.
         */
        public final boolean isExtraEnabled() {
        return getArguments() != null ? getArguments().getBoolean("param_extra-2", false) : false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The nav table below matches the runtime simple class name, so renaming one of these
        // subclasses silently drops its nav colour. The same table is repeated in onViewCreated,
        // and both copies must be edited together.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        String clazz = getClass().getSimpleName();

        int navRid = 0;

        // Outside MainTabActivity no nav entry is resolved and no colour job starts.
        if (requireActivity() instanceof MainTabActivity) {
            switch (clazz) {
                case "HomeFragment":
                    navRid = R.id.nav_home;
                    break;
                case "HotPlayFragment2":
                    navRid = R.id.nav_hot;
                    break;
                case "NewTopicFragment":
                case "TopicFragment":
                    if (getParentFragment() == null) {
                        //  只在最外层的才需要改
                        navRid = R.id.nav_topic;
                    }
                    break;
                case "ShortVideoFragment":
                    // Nested instances are skipped, as with the topic pages.
                    if (getParentFragment() == null) {
                        navRid = R.id.nav_short;
                    }
                    break;
                case "ShortVideoPlayFragment":
                    if (getParentFragment() == null) {
                        navRid = R.id.nav_tiktok;
                    }
                    break;
                case "NewGameNativeFragment":
                    navRid = R.id.nav_games;
                    break;
                case "NewGameFragment":
                    navRid = R.id.nav_games_web;
                    break;
                case "NewMineFragment":
                    navRid = R.id.nav_mine;
                    break;
                case "MineTabFragmentContainerSearch":
                    navRid = R.id.nav_search;
                    break;
                case "PaoFragment":
                    navRid = R.id.nav_find;
                    break;
                case "X5Fragment":
                    navRid = R.id.nav_web;
                    break;
                case "ALiveFragment":
                    navRid = R.id.nav_live;
                    break;
            }
            // 0 means no class matched.
            if (navRid != 0) {
                NavFragmentLazyKt.initColors((MainTabActivity) requireActivity(), this, navRid);
            }

        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        String clazz = getClass().getSimpleName();
        super.onViewCreated(view, savedInstanceState);
        String colorStr = null;
        int navRid = 0;
        if (requireActivity() instanceof MainTabActivity) {
            switch (clazz) {
                case "HomeFragment":
                    navRid = R.id.nav_home;
                    break;
                case "HotPlayFragment2":
                    navRid = R.id.nav_hot;
                    break;
                case "NewTopicFragment":
                case "TopicFragment":
                    if (getParentFragment() == null) {
                        //  只在最外层的才需要改
                        navRid = R.id.nav_topic;
                    }
                    break;
                case "ShortVideoFragment":
                    if (getParentFragment() == null) {
                        navRid = R.id.nav_short;
                    }
                    break;
                case "ShortVideoPlayFragment":
                    if (getParentFragment() == null) {
                        navRid = R.id.nav_tiktok;
                    }
                    break;
                case "NewGameNativeFragment":
                    navRid = R.id.nav_games;
                    break;
                case "NewGameFragment":
                    navRid = R.id.nav_games_web;
                    break;
                case "NewMineFragment":
                    navRid = R.id.nav_mine;
                    break;
                case "MineTabFragmentContainerSearch":
                    navRid = R.id.nav_search;
                    break;
                case "PaoFragment":
                    navRid = R.id.nav_find;
                    break;
                case "X5Fragment":
                    navRid = R.id.nav_web;
                    break;
                case "ALiveFragment":
                    navRid = R.id.nav_live;
                    break;
            }
            if (navRid != 0) {
                NavFragmentLazyKt.initColors((MainTabActivity) requireActivity(), this, navRid);
            }

        }

        // Tab text colours come from the arguments. When there are no arguments or no colour
        // string, the light palette is used.
        if (getArguments() != null) {
            colorStr = getArguments().getString("param_extra-1");
        }
        if (colorStr == null) {
            colorStr = ThemeColors.INSTANCE.getLightColors(); // 默认颜色
        }

        ColorStateList colorList = DrawableUtils.INSTANCE.parseColorStateList(colorStr);
        mTabTitle.setTabTextColors(colorList);
    }

}
