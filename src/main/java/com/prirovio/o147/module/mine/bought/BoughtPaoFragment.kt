/*
 * Shows the Pao pairs from BoughtPaoViewModel in a single spaced list. setupRecyclerView attaches
 * the adapter and spacing, and loadData subscribes to the data, loading and error states of the
 * view model's liveData. Those subscriptions are tied to the view's lifecycle, so they stop when
 * the view is destroyed.
 */
package com.prirovio.o147.module.mine.bought

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.apps.label.PaoPairAdapter
import app.mine.bought.BoughtPaoViewModel
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.simple.pao.Pao
import com.prirovio.o147.tab.MineTabFragment

class BoughtPaoFragment : MineTabFragment<Pair<Pao, Pao>, BoughtPaoViewModel>() {

    companion object {
        fun newInstance() = BoughtPaoFragment()
    }

    private val viewModel2: BoughtPaoViewModel by viewModels()
    override fun getViewModel(): BoughtPaoViewModel = viewModel2
    private var adapter: PaoPairAdapter? = null

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter = PaoPairAdapter()
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner) { list ->
            list?.let {
                // An empty list shows the empty placeholder; a null emission is skipped entirely,
                // leaving the previous list and placeholder state.
                if (it.isEmpty()) {
                    binding.empty.root.visibility = View.VISIBLE
                } else {
                    binding.empty.root.visibility = View.GONE
                }
                // A copy is submitted, so the adapter never holds the same list object the view
                // model emits.
                adapter?.submitList(it.toList())
            }
        }

        viewModel.liveData.observeLoading(viewLifecycleOwner) { isLoading ->
            isLoading?.let { toggleLoading(it) }
        }

        viewModel.liveData.observeError(viewLifecycleOwner) { error ->
            error?.let {
                showError2(it)
                // The error is cleared right after it is shown.
                viewModel.liveData.clearError()
            }
        }
    }

}
