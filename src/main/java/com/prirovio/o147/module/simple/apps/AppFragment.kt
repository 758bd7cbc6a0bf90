/*
 * Shows an app list under a banner strip in one vertical RecyclerView, fed by AppsViewModel.
 * onActivityCreated joins a banner adapter and a list adapter through a ConcatAdapter, observes
 * the view model's apps and banners, and then starts loadAppDatas; onReload starts the same load
 * again. Loading and error states of apps toggle the base fragment's loading and retry views, and
 * the companion start opens this fragment inside SimpleActivity.
 */
package com.prirovio.o147.module.simple.apps

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.apps.banner.AppListAdapter
import app.apps.banner.AppsViewModel
import app.apps.banner.BannerAdapter2
import app.databinding.RecyclerBinding2
import com.shu3743.way374317ac.lubei.R
import com.prirovio.o147.module.login.BaseUIFragment
import com.prirovio.o147.module.simple.SimpleActivity

class AppFragment : BaseUIFragment<AppsViewModel, RecyclerBinding2>() {
    override fun getLayoutId(): Int = R.layout.o147_fragment_app
    /**
     * Scoped to this fragment by viewModels(), and handed to the base class through getViewModel.
     */
    private val viewModel2: AppsViewModel by viewModels()
    override fun getViewModel(): AppsViewModel = viewModel2

    companion object {
        fun start(activity: Activity) {
            // Passes the fragment class name so SimpleActivity can host it, with the app_center
            // string as the title.
            SimpleActivity.start(
                activity,
                AppFragment::class.java.name,
                activity.getString(R.string.app_center),
                ""
            )
        }
    }


    override fun onReload(runFromActivity: Boolean) {
        super.onReload(runFromActivity)
        viewModel.loadAppDatas()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        val listAdapter = AppListAdapter()
        val bannerAdapter = BannerAdapter2()
        val config = ConcatAdapter.Config.Builder().apply {
            // Isolating view types keeps each child adapter's view type numbers apart, so the
            // banner and list adapters never share ViewHolders even if both use the same type
            // value.
            setIsolateViewTypes(true)
        }.build()
        // The banner adapter comes first, so banners sit above the app list.
        val concatAdapter = ConcatAdapter(config, bannerAdapter, listAdapter)

        binding.recyclerView.adapter = concatAdapter

        // Null emissions are ignored, so the list already shown stays in place.
        viewModel.apps.observeData(viewLifecycleOwner) {
            if (it != null) {
                listAdapter.submitList(it)
            }
        }

        viewModel.banners.observeData(viewLifecycleOwner) {
            if (it != null) {
                bannerAdapter.submitList(it)
            }
        }
        // The error is cleared after the retry view is shown so that a later delivery of the same
        // stored error does not show it again.
        viewModel.apps.observeError(viewLifecycleOwner) {
            if (it != null) {
                showRetryView()
                viewModel.apps.clearError()
            }
        }

        viewModel.apps.observeLoading(viewLifecycleOwner) {
            if (it != null) {
                // A new load hides any retry view before showing loading; the false branch only
                // hides loading and leaves the retry view as the error observer set it.
                if (it) {
                    hideRetryView()
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        }
        // Runs after all observers are registered so the first results reach the adapters.
        viewModel.loadAppDatas()
    }
}
