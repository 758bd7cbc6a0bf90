/*
 * Hosts a web page as a tab of the main screen and relays payment-page events to a listener.
 * newInstance puts the URL and nav id into the fragment arguments. onViewCreated then starts two
 * independent tasks. The first is a lifecycle-bound coroutine that may apply colors to a hosting
 * MainTabActivity. The second is an EventBus observer tied to the view lifecycle that turns
 * VipFragment or CoinFragment events into "vip" or "coin" for callback.
 */
package com.prirovio.o147.module.webview.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.bus.EventBus
import app.event.NamedEvent
import app.viewmodel.SharedViewModelOwner
import app.media.filter.ResultCallback
import app.tab.main.Selectable
import com.shu3743.way374317ac.lubei.R
import com.prirovio.o147.module.hotpage.initColors
import com.prirovio.o147.module.pay.CoinFragment
import com.prirovio.o147.module.pay.VipFragment
import com.prirovio.o147.module.tab.MainTabActivity
import kotlinx.coroutines.Dispatchers

class TabWebFragment: NewWebFragment(), Selectable {
    /**
     * Receives "vip" or "coin"; while it is null, matching events are dropped without any effect.
     */
    var callback: ResultCallback? = null
    /**
     * Always reports unchecked, whatever the tab state.
     */
    override fun isChecked(): Boolean = false

    companion object {
        fun newInstance(url: String, navId: Int): TabWebFragment {
            val fragment = TabWebFragment().apply {
                // Both values go into the arguments bundle, so they are kept when the fragment is
                // recreated.
                arguments = bundleOf(NewWebFragment.PARAM_URL to  url, NewWebFragment.NAV_ID_KEY to  navId)
            }
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            val clz = javaClass.simpleName
            val activity = requireActivity()
            // Only a MainTabActivity host gets colors; in any other activity the block does
            // nothing.
            if (activity is MainTabActivity) {
                // Maps the fragment class to the bottom navigation item it belongs to
                val navId = when (clz) {
                    "HomeFragment" -> R.id.nav_home
                    "TopicFragment", "NewTopicFragment" -> if ((parentFragment == null)) R.id.nav_topic else 0
                    "ShortVideoFragment" -> if ((parentFragment == null)) R.id.nav_short else 0
                    "ShortVideoPlayFragment" -> if (parentFragment == null) R.id.nav_tiktok else 0
                    "NewMineFragment" -> R.id.nav_mine
                    "PaoFragment" -> R.id.nav_find
                    "MineTabFragmentContainerSearch" -> R.id.nav_search
                    "ALiveFragment" -> R.id.nav_live
                    "HotPlayFragment2" -> R.id.nav_hot
                    "X5Fragment" -> R.id.nav_web
                    "NewGameFragment" -> R.id.nav_games_web
                    "NewGameNativeFragment" -> R.id.nav_games
                    else -> 0
                }
                // 0 means the class name matched no entry, or a topic or short-video fragment sits
                // inside a parent fragment, so colors are left alone.
                if (navId != 0) {
                    activity.initColors(this@TabWebFragment, navId)
                }
            }
        }
        // The observer runs only while the view is at least STARTED, runs without redispatch when
        // already on the main thread, and is removed with the view lifecycle.
        SharedViewModelOwner.create(EventBus::class.java).observeEvent(viewLifecycleOwner, NamedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { event: NamedEvent ->
            val s = when (event.name) {
                VipFragment::class.java.simpleName -> "vip"
                CoinFragment::class.java.simpleName -> "coin"
                else -> return@observeEvent
            }
            callback?.let { it.invoke(s) }
        }
    }


}
