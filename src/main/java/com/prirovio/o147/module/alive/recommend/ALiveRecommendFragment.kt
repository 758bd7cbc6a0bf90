/*
 * Shows the recommended live feed. Data is requested from AliveRecommendViewModel on each show and
 * on lazy load, and the next page is requested when the list's load-next-page listener fires. On
 * success, results from resultState are paired, banners are spliced in, and the list goes to one
 * LiveFeedAdapter. Tapping an item opens ALivePlaysFragment.
 */
package com.prirovio.o147.module.alive.recommend

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.graphics.ToastUtils2
import app.graphics.toPair
import alive.viewmodel.ApiResult
import alive.viewmodel.LiveFeedAdapter
import app.alive.recommend.viewmodel.AliveRecommendViewModel
import app.paging.addLoadNextPageListener
import com.shu3743.way374317ac.lubei.R
import com.prirovio.o147.module.alive.ALiveChildFragment
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.ApiStatus
import com.prirovio.o147.module.alive.plays.ALivePlaysFragment
import kotlinx.coroutines.flow.collectLatest

class ALiveRecommendFragment : ALiveChildFragment<AliveRecommendViewModel>() {
    companion object {
        fun newInstance(): ALiveRecommendFragment {
            return ALiveRecommendFragment().apply {
                arguments = bundleOf()
            }
        }
    }

    /**
     * The JvmName renames the generated getter, which would otherwise also be getViewModel() on
     * the JVM and clash with the override below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: AliveRecommendViewModel by viewModels()

    override fun getViewModel(): AliveRecommendViewModel = viewModel

    /**
     * Both onShow and lazyLoad request data with an empty parameter map, so every showing of the
     * page triggers a fresh request.
     */
    override fun onShow() {
        super.onShow()
        viewModel.applyParams(emptyMap())
    }

    override fun lazyLoad() {
        viewModel.applyParams(emptyMap())
    }

    /**
     * Banners are read from bannerFlow at call time, so banners that arrive later appear only
     * after the next successful result. For example, 9 pairs and 2 banners give 11 entries: banner
     * 0 after pair 4 and banner 1 after pair 8. With 12 pairs, a third slot would wrap to banner
     * 0.
     */
    private fun insertBannersInto(list: List<Pair<ALiveData, ALiveData>>): List<Any> {
        val res = mutableListOf<Any>()
        val banners = viewModel.bannerFlow.value?.items ?: emptyList()
        if (banners.isEmpty()) {
            // With no banners, the input list itself is returned unchanged.
            return list
        }
        val bL = banners.size
        var i = 0
        for ((index, value) in list.withIndex()) {
            val j = index + 1
            res.add(value)
            // after every fourth item, insert the next banner in rotation
            if (index != 0 && j % 4 == 0) {
                val banner = banners[i % bL]
                res.add(banner)
                i++
            }
        }
        return res
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val feedA = LiveFeedAdapter { v ->
            val uid = (v.getTag(R.id.adapter_tag) as? ALiveData)?.id
            val adapterTagPosition = v.getTag(R.id.adapter_tag_position) as? Int
            // Missing or wrongly typed tags fall back to an empty id and position 0 rather than
            // skipping the launch.
            val uidNew = uid ?: ""
            val postionNew = adapterTagPosition ?: 0
            ALivePlaysFragment.launch(childFragmentManager,  ALivePlaysFragment.TYPE_GIFT, postionNew, uidNew)
        }
        binding.recyclerView.adapter = ConcatAdapter(
            feedA
        )
        binding.recyclerView.addLoadNextPageListener {
            viewModel.refreshDataNext()
        }
        // Collection pauses while the view is below STARTED, and collectLatest drops handling of a
        // stale result when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.resultState.collectLatest { apiResult: ApiResult<List<ALiveData>> ->
                when (apiResult.status) {
                    ApiStatus.SUCCESS -> {
                        binding.progressBar.hide()
                        binding.refreshLayout.finishRefresh()
                        val submitList = apiResult.data?.toPair() ?: emptyList()
                        val submitList1 = insertBannersInto(submitList)
                        feedA.submitList(submitList1)
                        // A list of 1 to 80 items scrolls back to the top after 500 ms. A null
                        // list, or one over 80 items, keeps the current position.
                        if (apiResult.data?.size in 1..80) {
                            binding.recyclerView.postDelayed({
                                binding.recyclerView.scrollToPosition(0)
                            }, 500)
                        }
                    }

                    ApiStatus.LOADING -> {
                        // The spinner is shown only while nothing is loaded yet.
                        if (!apiResult.data.isNullOrEmpty()) {
                            binding.progressBar.hide()
                        } else {
                            binding.progressBar.show()
                        }
                    }

                    ApiStatus.ERROR -> {
                        binding.progressBar.hide()
                        ToastUtils2.showShort(apiResult.message ?: "empty error")
                    }
                }
            }
        }
    }

}
