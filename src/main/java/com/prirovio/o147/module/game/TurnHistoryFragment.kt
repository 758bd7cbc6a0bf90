/*
 * Lists records from TurnHistoryViewModel in a RecyclerView. start opens it through SimpleActivity
 * by class name and passes a fixed label. setupRecyclerView builds the adapter, and the observers
 * registered in loadData fill it and drive the loading and error views.
 */
package com.prirovio.o147.module.game

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListPageBinding
import app.game.viewmodel.TurnHistoryAdapter
import app.game.viewmodel.TurnHistoryViewModel
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment

class TurnHistoryFragment : MineTabFragment<TurnHistoryMode, TurnHistoryViewModel>() {

    companion object {
        fun start(context: Context) {
            // The fragment is named by its class name; the fixed label goes in extra "args_2".
            SimpleActivity.startWithConfig(context, TurnHistoryFragment::class.java.name) {
                putExtra("args_2", "中奖记录")
            }
        }
    }

    /**
     * Null until setupRecyclerView runs; the safe call in loadData drops any list that arrives
     * before then.
     */
    private var adapter: TurnHistoryAdapter? = null
    private val historyViewModel: TurnHistoryViewModel by viewModels()

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = TurnHistoryAdapter()
        // This configures binding.recyclerView rather than the view parameter. The spacing is 10
        // dp in pixels, for example 30 px at density 3.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        historyViewModel.liveData
            .data
            .observe(viewLifecycleOwner, Observer {
                it?.let {
                    // A fresh copy is submitted, so the adapter always gets a new list instance
                    // instead of the one held by the LiveData.
                    adapter?.submitList(it.toMutableList())
                }
            })
        historyViewModel.liveData.observeLoading(viewLifecycleOwner, Observer {
            it?.let {
                toggleLoading(it)
            }
        })
        // Each error is shown once and then cleared on liveData.
        historyViewModel.liveData.observeError(viewLifecycleOwner, Observer { throwable ->
            throwable?.let {
                showError2(it)
                historyViewModel.liveData.clearError()
            }
        })
    }

    override fun getViewModel(): TurnHistoryViewModel {
        return historyViewModel
    }

}
