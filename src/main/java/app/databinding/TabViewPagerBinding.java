/*
 * Base binding that exposes a plain View, an XTabLayout and a ViewPager as public final fields;
 * TabPagerLayoutBinding looks them up and passes them in, and nothing here binds data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;

public abstract class TabViewPagerBinding extends ViewDataBinding {
    public final View statusBarView;
    public final XTabLayout tabTitle;
    public final ViewPager tabViewpager;

    public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, View statusBarView, XTabLayout tabTitle, ViewPager tabViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.tabTitle = tabTitle;
        this.tabViewpager = tabViewpager;
    }
}
