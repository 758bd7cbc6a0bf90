/*
 * Shows the items of one topic in a MixedContentAdapter, with the list frame and loading and error
 * helpers coming from MineTabFragment. The view model is built from the ARG_PARAM1 argument
 * string. loadData observes the item list, the loading flag and errors, and start opens a
 * SimpleActivity that hosts this fragment by class name.
 */
package com.prirovio.o147.module.mine.topic

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment
import app.history.adapter.MixedContentAdapter
import app.ui.decoration.SpaceItemDecoration
import app.topic.TopicListViewModel

class TopicListFragment : MineTabFragment<Pair<VideoBean, VideoBean>, TopicListViewModel>() {
    var adapter: MixedContentAdapter? = null
        private set
    /**
     * The factory ignores modelClass and always builds a TopicListViewModel; if ARG_PARAM1 is
     * missing, it passes an empty string.
     */
    private val viewModel2: TopicListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = arguments?.getString(BaseKFragment.ARG_PARAM1) ?: ""
                return TopicListViewModel(args) as T
            }
        }
    }
    override fun getViewModel(): TopicListViewModel = viewModel2

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter is created only here, so it stays null until setupRecyclerView runs and the
        // submitList below does nothing before then.
        adapter = MixedContentAdapter(0)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                1,
                SizeUtils.dp2px(10f)
            )
        )
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.getItems().observe(viewLifecycleOwner, Observer<List<Any?>?> { collections: List<Any?>? ->
            if (collections == null) return@Observer
            // The empty view is shown for an empty list and hidden otherwise.
            if (collections.isEmpty()) {
                binding.empty.root.visibility = View.VISIBLE
            } else {
                binding.empty.root.visibility = View.GONE
            }
            // Submitting a copy means the adapter never holds the list object that the LiveData
            // emitted.
            adapter?.submitList(collections.toMutableList())
        })

        viewModel.liveData.observeLoading(
            viewLifecycleOwner,
            Observer<Boolean?> { loading: Boolean? ->
                if (loading == null) return@Observer
                toggleLoading(loading)
            })
        viewModel.liveData.observeError(
            viewLifecycleOwner,
            Observer<Throwable?> { throwable: Throwable? ->
                if (throwable == null) return@Observer
                showError2(throwable)
                viewModel.liveData.clearError()
            })
    }

    companion object {
        fun start(context: Context, name: String, id: Int) {
            SimpleActivity.startWithConfig(
                context,
                TopicListFragment::class.java.name
            ) {
                putExtra("args_2", name)
                // The numeric id goes in as a string because the view model factory reads
                // ARG_PARAM1 with getString.
                putExtra(BaseKFragment.ARG_PARAM1, id.toString())
            }
        }
    }
}
