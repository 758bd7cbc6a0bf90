/*
 * Hot-play tab built on BaseHomeAndHotFragment: it supplies a HotPlayViewModel, the "hotPlay"
 * index key and immersive mode, and adds no pages through its two page hooks. It hides search in
 * the title, and onResult recolours the tab bar and status bar.
 */
package com.prirovio.o147.module.hotpage;

import android.graphics.Color;

import com.blankj.utilcode.util.BarUtils;
import com.prirovio.o147.base.fragment.BaseHomeAndHotFragment;
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel;
import com.prirovio.o147.module.home.bean.ChannelBean;

import androidx.lifecycle.ViewModelProvider;

import app.callback2.HotPlayViewModel;

/**
 * 热播Fragment
 */
@Deprecated
public class HotPlayFragment extends BaseHomeAndHotFragment {

    @Override
    public BaseHomeAndHotViewModel createViewModel() {
        return new ViewModelProvider(this).get(HotPlayViewModel.class);
    }

    @Override
    public String getIndexKey() {
        return "hotPlay";
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void addSpecialPage(ChannelBean.ItemBean bean) {

    }

    @Override
    public void addHomePage() {

    }

    /**
     * Does nothing unless the "arg1" argument is true. At the top, the tab layout and status bar
     * go transparent with dark mode and no placeholder; otherwise both turn white with light mode.
     */
    @Override
    public void onResult(boolean isTop, int preStatusColor) {
        if (!isBarVisible()) {
            return;
        }
        if (isTop) {
            tabLayout.setBackgroundColor(Color.TRANSPARENT);
            applyDarkMode();
            setStatusBarPlaceholder(false);
        } else {
            tabLayout.setBackgroundColor(Color.WHITE);
            applyLightMode();
        }
        BarUtils.setStatusBarColor(requireActivity().getWindow(), isTop ? Color.TRANSPARENT : Color.WHITE);
    }

    public boolean isBarVisible() {
        return getArguments().getBoolean("arg1", false);
    }

    @Override
    public void initTitle() {
        super.initTitle();

        setSearchVisible(false);
    }
}
