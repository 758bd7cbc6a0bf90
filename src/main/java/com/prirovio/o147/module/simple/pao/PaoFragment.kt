/*
 * Shows a filterable, paged list under a banner, an alert title and three label rows for province,
 * city and tag, all stacked in one RecyclerView through a ConcatAdapter. Each label adapter asks
 * the view model through ItemActionListener whether a name is the current choice and turns clicks
 * into select calls. Observers on province, selectedCity and selectedTag redraw the matching row,
 * and city or tag changes also reload the list through loadDataForFilter. Pull-to-refresh calls
 * executeLoadForFilter, the next-page listener calls loadNextPage, and onRefresh and onReload call
 * loadData.
 */
package com.prirovio.o147.module.simple.pao

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.login.BaseUIFragment
import com.prirovio.o147.module.tab.MainTabActivity
import app.apps.banner.BannerAdapter2
import app.apps.label.AlertAdapter
import app.apps.label.ItemActionListener
import app.apps.label.LabelAdapter2
import app.apps.label.PaoPairAdapter
import app.apps.label.PaoViewModel
import app.databinding.RecyclerBase
import app.paging.addLoadNextPageListener
import app.tab.main.Selectable
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class PaoFragment : BaseUIFragment<PaoViewModel, RecyclerBase>(),
    Selectable {
    override fun getLayoutId(): Int = com.shu3743.way374317ac.lubei.R.layout.o147_fragment_pao
    private val viewModel2: PaoViewModel by viewModels()
    override fun getViewModel(): PaoViewModel = viewModel2

    /**
     * Always reports this tab as checked.
     */
    override fun isChecked(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainTabActivity)?.setGiftGroupVisible(true)
    }

    override fun onRefresh() {
        super.onRefresh()
        // loadData runs only while an activity with an application is attached; the application
        // value itself is not used.
        activity?.application?.let {
            viewModel.loadData()
        }
    }

    override fun onReload(runFromActivity: Boolean) {
        super.onReload(runFromActivity)
        viewModel.loadData()
    }

    /**
     * Sizes the status bar spacer to the system status bar height with a transparent fill; the
     * cast requires the spacer's parent to be a LinearLayout.
     */
    private fun setupStatusBar() {
        binding.statusBarView.setBackgroundColor(Color.TRANSPARENT)
        binding.statusBarView.let {
            val lparams = it.layoutParams as LinearLayout.LayoutParams
            lparams.height = BarUtils.getStatusBarHeight()
            it.layoutParams = lparams
        }
    }

    companion object {
        fun newInstance(): PaoFragment {
            return PaoFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupStatusBar()

        // The lambda adjusts each banner binding: with gap = 8dp in pixels, a 3x density screen
        // gives 24 px side margins and 24 px top and bottom padding.
        val bannerAdapter = BannerAdapter2 {
            val gap = SizeUtils.dp2px(8f)
            val lparams = it.banner.layoutParams as FrameLayout.LayoutParams
            lparams.leftMargin = gap
            lparams.rightMargin = gap
            it.container.setPadding(0, gap, 0, gap)
            it.banner.layoutParams = lparams
            it.banner.setBackgroundResource(com.shu3743.way374317ac.lubei.R.drawable.home_banner_background)
        }

        val listAdapter = PaoPairAdapter()
        val alertAdapter = AlertAdapter()

        val provinceAdapter = LabelAdapter2(object : ItemActionListener {
            override fun accept(name: String): Boolean {
                // TextUtils.equals does not throw on null and treats two nulls as equal.
                return TextUtils.equals(viewModel.province.value, name)
            }

            override fun onItemClick(view: View, position: Int) {
                viewModel.selectProvince(position)
            }
        })

        val cityAdapter = LabelAdapter2(object : ItemActionListener {
            override fun accept(name: String): Boolean {
                return TextUtils.equals(name, viewModel.selectedCity.value)
            }

            override fun onItemClick(view: View, position: Int) {
                viewModel.selectCity(position)
            }

        })
        val tagAdapter = LabelAdapter2(object : ItemActionListener {
            override fun accept(name: String): Boolean {
                // Tags are matched by name, so a null selected tag matches no non-null name.
                val selected = viewModel.selectedTag.value
                return TextUtils.equals(name, selected?.name)
            }

            override fun onItemClick(view: View, position: Int) {
                viewModel.selectTag(position)
            }

        })

        // The argument order fixes the top-to-bottom order of the sections.
        val concatAdapter =
            ConcatAdapter(bannerAdapter, alertAdapter, provinceAdapter, cityAdapter, tagAdapter, listAdapter)
        binding.recyclerView.adapter = concatAdapter

        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                viewModel.executeLoadForFilter()
            }
        })

        binding.recyclerView.addLoadNextPageListener {
            viewModel.loadNextPage()
        }

        viewModel.banner.observe(viewLifecycleOwner) {
            if (it != null) {
                // The single banner is wrapped in a one-item list.
                bannerAdapter.submitList(listOf(it))
            }
        }

        viewModel.resultState.observeData(viewLifecycleOwner) {
            if (it != null) {
                // Submits a copy rather than the view model's own list object, then stops the
                // pull-to-refresh indicator once data arrives.
                listAdapter.submitList(it.toMutableList())
                binding.refreshLayout.finishRefresh()
            }
        }

        viewModel.resultState.observeError(viewLifecycleOwner) {
            if (it != null) {
                // itemCount counts banner, alert and label rows too, so once any section has items
                // the error is cleared without showing the retry view.
                if (concatAdapter.itemCount == 0) {
                    showRetryView()
                }
                viewModel.resultState.clearError()
            }
        }
        viewModel.resultState.observeLoading(viewLifecycleOwner) {
            if (it != null) {
                // For example, loading a next page while 20 items are shown goes to the else
                // branch, which hides loading and finishes the refresh instead of covering the
                // list.
                if (it && concatAdapter.itemCount == 0) {
                    showLoading()
                } else {
                    hideLoading()
                    binding.refreshLayout.finishRefresh()
                }
            }
        }

        viewModel.title.observe(viewLifecycleOwner) {
            // A null or empty title leaves the alert section unchanged.
            if (!TextUtils.isEmpty(it)) {
                alertAdapter.submitList(listOf(it))
            }
        }
        viewModel.tagGroup.observe(viewLifecycleOwner) {
            // The adapter gets a one-element list whose element is the whole list of tag names, so
            // the row is a single item holding all labels.
            tagAdapter.submitList(listOf(it.tags.map { tag -> tag.name }))
        }
        viewModel.provinces.observe(viewLifecycleOwner) {
            provinceAdapter.submitList(listOf(it))
        }
        viewModel.cities.observe(viewLifecycleOwner) {
            cityAdapter.submitList(listOf(it))
        }
        viewModel.province.observe(viewLifecycleOwner) {
            // The selection lives in the view model, not in the adapter data, so a full rebind
            // makes each label ask accept again.
            provinceAdapter.notifyDataSetChanged()
        }
        // Unlike a province change, a city or tag change redraws its row and also reloads the
        // filtered list.
        viewModel.selectedCity.observe(viewLifecycleOwner) {
            cityAdapter.notifyDataSetChanged()
            viewModel.loadDataForFilter()
        }
        viewModel.selectedTag.observe(viewLifecycleOwner) {
            tagAdapter.notifyDataSetChanged()
            viewModel.loadDataForFilter()
        }
    }
}
