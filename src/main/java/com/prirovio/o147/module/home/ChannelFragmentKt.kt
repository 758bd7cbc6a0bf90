/*
 * Hosts a channel page whose config buttons come from a view model owned by the parent fragment,
 * and reloads the page whenever an EventChange arrives with differing ids. newInstance keeps the
 * given view model as fallbackViewModel and packs cid, the two flags, the view model kind and the
 * channel name into arguments. buildConfigBtns resolves parentViewModel from the parent fragment
 * on its first call and reuses it after that. onRefresh runs the base refresh and then
 * onReload(true).
 */
package com.prirovio.o147.module.home

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.bus.EventBus
import app.callback2.HotPlayViewModel
import app.event.EventChange
import app.home.data.HomeViewModel2
import app.viewmodel.SharedViewModelOwner
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel
import com.prirovio.o147.module.ConfigBtn
import kotlinx.coroutines.Dispatchers

class ChannelFragmentKt : ChannelFragment() {

    companion object {
        val KEY_FIRST = "arg1"
        val KEY_SECOND = "arg2"
        val KEY_VIEW_MODEL_TYPE = "arg3"
        val KEY_CHANNEL_NAME = "arg4"


        fun newInstance(
            viewModel: BaseHomeAndHotViewModel,
            cid: Int,
            isFirst: Boolean,
            isSecond: Boolean,
            channelName: String
        ): ChannelFragmentKt {
            return ChannelFragmentKt().apply {
                fallbackViewModel = viewModel
                // KEY_VIEW_MODEL_TYPE records only whether the view model is a HomeViewModel2, so
                // buildConfigBtns can fetch the matching instance by type from the parent.
                arguments = bundleOf(
                    "cid" to cid,
                    KEY_FIRST to isFirst,
                    KEY_SECOND to isSecond,
                    KEY_VIEW_MODEL_TYPE to (viewModel is HomeViewModel2),
                    KEY_CHANNEL_NAME to channelName
                )
            }
        }
    }

    lateinit var parentViewModel: BaseHomeAndHotViewModel

    override fun onRefresh() {
        super.onRefresh()
        // Runs only after the base refresh has finished.
        onReload(true)
    }

    override fun buildConfigBtns(cid: Int): List<ConfigBtn> {
        // Resolved once, so later calls reuse the same instance.
        if (!::parentViewModel.isInitialized) {
            // Missing arguments or a missing key both default to true, which selects
            // HomeViewModel2.
            val useMiddleViewModel = arguments?.getBoolean(KEY_VIEW_MODEL_TYPE, true) ?: true
            parentViewModel = if (useMiddleViewModel) {
                // Scoping to requireParentFragment() shares the parent's instance with sibling
                // channels, and it throws IllegalStateException if the fragment has no parent
                // fragment.
                val middleViewModel: HomeViewModel2 by viewModels({ requireParentFragment() })
                middleViewModel
            } else {
                val middleViewModel: HotPlayViewModel by viewModels({ requireParentFragment() })
                middleViewModel
            }
        }

        return parentViewModel.getConfigButtons(cid)
    }

    override fun onDestroy() {
        arguments?.getString(KEY_CHANNEL_NAME)
        super.onDestroy()
    }

    override fun onDestroyView() {
        arguments?.getString(KEY_CHANNEL_NAME)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        arguments?.getString(KEY_CHANNEL_NAME)
    }

    override fun onStop() {
        super.onStop()
        arguments?.getString(KEY_CHANNEL_NAME)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to this fragment's view and delivers only while it is at least STARTED.
        SharedViewModelOwner.create(EventBus::class.java)
            .observeEvent(
                viewLifecycleOwner,
                EventChange::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: EventChange ->
                if (TextUtils.equals(event.newId, event.oldId)) {
                    return@observeEvent
                }
                // launchWhenStarted holds the refresh until the fragment itself is at least
                // STARTED.
                lifecycleScope.launchWhenStarted {
                    onRefresh()
                }
            }

        arguments?.getString(KEY_CHANNEL_NAME)
    }
}
