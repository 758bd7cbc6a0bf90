/*
 * Lists pairs of VideoBean from FavMovieViewModel in a RecyclerView, using the same setup as the
 * bought-videos tab. setupRecyclerView attaches a MixedContentAdapter with spacing. loadData then
 * observes the view model's live data for the list, the loading flag and errors, all bound to
 * viewLifecycleOwner. The list observer also switches the empty placeholder on or off.
 */
package com.prirovio.o147.module.mine.fav

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.SpaceItemDecoration
import app.ui.actress.FavMovieViewModel
import app.history.adapter.MixedContentAdapter
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.tab.MineTabFragment

class FavMovieFragment : MineTabFragment<Pair<VideoBean, VideoBean>, FavMovieViewModel>() {
    private val viewModel2 by viewModels<FavMovieViewModel>()
    override fun getViewModel(): FavMovieViewModel = viewModel2

    companion object {
        fun newInstance() = FavMovieFragment()
    }

    /**
     * This stays null until setupRecyclerView runs, and the ?. call skips any list delivered
     * before that.
     */
    private var adapter: MixedContentAdapter? = null

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = MixedContentAdapter(0)
        // The spacing is 10dp, converted to pixels for the current screen density by SizeUtils.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner, {
            if (it != null) {
                // Show the empty placeholder when there are no favourites
                if (it.isEmpty()) {
                    binding.empty.root.visibility = View.VISIBLE
                } else {
                    binding.empty.root.visibility = View.GONE
                }
                // A new copy of the list is submitted. The placeholder is shown or hidden here to
                // match the list.
                adapter?.submitList(it.toMutableList<Any>())
            }
        })
        viewModel.liveData.observeLoading(viewLifecycleOwner, {
            if (it != null) {
                toggleLoading(it)
            }
        })
        // Each non-null error is shown through showError2 and then cleared from the live data.
        viewModel.liveData.observeError(viewLifecycleOwner,  {
            if (it != null) {
                showError2(it)
                viewModel.liveData.clearError()
            }
        })
    }
}
