/*
 * Builds a profile screen as one vertical list, stitching a user-info header, an optional
 * transform row, three button groups and spacers together with a ConcatAdapter. The fragment's own
 * MineViewModel supplies the button data, while the shared AppContextHolder.viewModel supplies
 * user data, config flags and navigation. Pull-to-refresh, reload and EventBus string events all
 * lead back to refreshing user info or reloading buttons. Button taps go through
 * handleButtonClick, which either navigates at once or first offers a two-choice dialog. EventBus
 * registration is tied to attach and detach, so it outlives any one view of the fragment.
 */
package com.prirovio.o147.module.mine

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.base.activity.BaseActivity
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.login.BaseUIFragment
import com.prirovio.o147.module.mine.trans.TransformFragment
import com.prirovio.o147.module.tab.MainTabActivity
import com.scwang.smart.refresh.header.MaterialHeader
import com.youth.banner.itemdecoration.MarginDecoration
import com.shu3743.way374317ac.lubei.R
import app.api.AppContextHolder
import app.databinding.RefreshListBindingBase
import app.event.AppEvent
import app.mine.ui.ButtonRowAdapter
import app.mine.ui.ConfigBtnAdapter
import app.mine.ui.IconTitleAdapter
import app.mine.ui.MineTransformAdapter
import app.mine.ui.MineViewModel
import app.mine.ui.SpaceAdapter
import app.mine.ui.UserInfoAdapter
import app.mine.ui.VipChooseDialog
import app.tab.main.TabViewModel
import app.tab.main.Selectable
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewMineFragment : BaseUIFragment<MineViewModel, RefreshListBindingBase>(),
    Selectable {
    companion object {
        fun newInstance(): NewMineFragment {
            return NewMineFragment()
        }
    }

    /**
     * Fragment-scoped view model, handed to the base class through getViewModel.
     */
    private val mineViewModel by viewModels<MineViewModel>()

    init {
        lazy { AppContextHolder.viewModel }
        viewModels<TabViewModel>({ requireActivity() })
    }

    override fun getViewModel(): MineViewModel {
        return mineViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_profile
    }

    /**
     * Reports unchecked whatever the tab state is.
     */
    override fun isChecked(): Boolean {
        return false
    }
 /**
  * Runs the base refresh, then asks the shared view model for fresh user info; the result reaches
  * the screen through the userLiveData observer set in onViewCreated.
  */
 override fun onRefresh() {
        super.onRefresh()
        refreshUserData()
    }


    override fun onReload(reload: Boolean) {
        super.onReload(reload)
        refreshUserData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the unregister in onDetach; EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    /**
     * Delivered on the main thread; both known strings reload the view model's data, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChanged(event: String) {
        when (event) {
            "userInfoChange" -> {
                viewModel.refreshData()
            }

            "userBuyVideo" -> {
                viewModel.refreshData()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val activity = this.activity
        // The type check keeps this from crashing when the fragment is hosted by another activity;
        // the gift group stays hidden while this tab is shown.
        if (activity is MainTabActivity) {
            activity.setGiftGroupVisible(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageName = "500"
        binding.refreshLayout.apply {
            setRefreshHeader(MaterialHeader(requireContext()))
            setOnRefreshListener {
                // Schedules the header to close after 5000 ms as a fallback; the loading observer
                // below closes it sooner once loading ends.
                binding.refreshLayout.finishRefresh(5000)
                refreshUserData()
                viewModel.loadMineBtn()
            }
        }


        val mainActivity = requireActivity() as MainTabActivity
        val infoAdapter = UserInfoAdapter(mainActivity.getPageId())
        val transAdapter = MineTransformAdapter {
            TransformFragment.start(requireContext())
        }
        val topBtnAdapter = ConfigBtnAdapter {
            handleButtonClick(it)
        }
        val middleBtnAdapter = ButtonRowAdapter {
            handleButtonClick(it)
        }

        val allButtonAdapter = IconTitleAdapter {
            handleButtonClick(it)
        }
        // A missing config object or field counts as "0", so the transform row shows only when the
        // flag is exactly "1".
        var open = "0"
        AppContextHolder.viewModel.configObj?.apply {
            open = (config?.chessExchangeOpen ?: "0")
        }
        val isShowTransform = TextUtils.equals("1", open)



        // The order of this array is the order of the sections on screen.
        val allAdapters = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(
            // 用户基本信息
            infoAdapter,
            transAdapter,
            SpaceAdapter(),
            topBtnAdapter,
            SpaceAdapter(),
            middleBtnAdapter,
            SpaceAdapter(),
            // 其他配置按钮
            allButtonAdapter,
            SpaceAdapter()
        )


        val adapter = ConcatAdapter(*allAdapters)
        // Adds a spacer at index 1, between the header and the transform row, so the list becomes
        // info, space, transform, space, top buttons and so on.
        if (isShowTransform) {
            adapter.addAdapter(1, SpaceAdapter())
        }

        binding.recyclerView.addItemDecoration(
            MarginDecoration(2)
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        val userData = AppContextHolder.viewModel.userLiveData
        // Fills the header from the UserInfo singleton before the first LiveData emission arrives.
        infoAdapter.submitList(
            listOf(
                UserInfo.getInstance().copy()
            )
        )
        // Each emission rebuilds the header from the UserInfo singleton, not from the emitted
        // value; the transform row shows both balances joined by "--", so coin 10 and qpCoin 3
        // give "10--3", and a null value prints as "null".
        userData.observeData(viewLifecycleOwner) {
            infoAdapter.submitList(
                listOf(
                    UserInfo.getInstance().copy()
                )
            )

            var open = "0"
            AppContextHolder.viewModel.configObj?.apply {
                open = (config?.chessExchangeOpen ?: "0")
            }
            if (TextUtils.equals("1", open)) {
                val coin = it?.item?.coin
                val qpCoin = it?.item?.qpCoin

                transAdapter.submitList(
                    listOf("${coin}--${qpCoin}")
                )
            }
            hideRetryView()
        }



        // Top and middle buttons each arrive as one object wrapped in a single-item list, so their
        // adapters show one row; null emissions are skipped.
        viewModel.topBtns.observe(viewLifecycleOwner) {
            it?.apply {
                topBtnAdapter.submitList(listOf(this))
            }
        }

        viewModel.middleBtns.observe(viewLifecycleOwner) {
            it?.apply {
                middleBtnAdapter.submitList(listOf(this))
            }
        }


        // Unlike the two groups above, this list is submitted as it is, giving one item per
        // button.
        viewModel.allBtns.observe(viewLifecycleOwner) {
            it?.apply {
                allButtonAdapter.submitList(this)
            }
        }


        userData.apply {
            observeLoading(viewLifecycleOwner) {
                // Only an explicit false ends the refresh animation and the loading indicator;
                // true or null leave them as they are.
                if (it == false) {
                    binding.refreshLayout.finishRefresh()
                    hideLoading()
                }
            }
            observeError(viewLifecycleOwner) {
                // Shows the retry view and a snackbar with the error message, or the fallback text
                // if there is none, and then calls clearError on the error.
                it?.apply {
                    showRetryView()
                    SnackbarUtils.with(binding.root).setMessage(message ?: "系统异常")
                        .showError(false)
                    clearError()
                }

            }
        }
        showIdentityDialog()
        // Starts the button fetch; the results arrive through the three button observers above.
        viewModel.loadMineBtn()
        var open2 = "0"
        AppContextHolder.viewModel.configObj?.apply {
            open2 = (config?.chessExchangeOpen ?: "0")
        }
        // Puts a placeholder "1" in the transform row until real balances replace it in the
        // userLiveData observer.
        if (TextUtils.equals("1", open2)) {
            transAdapter.submitList(listOf("1"))
        }
    }


    fun showIdentityDialog() {
        // launchWhenResumed suspends while the fragment is paused, so the event is posted only
        // after 500 ms of being resumed, through the activity-scoped bus that other screens share.
        lifecycleScope.launchWhenResumed {
            delay(500)
            ViewModelProvider(requireActivity()).get(app.bus.EventBus::class.java).postEvent(
                AppEvent::class.java.name,
                AppEvent(AppEvent.COMPANION.identityName),
                0
            )
        }
    }


    /**
     * Only triggers the shared refresh; the new data comes back through userLiveData.
     */
    fun refreshUserData() {
        AppContextHolder.viewModel.refreshUserInfo()
    }

    fun handleButtonClick(btn: ConfigBtn) {
//        当用户是商户 打开会员就有2个选择
        val obj = AppContextHolder.viewModel.configObj
        val b1 = obj?.config?.packetMerchantServer ?: "0"
        if (TextUtils.equals(b1, "1") && TextUtils.equals(btn.iconUrl, "open://vip")) {
            VipChooseDialog(requireActivity()).showWith { closeDialog, binding ->
                binding.btn1.setOnClickListener {
                    AppContextHolder.viewModel.gotoPage(
                        requireActivity() as BaseActivity,
                        btn.iconName,
                        "open://vip2",
                        childFragmentManager
                    )
                    closeDialog.dismiss()
                }

                binding.btn2.setOnClickListener {
                    AppContextHolder.viewModel.gotoPage(
                        requireActivity() as BaseActivity,
                        btn.iconName,
                        btn.iconUrl,
                        childFragmentManager
                    )
                    closeDialog.dismiss()
                }

                binding.ivClose.setOnClickListener {
                    closeDialog.dismiss()
                }
            }
        } else {
            AppContextHolder.viewModel.gotoPage(
                requireActivity() as BaseActivity,
                btn.iconName,
                btn.iconUrl,
                childFragmentManager
            )
        }

    }
}
