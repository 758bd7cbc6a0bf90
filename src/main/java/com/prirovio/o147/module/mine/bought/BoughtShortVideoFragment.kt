/*
 * Shows the short videos from BoughtShortVideoViewModel in a two-column grid. setupRecyclerView
 * builds the adapter, grid layout and spacing, and loadData subscribes to the data, loading and
 * error states of the view model's liveData. Those subscriptions are tied to the view's lifecycle,
 * so they stop when the view is destroyed.
 */
package com.prirovio.o147.module.mine.bought

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mine.bought.BoughtShortVideoViewModel
import app.shortvideo.GridSpacingItemDecoration
import app.shortvideo.HomeFeedAdapter
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.svideo.ShortVideo
import com.prirovio.o147.tab.MineTabFragment

class BoughtShortVideoFragment : MineTabFragment<ShortVideo, BoughtShortVideoViewModel>() {

    companion object {
        fun newInstance() = BoughtShortVideoFragment()
    }

    private val viewModel2: BoughtShortVideoViewModel by viewModels()
    override fun getViewModel(): BoughtShortVideoViewModel = viewModel2
    private var adapter: HomeFeedAdapter? = null

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter = HomeFeedAdapter(2)
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration.Builder().apply {
                // This span count must match the GridLayoutManager's 2 below, or the spacing is
                // computed for the wrong number of columns.
                spanCount = 2
                // A 2dp gap between cells, converted to pixels for the current screen density.
                spacing = SizeUtils.dp2px(2f)
            }.build()
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner) { list ->
            list?.let {
                // An empty list shows the empty placeholder; a null emission is skipped, leaving
                // the previous state.
                if (it.isEmpty()) {
                    binding.empty.root.visibility = View.VISIBLE
                } else {
                    binding.empty.root.visibility = View.GONE
                }
                // Submits a copy rather than the emitted list object itself.
                adapter?.submitList(it.toList())
            }
        }

        viewModel.liveData.observeLoading(viewLifecycleOwner) { isLoading ->
            isLoading?.let { toggleLoading(it) }
        }

        viewModel.liveData.observeError(viewLifecycleOwner) { error ->
            error?.let {
                showError2(it)
                viewModel.liveData.clearError()
            }
        }
    }

}
