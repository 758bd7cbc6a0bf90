/*
 * Shows a list of VideoBean items in a MixedContentAdapter with 10dp spacing, under a title chosen
 * by the caller. open launches it through SimpleActivity.startWithConfig and puts the title into
 * the launch intent under "args_2". Items come from the view model's itemsLiveData, and each
 * update sets the empty view and submits a copy of the list.
 */
package com.prirovio.o147.module.mine.quality

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.history.adapter.MixedContentAdapter
import app.mine.quality.QualityListViewModel
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment

class QualityListFragment : MineTabFragment<VideoBean, QualityListViewModel>() {
    private val viewModel2: QualityListViewModel by viewModels()
    override fun getViewModel(): QualityListViewModel = viewModel2

    private var adapter: MixedContentAdapter? = null

    /**
     * Never reassigned in this class, so the adapter is always built with 0.
     */
    private var columnCount = 0

    companion object {
        fun open(context: Context, title: String) {
            SimpleActivity.startWithConfig(context, QualityListFragment::class.java.name) {
                putExtra("args_2", title)
            }
        }
    }

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = MixedContentAdapter(columnCount)

        // Same decoration class as the order list, but with a 10dp gap.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        // The list comes from itemsLiveData, while loading and error state still come from liveData.
        viewModel.itemsLiveData.observe(viewLifecycleOwner,{ newData ->
            newData?.let {
                binding.empty.root.visibility = if (newData.isEmpty()) View.VISIBLE else View.GONE
                // A copy is submitted, so later changes to the emitted list do not alter the list
                // the adapter holds.
                adapter?.submitList(it.toMutableList())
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
                // Cleared after display so the same error is not shown again.
                viewModel.liveData.clearError()
            }
        })
    }
}
