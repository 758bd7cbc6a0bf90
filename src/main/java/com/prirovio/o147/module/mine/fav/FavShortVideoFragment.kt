/*
 * Shows the user's favorited short videos in a two-column grid. setupRecyclerView builds the
 * adapter, the spacing decoration and a grid whose span lookup reads the adapter field. loadData
 * then attaches observers that push the view model's list, loading flag and errors into the
 * adapter, the empty view and the loading indicator.
 */
package com.prirovio.o147.module.mine.fav

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.ui.actress.FavShortVideoViewModel
import app.shortvideo.GridSpacingItemDecoration
import app.shortvideo.HomeFeedAdapter
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.svideo.ShortVideo
import com.prirovio.o147.tab.MineTabFragment

class FavShortVideoFragment : MineTabFragment<ShortVideo, FavShortVideoViewModel>() {
    private val viewModel2: FavShortVideoViewModel by viewModels()
    override fun getViewModel(): FavShortVideoViewModel = viewModel2
    private var adapter: HomeFeedAdapter? = null
    /**
     * Column count shared by the spacing decoration and the grid layout manager; the banner span
     * of 2 in the lookup is written separately and must match it.
     */
    private var spanCount = 2

    companion object {
        fun newInstance(): FavShortVideoFragment {
            return FavShortVideoFragment()
        }
    }

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = HomeFeedAdapter(2)

        // Inside apply, a bare spanCount would name the builder's property, so the fragment's
        // field is read through this@FavShortVideoFragment; the spacing is 2dp converted to
        // pixels.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration.Builder().apply { spanCount = this@FavShortVideoFragment.spanCount; spacing = SizeUtils.dp2px(
            2f) }.build())

        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // While adapter is still null the when receives null and falls to else, so every
                // cell takes one column.
                override fun getSpanSize(position: Int): Int {
                    // Banner items take the full row, everything else one column
                    return when (adapter?.getItemViewType(position)) {
                        HomeFeedAdapter.TYPE_BANNER -> 2
                        else -> 1
                    }
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner,{ newData ->
            newData?.let {
                // A non-null empty list shows the empty view; a null emission changes nothing,
                // keeping the previous list and view state.
                binding.empty.root.visibility = if (newData.isEmpty()) View.VISIBLE else View.GONE
                // Submits a fresh MutableList<Any> copy of the emitted list rather than the list
                // itself.
                adapter?.submitList(it.toMutableList<Any>())
            }
        })
        viewModel.liveData.observeLoading(viewLifecycleOwner,{ isLoading ->
            isLoading?.let {
                toggleLoading(it)
            }
        })
        viewModel.liveData.observeError(viewLifecycleOwner,{ error ->
            error?.let {
                showError2(it)
                // Clearing right after display resets the stored error, so the same error is not
                // shown twice.
                viewModel.liveData.clearError()
            }
        })
    }
}
