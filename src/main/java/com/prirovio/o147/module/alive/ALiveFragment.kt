/*
 * Hosts the live tab as a three-page container of recommend, follow and filter pages, and owns the
 * AliveViewModel that children scoped to their parent fragment share. Once its view exists, it
 * sizes the first tab's text and colors the tab strip from the app-wide colors for the live
 * navigation item. It then starts loading the live config and the gift list.
 */
package com.prirovio.o147.module.alive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.prirovio.o147.module.alive.filter.ALiveFilterFragment
import com.prirovio.o147.module.alive.follow.ALiveFollowFragment
import com.prirovio.o147.module.alive.recommend.ALiveRecommendFragment
import com.prirovio.o147.tab.LazyFragment
import com.prirovio.o147.tab.MineTabFragmentContainer
import com.shu3743.way374317ac.lubei.R
import app.tab.main.Selectable
import app.api.AppContextHolder
import app.graphics.ToastUtils2
import alive.viewmodel.AliveViewModel

class ALiveFragment : MineTabFragmentContainer(), Selectable {
    private val viewModelLazy by viewModels<AliveViewModel>()

    /**
     * The titles argument is not read, and each call builds new page instances.
     */
    override fun createFragments(titles: List<String>): List<LazyFragment<*, *>> {
        // Order must match getTitles(): index 0 is recommend, index 1 is follow, index 2 the filter.
        return listOf(
            ALiveRecommendFragment.newInstance(),
            ALiveFollowFragment.newInstance(),
            ALiveFilterFragment(),
        )
    }

    override fun getTitles(): List<String> {
        return listOf(
            getString(R.string.recommend),
            getString(R.string.follow),
            getString(R.string.filter)
        )
    }

    /**
     * Always reports false for the Selectable check.
     */
    override fun isChecked(): Boolean {
        return false
    }


    override fun getViewModel(): AliveViewModel = viewModelLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tab sizing waits until the fragment is started; any Throwable it raises is shown as a
        // toast, and the pager is moved back to page 0.
        lifecycleScope.launchWhenStarted {
            try {
                applyTabTextSize(0)
            } catch (e: Throwable) {
                ToastUtils2.showToast(e.message)
                selectPage(0)
            }
        }
        AppContextHolder.getViewModel().getTabColors(R.id.nav_live).second.apply {
            binding.tabTitle.setTabTextColors(this)
        }
        getViewModel().loadALiveConfig()
        getViewModel().loadAliveGifts()
    }
}
