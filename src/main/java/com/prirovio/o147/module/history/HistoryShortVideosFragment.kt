/*
 * Shows the short-video watch history as a grid backed by ShortVideoHistoryViewModel.
 * setupRecyclerView creates the adapter, adds spacing and installs a grid layout whose span lookup
 * asks that same adapter for each item's view type. loadData then subscribes to the view model's
 * live data. Each data update toggles the empty view and submits the list. Loading and error
 * updates go to the base fragment's toggleLoading and showError2.
 */
package com.prirovio.o147.module.history

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.history.viewmodel.ShortVideoHistoryViewModel
import app.shortvideo.GridSpacingItemDecoration
import app.shortvideo.HomeFeedAdapter
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.svideo.ShortVideo
import com.prirovio.o147.tab.MineTabFragment

class HistoryShortVideosFragment : MineTabFragment<ShortVideo, ShortVideoHistoryViewModel>() {
    private val viewModel2 by viewModels<ShortVideoHistoryViewModel>()
    override fun getViewModel(): ShortVideoHistoryViewModel = viewModel2
    private var adapter: HomeFeedAdapter? = null
    /**
     * Shared by the spacing decoration and the GridLayoutManager, so the spacing math and the
     * column count agree.
     */
    private var spanCount = 2

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = HomeFeedAdapter(2)
        (binding as RecyclerPageBinding).recyclerView.addItemDecoration(GridSpacingItemDecoration.Builder().apply { spanCount = this@HistoryShortVideosFragment.spanCount; spacing = SizeUtils.dp2px(2f) }.build())
        (binding as RecyclerPageBinding)
                .recyclerView
                .layoutManager =
                GridLayoutManager(
                        context,
                        spanCount
                ).also {
                    it.spanSizeLookup =
                            object : GridLayoutManager.SpanSizeLookup() {
                                // Banner items take the full row width
                                override fun getSpanSize(position: Int): Int {
                                    // With two columns, a banner returns 2 and fills its row,
                                    // while other items return 1 and sit two to a row. Before the
                                    // adapter exists, the null-safe call never matches, so every
                                    // item gets 1.
                                    return if (adapter?.getItemViewType(position) == HomeFeedAdapter.TYPE_BANNER) 2
                                    else 1
                                }
                            }
                }
        (binding as RecyclerPageBinding).recyclerView.adapter = adapter
    }

    override fun loadData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null value
        // is skipped and leaves the list unchanged.
        viewModel.liveData.observeData(viewLifecycleOwner) { data ->
            if (data != null) {
                // An empty list still reaches submitList below; the empty view is shown or
                // hidden here.
                if (data.isEmpty()) {
                    (binding as RecyclerPageBinding).empty.root.visibility = View.VISIBLE
                } else {
                    (binding as RecyclerPageBinding).empty.root.visibility = View.GONE
                }
                // toMutableList builds a new MutableList<Any>, so typed ShortVideo data can go to
                // an adapter that takes mixed item types.
                adapter?.submitList(data.toMutableList<Any>())
            }
        }
        viewModel.liveData.observeLoading(viewLifecycleOwner) { loading -> if (loading != null) toggleLoading(loading) }
        viewModel.liveData.observeError(viewLifecycleOwner) { error ->
            if (error != null) {
                showError2(error)
                // Clearing the error after showing it keeps the same stored error from being shown
                // again.
                viewModel.liveData.clearError()
            }
        }
    }
}
