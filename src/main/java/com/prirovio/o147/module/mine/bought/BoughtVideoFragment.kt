/*
 * Lists pairs of VideoBean from BoughtVideoViewModel in a RecyclerView. setupRecyclerView must
 * create the adapter and spacing first, since loadData's observers feed that adapter. loadData
 * registers three observers on the view model's live data, each bound to viewLifecycleOwner. One
 * fills the adapter and toggles the empty placeholder, one passes loading flags to toggleLoading,
 * and one shows each error and then clears it.
 */
package com.prirovio.o147.module.mine.bought

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.ui.decoration.SpaceItemDecoration
import app.mine.bought.BoughtVideoViewModel
import app.history.adapter.MixedContentAdapter
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.tab.MineTabFragment

class BoughtVideoFragment : MineTabFragment<Pair<VideoBean, VideoBean>, BoughtVideoViewModel>() {
    private val viewModel2 by viewModels<BoughtVideoViewModel>()
    /**
     * Hands the base class the instance that viewModels() creates lazily and scopes to this
     * fragment.
     */
    override fun getViewModel(): BoughtVideoViewModel = viewModel2

    companion object {
        fun newInstance() = BoughtVideoFragment()
    }

    /**
     * This is null until setupRecyclerView runs. Because the observers call it through ?., a list
     * that arrives before then is skipped rather than crashing.
     */
    private var adapter: MixedContentAdapter? = null

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = MixedContentAdapter(0)
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner, {
            if (it != null) {
                // Show the empty placeholder when nothing was bought
                if (it.isEmpty()) {
                    binding.empty.root.visibility = View.VISIBLE
                } else {
                    binding.empty.root.visibility = View.GONE
                }
                // A new copy of the list is submitted rather than the LiveData value itself. The
                // placeholder is shown or hidden here to match the list.
                adapter?.submitList(it.toMutableList<Any>())
            }
        })
        // Null values are ignored, so only a real true or false reaches toggleLoading.
        viewModel.liveData.observeLoading(viewLifecycleOwner, {
            if (it != null) {
                toggleLoading(it)
            }
        })
        // The error is cleared from the live data only after showError2 has displayed it.
        viewModel.liveData.observeError(viewLifecycleOwner,  {
            if (it != null) {
                showError2(it)
                viewModel.liveData.clearError()
            }
        })
    }
}
