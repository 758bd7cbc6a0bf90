/*
 * Shows a followed-live feed in which a ConcatAdapter places a header adapter above the feed
 * adapter in the bound RecyclerView. The fragment's own FollowViewModel drives both lists: its
 * resultState flow updates the progress bar, the refresh layout and the feed, while its
 * isLoadingData flow sets the header. A second AliveViewModel, scoped to the parent fragment, is
 * told after each successful load. applyParams is called with empty parameters when the view is
 * created and on every onShow.
 */
package com.prirovio.o147.module.alive.follow

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.alive.follow.FollowTopAdapter
import app.alive.follow.FollowViewModel
import alive.viewmodel.AliveViewModel
import alive.viewmodel.LiveFeedAdapter
import app.databinding.BaseRefreshProgressBinding
import app.graphics.ToastUtils2
import app.paging.addLoadNextPageListener
import com.prirovio.o147.module.alive.ALiveChildFragment
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.ApiStatus
import com.prirovio.o147.module.alive.plays.ALivePlaysFragment
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

class ALiveFollowFragment : ALiveChildFragment<FollowViewModel>() {
    private val vm: FollowViewModel by viewModels()
    override fun getViewModel(): FollowViewModel = vm
    /**
     * The owner is the parent fragment, so this view model is shared with that parent;
     * requireParentFragment throws if there is no parent.
     */
    private val pvm: AliveViewModel by viewModels({ requireParentFragment() })
    val viewModel2: AliveViewModel
        get() = pvm

    /**
     * This does nothing; requests come only from onShow and onViewCreated.
     */
    override fun lazyLoad() {
        return
    }

    override fun onShow() {
        super.onShow()

        vm.applyParams(emptyMap())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val adapter0 = LiveFeedAdapter {
                // A click on the f_changed view re-applies empty parameters. Any other click opens
                // ALivePlaysFragment from the view's tags, using position 0 and an empty id when a
                // tag is missing or has another type.
                if (it.id == R.id.f_changed) {
                    vm.applyParams(mapOf())
                } else {
                    val data = it.getTag(R.id.adapter_tag) as? ALiveData
                    val pos = it.getTag(R.id.adapter_tag_position) as? Int
                    ALivePlaysFragment.launch(
                        childFragmentManager, ALivePlaysFragment.TYPE_GIFT, pos ?: 0, data?.id ?: ""
                    )
                }
            }
            // Header clicks are not handled
            val adapterTop = FollowTopAdapter {

            }
            val adapter = ConcatAdapter(
                adapterTop, adapter0
            )

            recyclerView.adapter = adapter

            recyclerView.addLoadNextPageListener(0) { vm.reset() }

            // Collection pauses while the view lifecycle is below STARTED, and collectLatest drops
            // an unfinished handler when a newer state arrives.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                vm.resultState.collectLatest {
                    when (it.status) {
                        ApiStatus.SUCCESS -> {
                            progressBar.hide()
                            refreshLayout.finishRefresh()
                            // The feed comes from listState, not from the result's data, so
                            // SUCCESS shows whatever list the view model holds at that moment.
                            val ds = vm.listState.value
                            adapter0.submitList(ds)
                            pvm.tellFollowPageRefresh("")
                        }
                        ApiStatus.LOADING -> {
                            val ds = it.data as List<*>?

                            if (ds.isNullOrEmpty()) {
                                progressBar.show()
                            } else {
                                progressBar.hide()
                            }
                        }

                        ApiStatus.ERROR -> {
                            progressBar.hide()
                            refreshLayout.finishRefresh()
                            // A null message falls back to a fixed text.
                            ToastUtils2.show("${it.message ?: "empty error"}")
                        }
                        else -> {}
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                vm.isLoadingData.collect {
                    // The header item is shown only while the flag is true
                    adapterTop.submitList(listOf(it).filter { it })
                }
            }

            vm.applyParams(emptyMap())
        }
    }

    companion object Factory {
        fun newInstance(): ALiveFollowFragment {
            val fragment = ALiveFollowFragment()
            // An empty Bundle makes arguments non-null.
            fragment.arguments = bundleOf()
            return fragment
        }
    }
}
