/*
 * Shows a topic list that loads lazily, pages in more items when scrolled to the bottom, and
 * styles itself from an integer type stored in its arguments. newInstance stores the title and
 * type in the arguments, and onViewCreated reads them back to set toolbar visibility, status bar
 * spacing, pull-to-refresh, adapter and theme. Loading runs through the view model, and observers
 * on its load state and topic LiveData drive the spinner, the retry view, error snackbars and
 * adapter updates. An optional callback fires each time a load ends.
 */
package com.prirovio.o147.module.mine.topic

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.topic.bean.TopicBean
import com.prirovio.o147.tab.LazyFragment
import com.scwang.smart.refresh.header.MaterialHeader
import com.shu3743.way374317ac.lubei.R
import app.databinding.BaseRefreshRecyclerBinding
import app.tab.main.Selectable
import app.tab.main.ThemeApplier
import app.ui.decoration.SpaceItemDecoration
import app.topic.TopicAdapter
import app.topic.NewTopViewModel

class NewTopicFragment :
    LazyFragment<NewTopViewModel, BaseRefreshRecyclerBinding>(),
    Selectable {
    override fun getLayoutId(): Int = R.layout.fragment_topic
    private var callback: (() -> Unit)? = null
    /**
     * The view model is scoped to this fragment, so getViewModel returns the same instance for the
     * fragment's whole lifetime.
     */
    private val viewModel2: NewTopViewModel by viewModels()
    override fun getViewModel(): NewTopViewModel = viewModel2

    open override fun lazyLoad() {
        loadData()
    }

    /**
     * Always reports unselected, whatever the fragment's state.
     */
    open override fun isChecked(): Boolean {
        return false
    }

    fun loadData() {
        viewModel.loadData()
    }

    /**
     * Passing null removes the callback; only one callback is kept, and a new one replaces the
     * old.
     */
    fun setLoadCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    open override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setRefreshHeader(MaterialHeader(requireContext()))
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // With no arguments the type is 0, and that value still goes to TopicAdapter and
        // ThemeApplier below.
        val type: Int = arguments?.getInt(BaseKFragment.toolBar) ?: 0
        // Toolbar and status bar space are only shown when opened as the main topic tab
        val isMainTab: Boolean = type == R.id.nav_topic
        val toolbar: View = binding.root.findViewById<View>(R.id.toolBar)!!
        toolbar.visibility = if (isMainTab) View.VISIBLE else View.GONE
        // The cast requires the status bar view to sit in a LinearLayout; reassigning layoutParams
        // makes the new height take effect.
        binding.statusBarView.layoutParams = (binding.statusBarView.layoutParams as LinearLayout.LayoutParams).apply {
            height = if (isMainTab) BarUtils.getStatusBarHeight() else 0
        }
        binding.statusBarView.setBackgroundColor(0)
        binding.refreshLayout.setEnableRefresh(isMainTab)
        val adapter: TopicAdapter = TopicAdapter(type)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(
                SpaceItemDecoration(
                    1,
                    SizeUtils.dp2px(10f)
                )
            )
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                open override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lm: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // The childCount guard matters on an empty list: findLastVisibleItemPosition
                    // gives -1 and itemCount - 1 is also -1, so without it an empty list would
                    // count as scrolled to the end.
                    val isLastVisibileItem: Boolean =
                        lm.childCount > 0 && lm.findLastVisibleItemPosition() == lm.itemCount - 1
                    // This runs on every scroll event while the last row is visible, so loadData
                    // can be called several times in a row.
                    if (isLastVisibileItem) viewModel.loadData()
                }
            })
        }

        //网络请求状态
        viewModel.loadState.observeLoading(
            viewLifecycleOwner,
            Observer<Boolean?> { loading: Boolean? ->
                if (loading == null) return@Observer
                if (loading) {
                    // The full-screen spinner appears only when no items are shown yet; page loads
                    // under an existing list show none.
                    if ((binding.recyclerView.adapter?.itemCount ?: 0) == 0) {
                        showLoading()
                    }
                } else {
                    // This runs whenever loading turns false, so the callback fires after each
                    // load or refresh attempt ends.
                    callback?.invoke()
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                }
            })

        viewModel.topicsLiveData.observe(
            viewLifecycleOwner, Observer<List<TopicBean.TopicItemBean?>?> { items: List<TopicBean.TopicItemBean?>? ->
                if (items == null) return@Observer
                // The first non-empty emission is submitted; after that, emissions only ask the
                // adapter to rebind its current items.
                if ((binding.recyclerView.adapter?.itemCount ?: 0) == 0) adapter.submitList(items)
                else adapter.notifyDataSetChanged()
            })

        viewModel.loadState.observeError(
            viewLifecycleOwner,
            Observer<Throwable?> { throwable: Throwable? ->
                if (throwable == null) return@Observer
                // With nothing on screen the error gets a retry view; otherwise a snackbar shows
                // the message, or "empty message" when the throwable has none.
                if (adapter.itemCount == 0) showRetryView()
                else SnackbarUtils.with(binding.root)
                    .setMessage(
                        throwable.message ?: "empty message"
                    )
                    .showError()
            })
        ThemeApplier.applyBackground(type, binding.root)
        // Falls back to the same default title that newInstance uses when text is null.
        val title: String = arguments?.getString(BaseKFragment.ARG_PARAM1) ?: "频道"
        binding.root.findViewById<TextView>(R.id.main_title)!!.text = title
        ThemeApplier.applyTextColorPrimary(
            type,
            binding.root.findViewById<TextView>(R.id.main_title)!!
        )
    }

    companion object {
        fun newInstance(text: String?, type: Int): NewTopicFragment {
            return NewTopicFragment().apply {
                arguments = bundleOf(
                    BaseKFragment.ARG_PARAM1 to (text ?: "频道"),
                    BaseKFragment.toolBar to type
                )
            }
        }
    }
}
