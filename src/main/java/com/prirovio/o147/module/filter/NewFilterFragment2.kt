/*
 * Shows a filter screen as one list: filter rows first, then mixed content, with a sticky header
 * that grows into view as the filter rows scroll away. The view model supplies both lists and
 * their loading and error states through observers bound to the view lifecycle, and the adapters
 * render them. Scrolling drives three things: paging at the bottom, a return-to-top button, and
 * the header height. Loading starts lazily or on reload, and pull-to-refresh resets the view
 * model.
 */
package com.prirovio.o147.module.filter

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.module.filter.bean.FilterBean
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.views.StickViewForFindFragment
import com.prirovio.o147.tab.LazyFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.shu3743.way374317ac.lubei.R
import app.api.AppContextHolder
import app.databinding.RefreshListBinding
import app.ui.decoration.SpaceItemDecoration
import app.filter.item.FilterAdapter
import app.filter.item.FilterViewModel
import app.graphics.DrawableUtils
import app.history.adapter.MixedContentAdapter

class NewFilterFragment2 :
    LazyFragment<FilterViewModel, RefreshListBinding>() {
    /**
     * Returned by getLayoutId, so the base class inflates this layout rather than a default one.
     */
    private val layoutResId: Int =
        R.layout.o147_fragment_filter

    /**
     * Scoped to this fragment; the base class reaches it only through getViewModel.
     */
    private val viewModel2: FilterViewModel by viewModels()
    override fun getViewModel(): FilterViewModel = viewModel2

    override fun getLayoutId(): Int = layoutResId

    /**
     * Filter items and content are requested together on first lazy load, and again in the same
     * order by onReload.
     */
    override fun lazyLoad() {
        viewModel.loadFilterItems()
        viewModel.loadData()
    }

    override fun onReload(reload: Boolean) {
        super.onReload(reload)
        viewModel.loadFilterItems()
        viewModel.loadData()
    }

    /**
     * scrollY only controls the return-to-top button, while accumulatedScroll drives the header;
     * both add up dy and are zeroed together on return to top.
     */
    private var scrollY = 0
    /**
     * Stays 0 until a header row has been measured, and updateStickyHeader does nothing until
     * then.
     */
    private var headerHeight = 0
    private var headerOffset = 0
    private var accumulatedScroll = 0 // 累积滚动距离
    /**
     * Read once at construction; with a 2000px screen the return-top button appears after more
     * than 4000px of net downward scroll.
     */
    private val screenHeight = ScreenUtils.getScreenHeight()

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragment = StickViewForFindFragment(requireContext()).apply {
            observeFilterTitles(viewModel, viewLifecycleOwner)
        }
        binding.frameHeader.apply {
            // These padding values are raw pixels, not dp.
            setPadding(16, 8, 16, 8)
            addView(fragment, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            })
            // An empty listener makes the header clickable, so taps on it are consumed instead of
            // passing to the list beneath.
            setOnClickListener {  }
            background = AppContextHolder.viewModel.getDrawable(R.id.nav_search).apply {
                // 0.85 * 255 = 216.75, truncated to an alpha of 216.
                alpha = (0.85*255f).toInt()
            }
        }

        binding.refreshLayout.run {
            setRefreshHeader(MaterialHeader(requireContext()))
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Schedules the spinner to close after 5000 ms at most; the content loading
                    // observer closes it sooner once loading turns false.
                    refreshLayout.finishRefresh(5000)
                    viewModel.reset()
                }
            })
        }
        binding.tvReturnTop.setOnClickListener {
            // scrollToPosition jumps without reporting the distance as dy, so both running totals
            // must be zeroed here or they keep stale values.
            scrollY = 0
            accumulatedScroll = 0
            (binding.recyclerView).scrollToPosition(0)// 回到顶部
        }

        findViewById2<View>(R.id.toolBar).apply {
            visibility = View.GONE
        }
        binding.recyclerView.apply {
            addItemDecoration(SpaceItemDecoration(RecyclerView.VERTICAL, SizeUtils.dp2px(6f)))

            // Stays 0 when the parent is another type or when reading its color throws; otherwise
            // the first parsed color is used.
            var color = 0
            if (parentFragment is MineTabFragmentContainerSearch) {
                color = try {
                    DrawableUtils.parseColorArray((parentFragment as MineTabFragmentContainerSearch).getTabAreaColor())[0]
                } catch (_: Exception) {
                    0
                }
            }
            val filterAdapter = FilterAdapter(viewModel, color)
            val mixedContentAdapter = MixedContentAdapter(R.id.nav_search)
            // Filter rows take the first positions, which updateStickyHeader relies on when it
            // compares positions with the selected count.
            adapter =  ConcatAdapter(filterAdapter, mixedContentAdapter)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // Fires on every scroll event while the last item is visible, not just once
                    // per page.
                    if (layoutManager.childCount > 0 && layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
                        viewModel.loadNextPage()
                    }

                    this@NewFilterFragment2.scrollY += dy
                    binding.tvReturnTop.visibility =
                        if (this@NewFilterFragment2.scrollY > 2 * screenHeight) View.VISIBLE else View.GONE

                    updateStickyHeader(dy)
                }
            })

            obtainLiveDataEvent(filterAdapter, mixedContentAdapter)
        }
    }

    /**
     * The header height follows how much of the filter rows remains on screen. For example, with 2
     * selected rows 60px high, headerHeight is 120. After 100px of scrolling, headerOffset is 20.
     * If 40dp is 120px, the header then becomes 100px tall. Once the first visible position passes
     * the filter rows, the offset is 0 and the header is the full 40dp.
     */
    private fun updateStickyHeader(dy: Int) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val headerItemCount = viewModel.getSelectedCount()
        // 累积滚动距离
        accumulatedScroll += dy

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition < headerItemCount) {
            // A position whose view is not laid out yet gives null, so this scroll event is
            // skipped.
            val firstItemAppearView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
            if (firstItemAppearView is RecyclerView && headerHeight == 0) { // 只在第一次获取
                headerHeight = firstItemAppearView.height * headerItemCount // 计算需要吸顶的view的高度
            }
            // A negative result from overscrolling is clamped to 0 below.
            headerOffset = headerHeight - accumulatedScroll
        } else headerOffset = 0

        if (headerHeight == 0) return

        binding.frameHeader.visibility = View.VISIBLE
        if (headerOffset < 0) {
            headerOffset = 0
        }

        // Offsets from 0 to 40dp shrink the header by the offset; larger offsets hide it in the
        // else branch.
        if (headerOffset in 0..SizeUtils.dp2px(40f)) {
            // 调整frameHeader高度产生滚动效果
            binding.frameHeader.visibility = View.VISIBLE
            binding.frameHeader.layoutParams.apply {
                height = SizeUtils.dp2px(40f) - headerOffset
            }
            // The height is changed in place on the existing params, so a layout pass is requested
            // to apply it.
            binding.frameHeader.requestLayout()
        } else {
            binding.frameHeader.visibility = if (headerOffset>=0) View.GONE else View.VISIBLE
        }
    }

    private fun obtainLiveDataEvent(filterAdapter: FilterAdapter, mixedContentAdapter: MixedContentAdapter) {
        // Filter rows come from loadingState and content rows from liveData, each pushed to its
        // own adapter.
        viewModel.loadingState.observeData(
            viewLifecycleOwner,
            AdapterListObserver(filterAdapter)
        )
        viewModel.loadingState.observeError(viewLifecycleOwner, Observer {
            it?.let {
                hideLoading()
                // An error here always offers the retry view; it is then cleared so the same error
                // is not shown again when observation restarts.
                SnackbarUtils.with(binding.root).setMessage(it.message?: "系统异常").apply { showRetryView() }.show()
                viewModel.loadingState.clearError()
            }

        })
        viewModel.loadingState.observeLoading(viewLifecycleOwner, Observer { result ->
            result?.let {
                if (result) showLoading() else hideLoading()
            }
        })


       viewModel.liveData.observeError(viewLifecycleOwner, Observer { result ->
           result?.let {
               hideLoading()
               SnackbarUtils.with(binding.root).setMessage(it.message?: "系统异常").show()
               // Retry is offered only when no content has loaded, so a failed next page keeps the
               // rows already shown.
               if (viewModel.liveData.data.value.isNullOrEmpty())  showRetryView()
               viewModel.liveData.clearError()
           }

       })

        viewModel.liveData.observeData(viewLifecycleOwner, ItemListObserver(mixedContentAdapter))
        viewModel.liveData.observeLoading(viewLifecycleOwner, Observer { result ->
            result?.let {
                // Only the end of content loading stops the refresh animation; filter loading does
                // not.
                if (!result) binding.refreshLayout.finishRefresh()
            }
        })
    }

    class AdapterListObserver(private val adapter: FilterAdapter) :
        Observer<List<FilterBean.ItemsBean>> {
        override fun onChanged(list: List<FilterBean.ItemsBean>?) {
            // A null list is ignored, so the adapter keeps its previous rows.
            list?.let {
                adapter.submitList(it)
            }
        }
    }

    class ItemListObserver(private val adapter: MixedContentAdapter) :
        Observer<List<Any>> {
        override fun onChanged(list: List<Any>?) {
            list?.let {
                // toMutableList hands the adapter a new list each time rather than the observed
                // instance.
                adapter.submitList(it.toMutableList())
            }
        }
    }

    companion object {
        /**
         * The title goes under "TITLE" and the nav_search id under PARAM_EXTRA_3.
         */
        fun newInstance(title: String="筛选"): NewFilterFragment2 {
            val fragment = NewFilterFragment2()
            val bundle = Bundle()
            bundle.putString("TITLE", title)
            bundle.putInt(BaseKFragment.PARAM_EXTRA_3, R.id.nav_search)
            // 设置参数给Fragment
            fragment.arguments = bundle
            return fragment
        }
    }
}
