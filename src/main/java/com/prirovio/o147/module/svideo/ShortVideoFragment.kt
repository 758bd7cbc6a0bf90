/*
 * Shows a grid feed of short videos, paging in more items as the user scrolls, and can run as a
 * standalone screen with its own toolbar. Arguments set by newInstance supply the cid and span
 * count, which are used to build both the view model and the adapter, and supply the title and
 * color used for the toolbar. The first load runs only once the page is both visible and its view
 * is created; hasLoaded, shared by tryLoadData and the data observer, keeps that guarded load from
 * repeating. The view model's videoLiveData drives the adapter contents, the error snackbar with
 * retry view, and the loading indicator.
 */
package com.prirovio.o147.module.svideo

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarRecyclerBinding
import app.shortvideo.GridSpacingItemDecoration
import app.shortvideo.HomeFeedAdapter
import app.shortvideo.ShortVideoViewModel
import app.tab.main.Selectable
import app.graphics.AppLogger
import app.graphics.DrawableUtils
import com.shu3743.way374317ac.lubei.R
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.tab.LazyFragment

class ShortVideoFragment : LazyFragment<ShortVideoViewModel, ToolbarRecyclerBinding>(), Selectable {

    /**
     * Scoped to this fragment; the factory ignores modelClass and always returns
     * createViewModel(), so the view model is built from the arguments on first access.
     */
    private val shortVideoViewModel: ShortVideoViewModel by viewModels(
            ownerProducer = { this },
            factoryProducer = {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return createViewModel() as T
                    }
                }
            }
    )

    override fun getViewModel(): ShortVideoViewModel = shortVideoViewModel

    override fun getLayoutId(): Int = R.layout.o147_fragment_short_video

    override fun lazyLoad() {
        tryLoadData()
    }

    private fun createViewModel(): ShortVideoViewModel {
        // The fallbacks apply only when there is no arguments bundle at all; a bundle without
        // ARG_PARAM2 makes getInt return 0, not 2.
        val cid = arguments?.getString(BaseKFragment.ARG_PARAM1) ?: "cid"
        val spanCount = arguments?.getInt(BaseKFragment.ARG_PARAM2) ?: 2
        return ShortVideoViewModel(cid, spanCount)
    }

    override fun onRefresh() {
        super.onRefresh()
        // Refresh passes false, while reload forwards its own flag and the scroll listener passes
        // true, so the flag is how callers pick the kind of load.
        shortVideoViewModel.loadData(false)
    }

    override fun onReload(refresh: Boolean) {
        super.onReload(refresh)
        shortVideoViewModel.loadData(refresh)
    }

    override fun isChecked(): Boolean {
        return false
    }

    // Banner items take the whole row, every other item a single span.
    class SpanSizeLookup(private val adapter: HomeFeedAdapter, private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Example with spanCount 2: a banner takes both spans and fills its row, while videos
            // take one span each, giving two per row.
            return if (adapter.getItemViewType(position) == HomeFeedAdapter.TYPE_BANNER) spanCount else 1
        }
    }

    companion object {

        fun newInstance(cid: String, spanCount: Int = 2, title: String? = null, color: String? = null): ShortVideoFragment {
            return ShortVideoFragment().apply {
                // Title and color may be null; onViewCreated reads a missing title as a cue to
                // hide the toolbar.
                arguments = bundleOf(BaseKFragment.ARG_PARAM1 to cid, BaseKFragment.ARG_PARAM2 to spanCount,
                        BaseKFragment.ARG_PARAM3 to title, BaseKFragment.ARG_PARAM4 to color)
            }
        }
    }


    private var hasLoaded = false

    private var retryAction: (() -> Unit)? = null

    fun updateLoadingState(loading: Boolean) {
        // Returns without loading when the fragment is not attached to an activity.
        activity?.application ?: return
        shortVideoViewModel.loadData(loading)
    }

    fun setRetryAction(retryAction: (() -> Unit)?) {
        this.retryAction = retryAction
    }

    override fun setUserVisible(visible: Boolean) {
        super.setUserVisible(visible)
        tryLoadData()
    }

    private fun tryLoadData() {
        // Called from both lazyLoad and setUserVisible, so whichever of visibility and view
        // creation comes second starts the first load.
        if (userVisible && viewCreated && !hasLoaded) {
            hasLoaded = true
            shortVideoViewModel.loadData()
        }
    }


    override fun onMessage(msg: String) {
        super.onMessage(msg)
        SnackbarUtils.with(binding.recyclerView)
                .setMessage(msg)
                .showError()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val spanCount = arguments?.getInt(BaseKFragment.ARG_PARAM2) ?: 2
        val cid = arguments?.getString(BaseKFragment.ARG_PARAM1) ?: "cid"
        val adapter = HomeFeedAdapter(spanCount, cid)
        binding.recyclerView.apply {
            addItemDecoration(GridSpacingItemDecoration.Builder().apply {
                this.spanCount = spanCount
                // Two columns get 4dp spacing and 3dp right padding; any other count gets 2dp for
                // both.
                spacing = SizeUtils.dp2px(if (spanCount == 2) 4f else 2f)
                includeEdge = true
            }.build())
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(paddingLeft, paddingTop, SizeUtils.dp2px(if (spanCount == 2) 3f else 2f), paddingBottom)
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(this@ShortVideoFragment.context, spanCount).apply {
                spanSizeLookup = SpanSizeLookup(adapter, spanCount)
            }
            this.adapter = adapter
            // Load the next page once the last item becomes visible.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast works because GridLayoutManager extends LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    if (layoutManager.childCount > 0) {
                        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                        val itemCount = layoutManager.itemCount
                        // Example: with 20 items, a last visible index of 19 triggers a load. This
                        // fires on every scroll event while the last item stays visible, so
                        // loadData(true) can be requested several times in a row.
                        if (lastVisibleItemPosition == itemCount - 1) {
                            shortVideoViewModel.loadData(true)
                        }
                    }
                }
            })
        }
        shortVideoViewModel.videoLiveData.observeData(viewLifecycleOwner, Observer { list ->
            list?.apply {
                // Arriving data also counts as loaded, so a later visibility change does not start
                // the first load again.
                hasLoaded = true
                adapter.submitList(list)
                adapter.notifyDataSetChanged()
            }
        })
        shortVideoViewModel.videoLiveData.observeError(viewLifecycleOwner, Observer { e ->
            e?.apply {
                showRetryView()
                SnackbarUtils.with(binding.recyclerView)
                        .setBottomMargin(SizeUtils.dp2px(48f))
                        .setMessage(e.message ?: "未知错误")
                        .showError()
                // Clearing the error keeps LiveData from redelivering the same error and showing
                // the snackbar again when the observer re-attaches.
                shortVideoViewModel.videoLiveData.clearError()
            }
        })

        shortVideoViewModel.videoLiveData.observeLoading(viewLifecycleOwner, Observer { loading ->
            loading?.apply {
                if (loading) {
                    showLoading()
                } else {
                    hideLoading()
                    // The retry action runs each time loading ends, whether the load succeeded or
                    // failed.
                    retryAction?.apply {
                        invoke()
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        AppLogger.logDebug("onResume: ${arguments?.getString(BaseKFragment.ARG_PARAM3)}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = arguments?.getString(BaseKFragment.ARG_PARAM3)
        // Nested inside another fragment, or with no title, the toolbar is hidden and its color is
        // never parsed.
        if (parentFragment != null || TextUtils.isEmpty(title)) {
            binding.layoutToolbar.visibility = View.GONE
        } else {
            binding.layoutToolbar.visibility = View.VISIBLE
            val array = DrawableUtils.parseColorArray(arguments?.getString(BaseKFragment.ARG_PARAM4))
            findViewById2<TextView>(R.id.main_title).text = title
            // Only the first parsed color is used, for the title text.
            findViewById2<TextView>(R.id.main_title).setTextColor(array[0])
            binding.space.apply {
                val layoutParams = layoutParams as LinearLayout.LayoutParams
                // Sizing the spacer to the status bar height pushes the toolbar below the status
                // bar.
                layoutParams.height = BarUtils.getStatusBarHeight()
                setLayoutParams(layoutParams)
            }
        }
    }
}
