/*
 * Builds a filterable live feed in which one RecyclerView stacks a banner row, a city label row, a
 * tag label row and the feed items through a ConcatAdapter. Tapping a label calls setCity or
 * setTag on the view model. The city and tag state flows then rebind the label rows so accept is
 * checked against the new value. Changes to paramsStateFlow wait 500 ms before applyParams runs.
 * resultState fills the feed, and tapping an item opens ALivePlaysFragment with that item's
 * position and id.
 */
package com.prirovio.o147.module.alive.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.apps.banner.BannerAdapter2
import app.apps.label.ItemActionListener
import app.apps.label.LabelAdapter2
import app.databinding.BaseRefreshProgressBinding
import app.graphics.ToastUtils2
import app.graphics.toPair
import app.paging.addLoadNextPageListener
import alive.viewmodel.LiveFeedAdapter
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.alive.ALiveChildFragment
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.ApiStatus
import com.prirovio.o147.module.alive.plays.ALivePlaysFragment
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class ALiveFilterFragment : ALiveChildFragment<ALiveFilterViewModel>() {
    /**
     * Renames the generated getter, which would otherwise have the same JVM signature as the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: ALiveFilterViewModel by viewModels()

    override fun getViewModel(): ALiveFilterViewModel = viewModel

    /**
     * Re-applies the current params each time the page is shown, so results reload even when no
     * filter changed.
     */
    override fun onShow() {
        super.onShow()
        // reload current params
        viewModel.applyParams(viewModel.paramsStateFlow.value)
    }

    override fun lazyLoad() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bannerAdapter = BannerAdapter2 {
            val dp8 = SizeUtils.dp2px(8f)
            val lp = it.banner.layoutParams as FrameLayout.LayoutParams
            lp.leftMargin = dp8
            lp.rightMargin = dp8
            it.banner.layoutParams = lp
            it.container.setPadding(0, dp8, 0, dp8)
            it.banner.setBackgroundResource(R.drawable.home_banner_background)
        }
        val labelAdapter1 = LabelAdapter2(
            object : ItemActionListener {
                override fun onItemClick(view: View, index: Int) = viewModel.setCity(index)
                override fun accept(label: String): Boolean = TextUtils.equals(label, viewModel.cityStateFlow.value)
            }
        )

        val labelAdapter2 = LabelAdapter2(
            object : ItemActionListener {
                override fun onItemClick(view: View, index: Int) = viewModel.setTag(index)
                override fun accept(label: String): Boolean = TextUtils.equals(label, viewModel.tagStateFlow.value)
            }
        )

        // Model and position come from view tags. A missing tag falls back to position 0 and an
        // empty id.
        val adapter = LiveFeedAdapter { itemView ->
            val model = itemView.getTag(R.id.adapter_tag) as? ALiveData
            val position = itemView.getTag(R.id.adapter_tag_position) as? Int
            ALivePlaysFragment.launch(
                childFragmentManager,
                ALivePlaysFragment.TYPE_GIFT,
                position ?: 0,
                model?.id ?: ""
            )
        }
        // Banner adapter comes first, then the city and tag labels, so they stay above the feed.
        val adapter2 = ConcatAdapter(bannerAdapter, labelAdapter1, labelAdapter2, adapter)

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter2

        // Only successful banner results reach the adapter. The single payload is wrapped in a
        // one-item list, so the banner takes exactly one row.
        viewModel.getBanners().observe(viewLifecycleOwner) { r ->
            if (r.status == ApiStatus.SUCCESS) {
                bannerAdapter.submitList(listOf(r.data))
            }
        }
        // The city and tag payloads are wrapped the same way, giving one label row each.
        viewModel.getCitys().observe(viewLifecycleOwner) {
            labelAdapter1.submitList(listOf(it))
        }
        viewModel.getTags().observe(viewLifecycleOwner) {
            labelAdapter2.submitList(listOf(it))
        }

        // check first label
        viewLifecycleOwner.lifecycleScope.launch {
            // Every new city value rebinds the whole row, so each label is checked again against
            // the selected city.
            viewModel.cityStateFlow.collect { labelAdapter1.notifyDataSetChanged() }
        }

        // check second label
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.tagStateFlow.collect { labelAdapter2.notifyDataSetChanged() }
        }

        recyclerView.addLoadNextPageListener(1) { viewModel.refreshDataNext() }

        // Collection pauses while the view is below STARTED. With the 500 ms debounce, a city tap
        // followed by a tag tap within half a second gives one applyParams call with the later
        // params. collectLatest cancels an apply still in progress when newer params arrive.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paramsStateFlow
                .debounce(500)
                .collectLatest {
                    // filter param changed, update result data
                    viewModel.applyParams(it)
                }
        }

        // collect result data
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // On success the refresh indicator stops and the data, converted by toPair, replaces
            // the feed list. notifyDataSetChanged then forces a full rebind. An error shows its
            // message, or "empty error" when the message is null. Any other status is ignored.
            viewModel.resultState.collectLatest { r ->
                if (r.status == ApiStatus.SUCCESS) {
                    binding.refreshLayout.finishRefresh()
                    adapter.submitList(r.data?.toPair())
                    adapter.notifyDataSetChanged()
                } else if (r.status == ApiStatus.ERROR) {
                    ToastUtils2.showToast(r.message ?: "empty error")
                }
            }
        }
    }
}
