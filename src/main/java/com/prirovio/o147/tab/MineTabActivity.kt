/*
 * Base activity for a screen of titled tabs over a ViewPager, styled from theme slot 0. Subclasses
 * supply getTitles and createFragments. onCreate asks for the titles first and passes them to
 * createFragments. It then feeds both lists to a TabPagerAdapter and links the tab bar to the
 * pager, so the two lists are expected to be in the same order.
 */
package com.prirovio.o147.tab

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.databinding.TabViewPagerBinding
import app.history.viewmodel.TabPagerAdapter
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.tab.main.ThemeApplier
import com.shu3743.way374317ac.lubei.R
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.module.login.BaseUIKActivity

abstract class MineTabActivity : BaseUIKActivity<BaseKViewModel, TabViewPagerBinding>() {
    private val tabViewModel: BaseKViewModel by viewModels()
    override fun getViewModel(): BaseKViewModel = tabViewModel

    override fun getLayoutId(): Int = R.layout.o147_activity_play_history

    abstract fun createFragments(titles: List<String>): List<LazyFragment<*, *>>
    abstract fun getTitles(): List<String>
    override fun hasStatusBarPadding(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBackButton()
        binding.statusBarView.apply {
            // The cast needs the status bar spacer to sit in a LinearLayout; any other parent
            // throws ClassCastException.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                height = BarUtils.getStatusBarHeight()
            }
        }
        ThemeApplier.applyBackground(0, getRootView())
        ThemeApplier.applyStatusBarColor(0, this@MineTabActivity)
        // Color 0 is fully transparent ARGB.
        BarUtils.setStatusBarColor(this@MineTabActivity, 0)
        ThemeApplier.applyTextColorPrimary(0, findViewById<TextView>(R.id.main_title))
        ThemeApplier.applyImageTintPrimary(0, findViewById<ImageView>(R.id.btn_back))
        val titles: List<String> = getTitles()
        val fragments: List<LazyFragment<*, *>> = createFragments(titles)
        titles.forEach { binding.tabTitle.addTab(binding.tabTitle.newTab().setText(it)) }

        val color = AppContextHolder.instance.getThemeColors(0)[0]
        // The second state set is empty, so it matches every state; with the same color in both
        // entries, selected and unselected tab titles look identical.
        val colorStateList = ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(color, color))
        binding.tabTitle.setTabTextColors(colorStateList)
        // Keeps up to four pages on each side of the current one alive instead of destroying them.
        binding.tabViewpager.offscreenPageLimit = 4
        val adapter = TabPagerAdapter(supportFragmentManager, fragments, titles)
        binding.tabViewpager.adapter = adapter
        binding.tabTitle.setupWithViewPager(binding.tabViewpager)
    }
}
