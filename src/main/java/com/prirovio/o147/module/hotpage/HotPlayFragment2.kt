/*
 * Hot-play tab page built on the shared home/hot fragment base, with a layout where the tab strip
 * sits under a transparent status bar. When isExtraEnabled() holds, onViewCreated calls
 * adjustTabTitlePadding. That method pushes the tab strip down by the status bar height, pulls the
 * pager up to match, then calls onResult(true, 0) for the transparent look. Otherwise a status bar
 * placeholder is shown instead. The two -1 fields cache original margins so repeated calls do not
 * pile up.
 */
package com.prirovio.o147.module.hotpage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.base.activity.MyActivity
import com.prirovio.o147.base.fragment.BaseHomeAndHotFragmentKt
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel
import com.shu3743.way374317ac.lubei.R
import app.callback2.HotPlayViewModel
import app.api.AppContextHolder
import app.graphics.addViewObserver

class HotPlayFragment2 : BaseHomeAndHotFragmentKt() {

    /**
     * Original top margin of the tab strip; -1 means not read yet. With an original margin of 0
     * and a 72 px bar, every call sets 72 rather than 72, then 144.
     */
    var topMarginOrigin = -1
    /**
     * Holds the pager's original top margin despite its name; -1 means not read yet.
     */
    var selectedIndex = -1

    override fun createViewModel(): BaseHomeAndHotViewModel =
        ViewModelProvider(this).get(HotPlayViewModel::class.java)

    override fun addHomePage() {

    }

    override fun getIndexKey(): String = "hotPlay"

    override fun isImmersive(): Boolean {
        return true
    }

    /**
     * Does nothing unless isExtraEnabled() holds. Immersed makes the tab strip and status bar
     * transparent and hides the placeholder. Otherwise the first colour from navColors for the hot
     * nav item fills the tab strip and sets status bar icon contrast.
     */
    override fun onResult(
        immersed: Boolean,
        index: Int
    ) {
        if (!isExtraEnabled())
            return
        if (immersed) {
            tabLayout.setBackgroundColor(Color.TRANSPARENT)
            setStatusBarPlaceholder(false)
            BarUtils.setStatusBarColor(requireActivity().window, Color.TRANSPARENT)
        } else {
            tabLayout.setBackgroundColor(Color.WHITE)
            val colors = AppContextHolder.instance.navColors(R.id.nav_hot)
            tabLayout.setBackgroundColor(colors[0])
            (activity as MyActivity).setStatusBarLightForColor(colors[0])
        }
    }

    fun adjustTabTitlePadding(isImmersed: Boolean) {
        val statusBarHeight: Int = BarUtils.getStatusBarHeight()
        //这里拿到标题栏的LayoutParams，用来修改它的topMargin
        val params: LinearLayout.LayoutParams = tabLayout.layoutParams as LinearLayout.LayoutParams
        //想要标题栏顶到屏幕的顶部，这个 topMargin就是状态栏的高度
        if (topMarginOrigin == -1) {
            topMarginOrigin = params.topMargin
        }
        // Left, right and bottom margins are kept; only the top changes, always from the cached
        // original.
        params.setMargins(params.leftMargin, topMarginOrigin + statusBarHeight, params.rightMargin, params.bottomMargin)
        tabLayout.layoutParams = params //将修改过的params设置回去
        tabLayout.addViewObserver {
            val params = viewPager.layoutParams as LinearLayout.LayoutParams
            if (selectedIndex == -1)
                selectedIndex = params.topMargin
            val left = params.leftMargin
            val right = params.rightMargin
            val bottom = params.bottomMargin
            // Example: pager margin 300, tab height 120, status bar 72 gives 300 - 120 - 72 = 108.
            val top = selectedIndex - tabLayout.height - statusBarHeight
            params.setMargins(left, top, right, bottom)
            viewPager.layoutParams = params
            // Applies the transparent style once the pager margin is in place.
            onResult(true, 0)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without the extra mode the page keeps a status bar placeholder instead of shifting
        // margins.
        if (isExtraEnabled()) {
            adjustTabTitlePadding(true)
        } else {
            setStatusBarPlaceholder(true)
        }
    }

    companion object {
        fun newInstance(
            titleNameColor: String,
            tabAreaColor: String,
            isDarkFont: Boolean,
            itemBackgroundColor: String
        ): HotPlayFragment2 {
            // Arguments carry the title colour and dark-font flag under these keys.
            val args = bundleOf(
                "param_extra-1" to titleNameColor,
                "param_extra-2" to isDarkFont
            )
            val fragment = HotPlayFragment2()
            fragment.arguments = args
            fragment.pageName = "100"
            return fragment
        }
    }

    override fun initTitle() {
        super.initTitle()
        // Search is hidden after the base title setup has run.
        setSearchVisible(false)
    }
}
