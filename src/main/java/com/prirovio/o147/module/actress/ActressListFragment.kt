/*
 * Shows video pairs in a RecyclerView hosted by SimpleActivity, which is opened through
 * Launcher.start. The position argument travels as text under ARG_PARAM1 and seeds the
 * ActressListViewModel built by a custom factory. setupRecyclerView creates the adapter, and
 * loadData then feeds it from liveList while driving the empty view, loading state and errors from
 * the view model.
 */
package com.prirovio.o147.module.actress

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.actress.ActressListViewModel
import app.history.adapter.MixedContentAdapter
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment

class ActressListFragment :
    MineTabFragment<Pair<VideoBean, VideoBean>, ActressListViewModel>() {

    companion object Launcher {
        /**
         * Position is stored as a string because the view model factory reads it back with
         * getString.
         */
        fun start(context: Context, name: String, position: Int) {
            SimpleActivity.startWithConfig(context, ActressListFragment::class.java.name) {
                putExtra("args_2", name)
                putExtra(BaseKFragment.ARG_PARAM1, position.toString())
            }
        }
    }

    private val viewModel2: ActressListViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // A missing argument yields an empty string rather than null.
                return ActressListViewModel(
                    arguments?.getString(BaseKFragment.ARG_PARAM1) ?: ""
                ) as T
            }
        }
    }
    override fun getViewModel(): ActressListViewModel = viewModel2


    var adapter: MixedContentAdapter? = null

    override fun setupRecyclerView(view: RecyclerView) {
        // The adapter is attached to the binding's recycler view, and loadData's submitList does
        // nothing while it is still null.
        adapter = MixedContentAdapter(0)
        (binding as RecyclerPageBinding).recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        (binding as RecyclerPageBinding).recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveList.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Only the empty view's visibility depends on this check; the list is still
                // submitted below even when it is empty.
                if (it.isNullOrEmpty()) {
                    //没有数据时展示空视图
                    (binding as RecyclerPageBinding).empty.root.visibility = View.VISIBLE
                } else {
                    (binding as RecyclerPageBinding).empty.root.visibility = View.GONE
                }
                // A new copy of the observed list is submitted, not the list itself.
                adapter?.submitList(it.toList())
            }
        })
        viewModel.liveData.observeLoading(viewLifecycleOwner, Observer {
            if (it != null) toggleLoading(it)
        })
        viewModel.liveData.observeError(viewLifecycleOwner, Observer {
            if (it != null) {
                showError2(it)
                viewModel.liveData.clearError()
            }
        })
    }
}
