/*
 * Fragment counterpart of the tabbed pager screen, nesting its pages through childFragmentManager
 * so they belong to this fragment. Subclasses provide the titles and page fragments. onViewCreated
 * builds the tabs, the adapter and a page listener, and each page change is forwarded to
 * selectPage and onTabSelected. applyTabTextSize reaches into the tab layout's private state by
 * reflection. The companion factory always returns a MineTabFragmentContainerSearch.
 */
package com.prirovio.o147.tab

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.databinding.TabViewPagerBinding
import app.history.viewmodel.TabPagerAdapter
import app.api.BaseKViewModel
import app.graphics.AppLogger
import com.shu3743.way374317ac.lubei.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.filter.MineTabFragmentContainerSearch
import com.prirovio.o147.module.login.BaseUIFragment

abstract class MineTabFragmentContainer : BaseUIFragment<BaseKViewModel, TabViewPagerBinding>() {

    abstract fun createFragments(titles: List<String>): List<LazyFragment<*, *>>
    abstract fun getTitles(): List<String>
    private val tabViewModel: BaseKViewModel by viewModels()
    override fun getViewModel(): BaseKViewModel = tabViewModel

    override fun getLayoutId(): Int  = R.layout.o147_activity_play_history
    /**
     * Empty body, so the call from onPageSelected has no effect here.
     */
    fun onTabSelected(index: Int) {

    }
    fun initStatusBar()  {

        binding.statusBarView.apply {
            // The cast needs a LinearLayout parent; the spacer is made exactly the status bar
            // height.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                height = BarUtils.getStatusBarHeight()
            }
            // Whatever is behind shows through the status bar area.
            setBackgroundColor(Color.TRANSPARENT)
        }

    }
    // Sets XTabLayout's private text sizes via reflection, then reselects the tab at the index
    fun applyTabTextSize(index: Int) {
        // getDeclaredField searches only the runtime class itself, not its superclasses, so a
        // missing field throws NoSuchFieldException.
        val mTabTextSizeField = binding.tabTitle.javaClass.getDeclaredField("mTabTextSize")
        mTabTextSizeField.isAccessible = true
        // 17 dp converted to pixels for the display density, e.g. 51 px at density 3.0.
        mTabTextSizeField.setFloat(binding.tabTitle, SizeUtils.dp2px(17.0f).toFloat())
        mTabTextSizeField.isAccessible = false
        val mTabSelectedTextSizeField =
            binding.tabTitle.javaClass.getDeclaredField("mTabSelectedTextSize")
        mTabSelectedTextSizeField.isAccessible = true
        mTabSelectedTextSizeField.setFloat(binding.tabTitle, SizeUtils.dp2px(17.0f).toFloat())
        mTabSelectedTextSizeField.isAccessible = false
        // Asks for a new layout pass so the changed sizes are measured.
        binding.tabTitle.requestLayout()
        // An index with no tab makes getTabAt return null, and the !! then throws.
        val tab = binding.tabTitle.getTabAt(index)!!
        val selectTabMethod =
            binding.tabTitle.javaClass.getDeclaredMethod("selectTab", tab.javaClass)
        selectTabMethod.isAccessible = true
        selectTabMethod.invoke(binding.tabTitle, tab)
        selectTabMethod.isAccessible = false
        AppLogger.logDebug("reflexTabTextSize success")
    }
    fun selectPage(page: Int) {
        binding.tabViewpager.currentItem = page
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar()

        val titles: List<String> = getTitles()
        val fragments: List<LazyFragment<*, *>> = createFragments(titles)

        titles.forEach { binding.tabTitle.addTab(binding.tabTitle.newTab().setText(it)) }
        // Up to four pages on either side of the current one stay alive.
        binding.tabViewpager.offscreenPageLimit = 4
        val adapter = TabPagerAdapter(childFragmentManager, fragments, titles)
        binding.tabViewpager.adapter = adapter
        binding.tabTitle.setupWithViewPager(binding.tabViewpager)
        binding.tabViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                //position表示被选中页面的位置
                selectPage(position)
                onTabSelected(position)
            }


            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    companion object {
        /**
         * The three color strings are passed unchanged to the search subclass's factory.
         */
        fun newInstance(titleNameColor: String, tabAreaColor: String, itemBackgroundColor: String): MineTabFragmentContainer {
            return MineTabFragmentContainerSearch.newInstance(titleNameColor, tabAreaColor, itemBackgroundColor)
        }
    }
}
