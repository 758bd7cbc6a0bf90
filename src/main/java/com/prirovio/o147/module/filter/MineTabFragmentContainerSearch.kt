package com.prirovio.o147.module.filter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.graphics.DrawableUtils
import app.graphics.ToastUtils
import app.tab.main.Selectable
import app.tab.main.ThemeColors
import com.shu3743.way374317ac.lubei.R
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.tab.MainTabActivity
import com.prirovio.o147.tab.LazyFragment
import com.prirovio.o147.tab.MineTabFragmentContainer

class MineTabFragmentContainerSearch : MineTabFragmentContainer(), Selectable {
    /** The tab-area colours this container was made with. */
    val tabAreaColor: String? get() = arguments?.getString(BaseKFragment.argParam2)
    companion object {
        /**
         * toInt() throws NumberFormatException unless the text is a decimal integer. The value is
         * stored as an Int under argParam3.
         */
        fun newInstance(titleNameColor: String, tabAreaColor: String, itemBackgroundColor: String): MineTabFragmentContainerSearch {
            return MineTabFragmentContainerSearch().apply {
                arguments = bundleOf(
                    BaseKFragment.argParam1 to titleNameColor,
                    BaseKFragment.argParam2 to tabAreaColor,
                    BaseKFragment.argParam3 to itemBackgroundColor.toInt()
                )

            }
        }
    }

    override fun createFragments(titles: List<String>): List<LazyFragment<*, *>> {
        // This order must match getTitles, because title i labels fragment i.
        return listOf(
            NewSearchFragment.newInstance(),
            NewFilterFragment2.newInstance(),
            NewActressFragment.newInstance(),
        )
    }

    override fun getTitles(): List<String> {
        return listOf(
            getString(R.string.search),
            getString(R.string.filter),
            getString(R.string.jav),
        )
    }

    override fun isChecked(): Boolean {
        return true
    }

    fun getTabAreaColor(): String {
        return arguments?.getString(BaseKFragment.argParam2) ?: ThemeColors.lightColors
    }

    override fun onResume() {
        super.onResume()
        val acnew = activity
        // This only applies when the host is MainTabActivity.
        if (acnew is MainTabActivity) {
            acnew.setGiftGroupVisible(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenStarted {
            // If setting the text size fails, the error is shown and page 1 is selected instead.
            kotlin.runCatching {
                applyTabTextSize(1)
            }.onFailure {
                ToastUtils.showLong(it.message)
                selectPage(1)
            }
        }
        run {
            val ac1 = requireActivity()
            BarUtils.setStatusBarColor(ac1.window, Color.TRANSPARENT)
        }
        // The text color comes from argParam1, the titleNameColor, not from argParam2. It falls
        // back to the light colors.
        val tabAreaCol = arguments?.getString(BaseKFragment.argParam1) ?: ThemeColors.lightColors
        binding.tabTitle.setTabTextColors(DrawableUtils.parseColorStateList(tabAreaCol))
    }
}
