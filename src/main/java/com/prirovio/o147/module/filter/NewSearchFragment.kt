/*
 * Shows a search bar above a four-column grid of hot keywords, either of which opens the search
 * result screen with the chosen text. On lazy load the nested view model asks the API for hot keys
 * and publishes the result through one ResultLiveData. The fragment watches that LiveData for
 * data, loading and error states: data goes to the adapter, loading toggles the progress view, and
 * an error shows the retry view. A theme key read from the arguments colours the title, confirm
 * text, back icon and every grid item.
 */
package com.prirovio.o147.module.filter

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseSearchBarBinding
import app.databinding.SearchHotItemBinding
import app.pay.adapter.DiffCallbacks
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.shortvideo.GridSpacingItemDecoration
import app.tab.main.ThemeApplier
import app.common.core.graphics.ViewHelper
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.mine.searchres.SearchResultFragment
import com.prirovio.o147.module.search.bean.SearchBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R

/**
 * 搜索
 */
class NewSearchFragment :
    LazyFragment<NewSearchFragment.NewSearchViewModel, BaseSearchBarBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.o147_fragment_search
    }

    override fun getViewModel(): NewSearchViewModel {
        return _viewModel
    }

    override fun lazyLoad() {
        _viewModel.loadHotKeys()
    }

    private val _viewModel: NewSearchViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Caps the query at 15 characters, so longer typed or pasted text is cut off.
        binding.searchEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15))
        binding.confirmText.setOnClickListener {
            val text = binding.searchEdit.getText().toString()
            // Only an empty query is dropped; a query of spaces only, such as "  ", still gets
            // searched.
            if (TextUtils.isEmpty(text)) {
                return@setOnClickListener
            }
            search(text)
        }
        val decoration =
            GridSpacingItemDecoration.Builder()
        // Kept equal to the four columns of the GridLayoutManager below, so the spacing lines up
        // with the real columns.
        decoration.spanCount = 4
        decoration.spacing = SizeUtils.dp2px(2f)
        binding.recyclerView.addItemDecoration(decoration.build())
        val layoutManager =
            GridLayoutManager(
                context,
                4
            )
        // Theme key for ThemeApplier; without arguments it falls back to 0, while newInstance
        // passes R.id.nav_search.
        val type = arguments?.getInt(BaseKFragment.PARAM_EXTRA_3) ?: 0
        binding.recyclerView.layoutManager = layoutManager
        ThemeApplier.applyTextColorPrimary(
            type,
            binding.titleText,
            binding.confirmText
        )
        ThemeApplier.applyImageTintPrimary(type, binding.ivBack)
        val adapter =
            HotKeyAdapter(type) { search(it) }
        binding.recyclerView.adapter = adapter
        // The observers are bound to viewLifecycleOwner rather than the fragment, so they follow
        // the view's lifecycle.
        _viewModel.hotKeys.observeData(
            viewLifecycleOwner,
            HotKeyObserver(adapter)
        )
        _viewModel.hotKeys.observeLoading(
            viewLifecycleOwner
        ) {
            // A null loading state leaves the progress view as it is.
            if (it == null) {
                return@observeLoading
            }
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        _viewModel.hotKeys.observeError(
            viewLifecycleOwner
        ) {
            if (it != null) {
                showRetryView()
                _viewModel.hotKeys.clearError()
            }
        }

        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }

        // The back button is only shown when hosted by SimpleActivity
        lifecycleScope.launchWhenResumed {
            if (requireActivity() is SimpleActivity) {
                binding.ivBack.visibility = View.VISIBLE
            }else {
                binding.ivBack.visibility = View.GONE
            }
        }
    }

    fun search(text: String) {
        // The query goes in as both arguments of launch.
        SearchResultFragment.launch(requireContext(), text, text)
    }

    class NewSearchViewModel : BaseKViewModel() {
        val hotKeys: ResultLiveData<SearchBean> = ResultLiveData<SearchBean>()

        fun loadHotKeys() {
            // launchApi feeds the result of Api.loadHotKeys into hotKeys, the LiveData that the
            // fragment's data, loading and error observers read.
            launchApi(hotKeys) { Api.loadHotKeys() }
        }
    }

    companion object {
        fun newInstance(): NewSearchFragment {
            val fragment = NewSearchFragment()
            // This theme key styles the fragment when it is hosted through newInstance.
            fragment.arguments = bundleOf(
                BaseKFragment.PARAM_EXTRA_3 to R.id.nav_search
            )
            return fragment
        }

        fun start(context: Context) {
            val className = NewSearchFragment::class.java.name
            // Hosts the fragment by class name in SimpleActivity, which is the only host where the
            // back button shows.
            SimpleActivity.startWithToolbar(context, false, className, "", "")
        }
    }

    class HotKeyAdapter(val type: Int, val listener: (String) -> Unit) :
        ListAdapter<SearchBean.ItemBean, HotKeyAdapter.HotKeyViewHolder>(
            DiffCallbacks.createGsonCallback()
        ) {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HotKeyViewHolder {
            val binding = SearchHotItemBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            ThemeApplier.applyTextColorPrimary(type, binding.searchHotName)
            return HotKeyViewHolder(binding)
        }

        override fun onBindViewHolder(
            holder: HotKeyViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            holder.binding.searchHotName.text = item.searchName
            // The click listener captures this item's name, and each rebind of a recycled holder
            // replaces it.
            holder.binding.root.setOnClickListener { listener(item.searchName) }
        }

        class HotKeyViewHolder(val binding: SearchHotItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
            init {
                ViewHelper.apply(binding.root)
            }
        }
    }

    class HotKeyObserver(private val adapter: HotKeyAdapter) : Observer<SearchBean> {
        override fun onChanged(value: SearchBean) {
            // Hands the whole keyword list to ListAdapter, which diffs it against the current list
            // and updates only the changed rows.
            adapter.submitList(value.items)
        }
    }
}
