/*
 * Shows ActressBean items from FavActressViewModel in a four-column grid. setupRecyclerView builds
 * the grid, its spacing and an ActressAdapter that gets the view model and the host activity's
 * pageId. loadData then observes the list, loading and error states on the live data, and also
 * favPosition, which redraws a single row. onMessage turns each non-empty event string into a
 * toast.
 */
package com.prirovio.o147.module.mine.fav

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.actress.ActressAdapter
import app.ui.actress.FavActressViewModel
import app.shortvideo.GridSpacingItemDecoration
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.base.activity.BaseActivity
import com.prirovio.o147.module.play.common.bean.ActressBean
import com.prirovio.o147.tab.MineTabFragment

class FavActressFragment : MineTabFragment<ActressBean, FavActressViewModel>() {
    private val viewModel2 by viewModels<FavActressViewModel>()
    override fun getViewModel(): FavActressViewModel = viewModel2

    companion object {
        fun newInstance() = FavActressFragment()
    }

    private var adapter: ActressAdapter? = null
    /**
     * The grid layout manager and the spacing decoration both use this value, so the gaps line up
     * with the four columns.
     */
    private val spanCount = 4

    override fun setupRecyclerView(view: RecyclerView) {
        // The cast throws if the host activity is not a BaseActivity, so this fragment can only be
        // placed in one.
        val path = (requireActivity() as BaseActivity).pageId
        adapter = ActressAdapter(viewModel, path)
        binding.recyclerView.apply {
            addItemDecoration(
                GridSpacingItemDecoration.Builder().apply {
                    // Inside the builder's apply block, a bare spanCount would mean the builder's
                    // own property, so the fragment's field is named explicitly.
                    spanCount = this@FavActressFragment.spanCount
                    spacing = SizeUtils.dp2px(2f)
                }.build()
            )
            layoutManager = GridLayoutManager(this@FavActressFragment.context, spanCount)
            // Inside recyclerView.apply, a bare adapter would mean the RecyclerView's own
            // property, so the fragment's field is named explicitly to attach it.
            adapter = this@FavActressFragment.adapter
        }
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
                adapter?.submitList(it.toMutableList())
            }
        })
        viewModel.liveData.observeLoading(viewLifecycleOwner, {
            if (it != null) {
                toggleLoading(it)
            }
        })
        viewModel.liveData.observeError(viewLifecycleOwner,  {
            if (it != null) {
                showError2(it)
                viewModel.liveData.clearError()
            }
        })
        // Only one row is redrawn here instead of resubmitting the whole list.
        viewModel.favPosition.observe(viewLifecycleOwner, {
            if (it != null) {
                // Negative positions are skipped. For example, 3 redraws only row 3, while -1 does
                // nothing.
                if (it >= 0) {
                    adapter?.notifyItemChanged(it)
                }
            }
        })
    }

    override fun onMessage(event: String) {
        super.onMessage(event)
        // An empty event string is passed to the base class but shows no toast.
        if (TextUtils.isEmpty(event)) {
            return
        }
        ToastUtils2.show(event)
    }
}
