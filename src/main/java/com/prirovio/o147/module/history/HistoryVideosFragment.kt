/*
 * Shows the video watch history as a vertical list from VideoHistoryViewModel, where each item is
 * a pair of VideoBean whose second value may be null. The data, loading and error updates flow the
 * same way as in the short-video history page. The Launcher companion opens this fragment inside
 * SimpleActivity by its class name, with a title string as an extra.
 */
package com.prirovio.o147.module.history

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.history.viewmodel.VideoHistoryViewModel
import app.history.adapter.MixedContentAdapter
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment
import com.shu3743.way374317ac.lubei.R

class HistoryVideosFragment : MineTabFragment<Pair<VideoBean, VideoBean?>, VideoHistoryViewModel>() {
    private val viewModel2 by viewModels<VideoHistoryViewModel>()
    override fun getViewModel(): VideoHistoryViewModel = viewModel2
    private var adapter: MixedContentAdapter? = null

    override fun setupRecyclerView(view: RecyclerView) {
        // Spacing of 10dp is added between items, and no layout manager is set here.
        adapter = MixedContentAdapter(spanCount = 0)
        (binding as RecyclerPageBinding).recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(10f)))
        (binding as RecyclerPageBinding).recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner) { data ->
            if (data != null) {
                if (data.isEmpty()) {
                    (binding as RecyclerPageBinding).empty.root.visibility = View.VISIBLE
                } else {
                    (binding as RecyclerPageBinding).empty.root.visibility = View.GONE
                }
                // Each Pair goes to the adapter as one untyped item in a new list.
                adapter?.submitList(data.toMutableList<Any>())
            }
        }
        viewModel.liveData.observeLoading(viewLifecycleOwner) { loading -> if (loading != null) toggleLoading(loading) }
        viewModel.liveData.observeError(viewLifecycleOwner) { error ->
            if (error != null) {
                showError2(error)
                viewModel.liveData.clearError()
            }
        }
    }

    companion object Launcher {

        fun createFragment(): HistoryVideosFragment = HistoryVideosFragment()

        /**
         * Passes the fragment's fully qualified class name to SimpleActivity instead of an
         * instance. The lambda adds extras to the launch intent.
         */
        fun launch(context: Context) {
            SimpleActivity.startWithConfig(
                context,
                HistoryVideosFragment::class.java.name,
            ) {
                // The key "args_2" carries the localized watch_record string.
                putExtra(
                    "args_2",
                    context.getString(R.string.watch_record),
                )
            }
        }
    }
}
