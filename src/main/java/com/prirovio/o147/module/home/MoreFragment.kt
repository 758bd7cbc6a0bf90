/*
 * Shows a list of VideoBean pairs that MoreViewModel loads for a cid taken from the fragment
 * arguments. It also switches an empty view, a loading indicator and error display. start opens it
 * inside SimpleActivity by class name. setupRecyclerView creates the adapter and loadData then
 * feeds it. A feed update that arrives before the adapter exists is dropped without error.
 */
package com.prirovio.o147.module.home

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.MixedContentAdapter
import app.history.adapter.MoreViewModel
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment
import app.ui.decoration.SpaceItemDecoration

class MoreFragment : MineTabFragment<Pair<VideoBean, VideoBean>, MoreViewModel>() {

    override fun getViewModel(): MoreViewModel {
        return viewModelLazy.value
    }

    /**
     * The factory reads the cid when the view model is first created, and a missing argument
     * yields an empty cid.
     */
    private val viewModelLazy: Lazy<MoreViewModel> = viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val cid = arguments?.getString(KEY_CID) ?: ""
                // Every requested class gets a MoreViewModel built with this cid.
                return MoreViewModel(cid) as T
            }
        }
    }

    companion object {
        val KEY_CID = BaseKFragment.KEY_CID

        fun start(context: Context, name: String, id: String) {
            SimpleActivity.start(context, MoreFragment::class.java.name, name, id)
        }
    }

    var adapter: MixedContentAdapter? = null

    override fun setupRecyclerView(recyclerView: RecyclerView) {
        adapter = MixedContentAdapter(0)
        // 10dp is converted to pixels for the space between items.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        binding.recyclerView.adapter = adapter

    }

    override fun loadData() {
        // 注册LiveData的观察者，监听数据变化
        viewModel.feed.observe(viewLifecycleOwner, Observer {
            // A null value is skipped and leaves the current list and empty view unchanged, while
            // an empty list shows the empty view and still clears the adapter.
            if (it != null) {
                if (it.isEmpty()) {
                    binding.empty.root.visibility = View.VISIBLE
                } else {
                    binding.empty.root.visibility = View.GONE
                }
                // The pairs are copied into a MutableList<Any> to match the adapter's item type.
                adapter?.submitList(it.toMutableList<Any>())
            }
        })

        viewModel.liveData.observeLoading(viewLifecycleOwner, Observer {
            it?.also { toggleLoading(it) }
        })
        viewModel.liveData.observeError(viewLifecycleOwner, Observer {
            it?.also {
                showError2(it)
                // The stored error is cleared once it has been shown.
                viewModel.liveData.clearError()
            }
        })
    }


}
