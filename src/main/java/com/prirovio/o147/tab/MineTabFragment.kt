/*
 * Base fragment for a themed, paged RecyclerView list backed by a PagedViewModel. Pages are
 * requested in three ways. lazyLoad and a non-loadMore reload call loadData for the first page,
 * while a loadMore reload or reaching the list bottom calls loadNextPage. Setup happens in
 * onActivityCreated. There the scroll listener and the return-to-top button are wired before the
 * subclass configures the list and starts its own loadData.
 */
package com.prirovio.o147.tab

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.paging.PagedViewModel
import app.tab.main.ThemeApplier
import com.shu3743.way374317ac.lubei.R
import com.blankj.utilcode.util.SnackbarUtils

abstract class MineTabFragment<T : Any, VM : PagedViewModel<T>> : LazyFragment<VM, RecyclerPageBinding>() {
    abstract fun setupRecyclerView(recyclerView: RecyclerView)
    abstract fun loadData()

    override fun onReload(loadMore: Boolean) {
        super.onReload(loadMore)
        if (loadMore) {
            getViewModel().loadNextPage()
        } else {
            getViewModel().loadData()
        }
    }

    /**
     * Running sum of vertical scroll deltas in pixels, reset only by the return-to-top button.
     */
    var scrollY = 0

    override fun getLayoutId(): Int = R.layout.o147_fragment_hisory_videos

    override fun lazyLoad() {
        getViewModel().loadData()
    }

    fun showError2(e: Throwable) {
        // A null adapter gives null, not 0, so it falls through to the snackbar; only an empty
        // list shows the retry view.
        if (binding.recyclerView.adapter?.itemCount == 0) {
            showRetryView()
        } else {
            SnackbarUtils.with(binding.recyclerView)
                .setMessage(e.message ?: "系统异常")
                .showError()
        }
    }

    fun toggleLoading(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.empty.root.visibility = View.GONE
        ThemeApplier.applyTextColorPrimary(0, binding.empty.tvEmpty)

        // 设置 RecyclerView
        binding.recyclerView.addOnScrollListener(
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Throws if the list uses a layout manager that is neither a LinearLayoutManager
                // nor a subclass of it.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                // 检查是否滚动到底部
                if (layoutManager.childCount > 0) {
                    //获取最后一个可见item的位置
                    val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                    // 判断是否已经滚动到底部，确保当前显示的是最后一个items
                    val itemCount = layoutManager.itemCount//一共的列表项  总数量
                    // Fires on every scroll callback while the last item is visible, so
                    // loadNextPage may be asked for repeatedly.
                    if (lastItemPosition == itemCount - 1) {// 滑动到底部
                        //请求下一页
                        getViewModel().loadNextPage()


                    }
                }
                scrollY += dy
                val screenHeight = com.blankj.utilcode.util.ScreenUtils.getScreenHeight()
                // For example, on a 2000 px screen the button appears once scrollY exceeds 4000
                // and hides again when it drops back to 4000 or below.
                if (scrollY > 2 * screenHeight) {
                    binding.tvReturnTop.visibility = View.VISIBLE
                } else {
                    binding.tvReturnTop.visibility = View.GONE
                }
            }
        })
        binding.tvReturnTop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {//回到第一行
                scrollY = 0
                binding.recyclerView.scrollToPosition(0);
            }
        })
        // 初始化 RecyclerView
        setupRecyclerView(binding.recyclerView)
        // 初始加载数据
        loadData()
    }
}
