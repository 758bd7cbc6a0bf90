/*
 * Shows search results as a list of paired video items, using a view model built from the search
 * text in the fragment arguments. The factory passes that text, or an empty string when it is
 * absent, into SearchResultViewModel. loadData observes the item, loading and error streams to
 * fill the adapter, toggle the empty view and report failures. Launcher opens the screen inside
 * SimpleActivity with a name and the search text.
 */
package com.prirovio.o147.module.mine.searchres

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.MixedContentAdapter
import app.search.SearchResultViewModel
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment

class SearchResultFragment : MineTabFragment<Pair<VideoBean, VideoBean>, SearchResultViewModel>() {
    /**
     * A custom factory is needed because SearchResultViewModel takes a constructor argument, and
     * the arguments are read only when the view model is first created. The cast is unchecked
     * since every requested class gets a SearchResultViewModel.
     */
    private val searchViewModel: SearchResultViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val args = arguments?.getString(BaseKFragment.ARG_PARAM1) ?: ""
                return SearchResultViewModel(args) as T
            }
        }
    }
    private var adapter: MixedContentAdapter? = null

    override fun getViewModel(): SearchResultViewModel = searchViewModel

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter = MixedContentAdapter(0)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(RecyclerView.VERTICAL, SizeUtils.dp2px(10f))
        )
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        // Null emissions are skipped, the empty view follows whether the list is empty, and a new
        // mutable copy is submitted each time.
        searchViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            if (it.isEmpty()) {
                binding.empty.root.visibility = View.VISIBLE
            } else {
                binding.empty.root.visibility = View.GONE
            }
            adapter?.submitList(it.toMutableList())
        }
        searchViewModel.liveData.observeLoading(viewLifecycleOwner) {
            if (it == null) return@observeLoading
            toggleLoading(it)
        }
        // The error is shown and then cleared at once so it does not stay stored.
        searchViewModel.liveData.observeError(viewLifecycleOwner) {
            if (it == null) return@observeError
            showError2(it)
            searchViewModel.liveData.clearError()
        }
    }

    companion object Launcher {
        /**
         * The name travels under "args_2" and the search text under ARG_PARAM1, the key the view
         * model factory reads.
         */
        fun launch(context: Context, name: String, search: String) {
            SimpleActivity.startWithConfig(context, SearchResultFragment::class.java.getName()) {
                putExtra("args_2", name)
                putExtra(BaseKFragment.ARG_PARAM1, search)
            }
        }
    }
}
