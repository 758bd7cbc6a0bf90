/*
 * Shows a paged four-column grid of actresses that can be sorted by one of two orders, and lets
 * the user favorite an entry. A click on an order toggle calls setOrder, whose observer clears the
 * list and loads page 1 through requestData. Scrolling to the last item asks for the next 40-item
 * page. The view model keeps one growing list and posts it to listData, which feeds the adapter. A
 * favorite toggle flips the flag on that shared list and posts the row index back so only that row
 * is redrawn.
 */
package com.prirovio.o147.module.filter

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.bean.PageBean
import com.prirovio.o147.module.actress.ActressListFragment
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.ActressBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.databinding.ActressItemBase
import app.databinding.TitledListBindingBase
import app.graphics.DrawableUtils
import app.pay.adapter.DiffCallbacks
import app.shortvideo.GridSpacingItemDecoration
import app.ui.actress.ActressViewHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NewActressFragment :
    LazyFragment<NewActressFragment.NewActressViewModel, TitledListBindingBase>() {
    override fun getLayoutId(): Int = R.layout.o147_fragment_actress

    /**
     * requestData does not reset paging, so a reload only fetches the next page if pages remain.
     */
    override fun onReload(isReload: Boolean) {
        super.onReload(isReload)
        viewModel.requestData()
    }

    private val viewModel2: NewActressViewModel by viewModels()
    /**
     * The base class reads the view model through this override, so the fragment-scoped instance
     * from viewModels() is the one used everywhere.
     */
    override fun getViewModel(): NewActressViewModel = viewModel2

    class NewActressViewModel : BaseKViewModel() {
        /**
         * While this is null, currentPage counts as 0 and totalPage as 1, so the first request
         * always runs.
         */
        private var pageInfo: PageBean.PageItemBean? = null
        private var order = MutableLiveData<Int>()
        /**
         * Each page is appended to this single list, and the same instance is posted each time,
         * which is why the observer copies it before submitting.
         */
        private val actresses = ArrayList<ActressBean>()

        /**
         * Holds the adapter index of the last entry whose favorite flag changed.
         */
        private val itemChangedSource = MutableLiveData<Int>()

        val itemChanges: LiveData<Int> = itemChangedSource
        val loading = ResultLiveData<List<ActressBean>>()
        val listData = MutableLiveData<List<ActressBean>>()

        init {
            // Changing the order resets paging and reloads from the first page
            order.observeForever {
                pageInfo = null
                actresses.clear()
                listData.value = actresses
                requestData()
            }
        }

        fun requestData() {
            // The scroll listener fires this many times in a row; the loading flag keeps only one
            // request in flight.
            if (loading.loading.value == true) return
            viewModelScope.launch {
                try {
                    // For example, after page 3 of 3 the check is 3 < 3, so nothing is fetched,
                    // but loading is still switched off in finally.
                    if ((pageInfo?.currentPage ?: 0) < (pageInfo?.totalPage ?: 1)) {
                        loading.postLoading(true)
                        // Order falls back to 1; the page asked for is the next after the current
                        // one, 40 entries per page.
                        val response = Api.loadActresses(
                            (order.value ?: 1).toString(),
                            ((pageInfo?.currentPage ?: 0) + 1),
                            40
                        )
                        pageInfo = response?.page
                        actresses.addAll(
                            response?.actresses ?: emptyList()
                        )
                        listData.postValue(actresses)
                    }
                } catch (e: Exception) {
                    loading.post(null, e)
                } finally {
                    loading.postLoading(false)
                }
            }
        }

        /**
         * f is an adapter position used directly as an index into actresses, so it relies on the
         * adapter showing the list in the same order. A positive isFav means favorited. The flag
         * is flipped only after doFav returns, so a failed call leaves it unchanged and posts an
         * error message instead.
         */
        fun toggleFavorite(it: View, f: Int) {
            viewModelScope.launch {
                try {
                    val actress = actresses[f]
                    Api.doFav(actress.id, actress.isFav <= 0)
                    if (actress.isFav > 0) {
                        actress.isFav = -1
                    } else {
                        actress.isFav = 1
                    }
                    itemChangedSource.postValue(f)
                } catch (e: Exception) {
                    mutableMessage.postValue(e.message ?: "系统异常")
                }
            }
        }

        fun setOrder(newOrder: Int) {
            // When no order is set yet the value compares against -999, so the first call always
            // goes through; setting the same order again is ignored and does not reload.
            if (newOrder == order.value ?: -999) return
            order.value = newOrder
        }

    }

    /**
     * mode is passed to every view holder; an item click reports the entry, and a favorite click
     * reports the bound position.
     */
    class ActressAdapter(
        private val mode: Int,
        val itemListener: (ActressBean) -> Unit,
        val favListener: (View, Int) -> Unit
    ) : ListAdapter<ActressBean, ActressViewHolder>(DiffCallbacks.createGsonCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActressViewHolder {
            return ActressViewHolder(
                mode,
                ActressItemBase.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun onBindViewHolder(holder: ActressViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
            holder.itemView.setOnClickListener {
                itemListener.invoke(item)
            }
            holder.binding.tvActressFav.setOnClickListener {
                // The position is captured at bind time and becomes the index passed to
                // toggleFavorite.
                favListener.invoke(it, position)
            }
        }
    }


    override fun lazyLoad() {
        // Param "1" (or an unreadable value) selects the hot order; any other number selects the
        // num order.
        val pos = arguments?.getString(BaseKFragment.paramKey(), "1") ?: "1"
        // Click the selected order after a short delay to trigger the first load
        if ((pos.toIntOrNull() ?: 1) == 1) {
            binding.actressHotOrder.isSelected = true
            binding.actressNumOrder.isSelected = false
            lifecycleScope.launch {
                delay(200)
                // performClick runs the listener below, which calls setOrder and so starts the
                // first load.
                binding.actressHotOrder.performClick()
            }
        } else {
            binding.actressHotOrder.isSelected = false
            binding.actressNumOrder.isSelected = true
            lifecycleScope.launch {
                delay(200)
                binding.actressNumOrder.performClick()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The nav id picks the color set, and newInstance always stores R.id.nav_search here.
        val mode = arguments?.getInt(BaseKFragment.navIdKey()) ?: 0
        // The first matching state wins, so the selected entry must come before the empty
        // catch-all.
        val list = android.content.res.ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(),
            ), intArrayOf(
                Color.WHITE,
                AppContextHolder.getViewModel().navColors(mode)[1]
            )
        )

        // Both toggles get the same background and text colors, so only their selected state tells
        // them apart.
        binding.actressHotOrder.run {
            background = DrawableUtils.createColorSelector(
                ContextCompat.getColor(requireContext(), R.color.common_accent_color),
                AppContextHolder.getViewModel().navBackgroundColor(mode),
                14f
            )
            setTextColor(list)
        }
        binding.actressNumOrder.run {
            background = DrawableUtils.createColorSelector(
                ContextCompat.getColor(requireContext(), R.color.common_accent_color),
                AppContextHolder.getViewModel().navBackgroundColor(mode),
                14f
            )
            setTextColor(list)
        }
        // Each listener selects its own button and clears the other, so exactly one order looks
        // active.
        binding.actressHotOrder.setOnClickListener {
            it.isSelected = true
            binding.actressNumOrder.isSelected = false
            viewModel.setOrder(1)
        }
        binding.actressNumOrder.setOnClickListener {
            binding.actressHotOrder.isSelected = false
            it.isSelected = true
            viewModel.setOrder(2)
        }
        // Span count 4 here must match the GridLayoutManager below, or the spacing will not line
        // up with the columns.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration.Builder().apply {
                spanCount = 4
                spacing = SizeUtils.dp2px(15f)
            }.build()
        )
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        val adapter = ActressAdapter(mode, { item ->
            ActressListFragment.start(
                requireContext(),
                item.chName,
                item.id
            )
        }, { view, position ->
            viewModel.toggleFavorite(view, position)
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast works because GridLayoutManager is a subclass of LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.childCount > 0) {
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // With 40 items loaded, seeing index 39 (40 - 1) asks for the next page.
                    if (lastVisibleItem == layoutManager.itemCount - 1) {
                        viewModel.requestData()
                    }
                }
            }
        })
        viewModel.itemChanges.observe(viewLifecycleOwner) {
            if (it != null && it >= 0) {
                adapter.notifyItemChanged(it)
            }
        }
        viewModel.listData.observe(viewLifecycleOwner) {
            it?.let {
                // ListAdapter skips a list it has already been given, so a fresh copy is needed
                // for appended pages to show.
                adapter.submitList(it.toMutableList())
            }
        }
        viewModel.loading.observeLoading(viewLifecycleOwner) {
            // The loading flag is passed on as the isEmpty argument; a null value is ignored.
            updateEmptyState(it ?: return@observeLoading)
        }
        viewModel.loading.observeError(viewLifecycleOwner) {
            it?.let {
                showLoadError(it)
                // Clearing the error stops it from being shown again when the observer is attached
                // once more.
                viewModel.loading.clearError()
            }
        }
    }

    /**
     * With nothing loaded, a retry view replaces the grid; otherwise the error is only a snackbar
     * over the existing items.
     */
    fun showLoadError(e: Throwable) {
        if (binding.recyclerView.adapter?.itemCount == 0) {
            showRetryView()
        } else {
            SnackbarUtils.with(binding.recyclerView)
                .setMessage(e.message ?: "系统异常")
                .showError()
        }
    }


    fun updateEmptyState(isEmpty: Boolean) {
        // Only acts while the grid has no items; once data is shown, later loading changes leave
        // the view as it is.
        if ((binding.recyclerView.adapter?.itemCount ?: 0) == 0) {
            if (isEmpty) {
                showLoading()
            } else {
                hideLoading()
            }
        }
    }

    companion object Launcher {
        /**
         * The order travels as a string param, the same form lazyLoad reads back.
         */
        fun start(context: Context, order: Int, title: String) {
            SimpleActivity.start(
                context,
                NewActressFragment::class.java.name,
                title,
                order.toString()
            )
        }

        fun newInstance(order: Int = 1): NewActressFragment {
            return NewActressFragment().apply {
                arguments = bundleOf(
                    BaseKFragment.paramKey() to order.toString(),
                    BaseKFragment.navIdKey() to R.id.nav_search
                )
            }
        }
    }
}
