/*
 * Base class for live-stream list pages that sit inside a pull-to-refresh layout and are backed by
 * a LiveFeedViewModel subclass. When the view is created it sets up three paths. Pulling down
 * calls onShow. Each new selectedLive value is forwarded as an id, or null, to the AliveViewModel
 * held by the parent fragment. A NamedEvent named after ALivePlaysFragment makes the feed call
 * applyParams. The lifecycle overrides only log.
 */
package com.prirovio.o147.module.alive

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.prirovio.o147.module.alive.plays.ALivePlaysFragment
import com.prirovio.o147.tab.LazyFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.shu3743.way374317ac.lubei.R
import app.databinding.BaseRefreshProgressBinding
import app.event.NamedEvent
import app.bus.EventBus
import app.viewmodel.SharedViewModelOwner
import app.graphics.AppLogger
import alive.viewmodel.AliveViewModel
import alive.viewmodel.LiveFeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest

abstract class ALiveChildFragment<VM : LiveFeedViewModel>
    : LazyFragment<VM, BaseRefreshProgressBinding>() {

    /**
     * Scoped to requireParentFragment(), so sibling pages under the same parent read and write one
     * AliveViewModel instance; first access before the fragment has a parent fragment throws
     * IllegalStateException.
     */
    private val viewModelLazy by viewModels<AliveViewModel>(
        ownerProducer = { requireParentFragment() })

    private val layoutId: Int = R.layout.o147_fragment_alive_filter
    override fun getLayoutId(): Int = layoutId

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.logDebug("onDestroy  " + this::class.java.simpleName)
    }

    override fun onPause() {
        super.onPause()
        AppLogger.logDebug("onPause  " + this::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug("onResume  " + this::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        AppLogger.logDebug("onStart  " + this::class.java.simpleName)
    }

    override fun onStop() {
        super.onStop()
        AppLogger.logDebug("onStop  " + this::class.java.simpleName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(activity))
        binding.refreshLayout.setOnRefreshListener {
            onShow()
            // The argument is a delay in milliseconds, so the refresh header closes 10 seconds
            // after the pull, independent of when onShow's work ends.
            binding.refreshLayout.finishRefresh(10000)
        }
        // Collection runs only while the view lifecycle is at least STARTED and ends with the
        // view; collectLatest cancels handling of a selection as soon as a newer one is emitted.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // 选中的直播变化时 通知父页面刷新关注页
            getViewModel().selectedLive.collectLatest {
                AppLogger.logDebug("ALiveChildFragment: tellFollowPageRefresh: ${it?.id}")
                viewModelLazy.tellFollowPageRefresh(it?.id)
            }
        }
        // 播放页发出更新事件时 重新请求数据
        SharedViewModelOwner.create(EventBus::class.java)
            .observeEvent(
                viewLifecycleOwner,
                NamedEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: NamedEvent ->
                if (event.name == ALivePlaysFragment::class.java.simpleName) {
                    AppLogger.logDebug("${this.javaClass.simpleName} 需要更新界面 请求更新")
                    // An empty map is passed, so any filtering comes from whatever applyParams
                    // keeps or defaults to.
                    getViewModel().applyParams(mapOf())
                }
            }
    }
}
