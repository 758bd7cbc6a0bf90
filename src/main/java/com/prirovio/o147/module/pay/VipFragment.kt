/*
 * Shows the VIP purchase screen: it loads a commodity list, lists it, and shows the user's VIP
 * state and expiry in a header. In ad mode, tapping a commodity opens a confirmation dialog that
 * pays through the view model; otherwise it launches the pay activity. The header and list react
 * to the shared user data and to this fragment's commodity and pay-result data, all observed
 * against the view lifecycle. A finished payment updates the shared user item, and that update
 * re-renders the header through the user observer.
 */
package com.prirovio.o147.module.pay

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bus.EventBus
import app.event.NamedEvent
import app.viewmodel.SharedViewModelOwner
import app.databinding.MessageDialogBinding
import app.databinding.ProfileBinding
import app.mine.ui.MessageDialog
import app.pay.CommodityViewModel
import app.pay.PayActivityLauncher
import app.pay.adapter.CommodityAdapter2
import app.api.AppContextHolder
import app.ui.decoration.SpaceItemDecoration
import app.graphics.DateUtils
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.mine.order.MyOrderFragment
import com.prirovio.o147.module.pay.bean.CommodityBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R

/**
 * 解锁Fragment
 *
 */
class VipFragment : LazyFragment<CommodityViewModel, ProfileBinding>() {
    override fun getLayoutId(): Int = R.layout.o147_fragment_vip
    @get:JvmName("viewModelLazy")
    private val viewModel: CommodityViewModel by viewModels()
    override fun getViewModel(): CommodityViewModel = viewModel
    private var animator: ObjectAnimator? = null
    private var purchaseDialog: MessageDialog? = null

    /**
     * Ad mode requests commodities with "-1" and normal mode with "1". The host must be a
     * SimpleActivity, or the casts below throw ClassCastException.
     */
    override fun lazyLoad() {
        val isAd = arguments?.getBoolean(BaseKFragment.isAD) ?: false
        viewModel.requestVipCommodity(if (isAd) "-1" else "1")
        (hostActivity as SimpleActivity).setStatusBarVisible(false)
        (hostActivity as SimpleActivity).requestBackBtnColor(Color.WHITE)
        binding.titleText.setText(R.string.open_vip)
        binding.titleText.setTextColor(Color.WHITE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a 1080 px wide screen the header is 1080 * 663 / 1125 = 636.48, truncated to 636 px
        // high.
        val screenWidth = com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        // Header image keeps a 1125:663 aspect ratio
        val screenHeight = (screenWidth * 663 / 1125f).toInt()

        binding.statusBarHeightView.layoutParams = (binding.statusBarHeightView.layoutParams as LinearLayout.LayoutParams).apply {
            height = com.blankj.utilcode.util.BarUtils.getStatusBarHeight()
        }
        binding.vipImgHeader.layoutParams = (binding.vipImgHeader.layoutParams as FrameLayout.LayoutParams).apply {
            width = screenWidth
            height = screenHeight
        }
        // The info block fills the header minus the status bar and action bar heights, so it sits
        // below both while the image runs behind them.
        binding.vipHeaderInfo.layoutParams = (binding.vipHeaderInfo.layoutParams as LinearLayout.LayoutParams).apply {
            width = screenWidth
            height = screenHeight - com.blankj.utilcode.util.BarUtils.getStatusBarHeight() -
                    com.blankj.utilcode.util.BarUtils.getActionBarHeight()
        }

        binding.vipRefresh.setOnClickListener {
            AppContextHolder.getViewModel().refreshUser()
        }
        binding.badgeText.setOnClickListener {
            MyOrderFragment.open(requireContext())
        }

        val isAd = arguments?.getBoolean(BaseKFragment.isAD) ?: false
        // The same ad flag read in lazyLoad picks the click path: a coin confirmation dialog in ad
        // mode, else the pay activity with request code 100 and the host's pageId.
        val adapter = CommodityAdapter2(isAd) {
            if (isAd) {
                showPurchase(it)
            } else {
                PayActivityLauncher.launchPay(hostActivity, 100, (hostActivity as SimpleActivity).pageId, it)
            }
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(
                SpaceItemDecoration(
                    RecyclerView.VERTICAL,
                    SizeUtils.dp2px(10f)
                )
            )
            this.adapter = adapter
        }
        binding.vipTvName.text = "${UserInfo.getInstance().avatarUrl} " +
                "(${UserInfo.getInstance().userId})"

        val user = AppContextHolder.getViewModel().getUserData()
        // Only a non-null user triggers a re-render, which reads the VIP fields from UserInfo
        // rather than from the emitted value.
        user.observeData(viewLifecycleOwner, Observer {
            if (it != null) {
                renderVipStatus()
            }
        })
        // While the user reloads, the refresh icon spins and is disabled, so a second refresh
        // cannot start until loading ends.
        user.observeLoading(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    startRefresh()
                } else {
                    stopRefresh()
                }
                binding.vipRefresh.isEnabled = !it
            }
        })
        user.observeError(viewLifecycleOwner, Observer {
            if (it != null) {
                SnackbarUtils.with(binding.root)
                    .setMessage(it.message ?: "empty error")
                    .showError()
            }
        })

        // On a successful payment the returned info is pushed into the shared user data, and the
        // open purchase dialog, if any, is closed.
        viewModel.payResult.observeData(viewLifecycleOwner, Observer {
            if (it != null) {
                AppContextHolder.getViewModel().updateUserItem(it.info)
                ToastUtils2.show(R.string.buy_success)
                purchaseDialog?.dismiss()
            }
        })
        // The error is cleared after it is shown, so it is not shown again when the observer is
        // attached again.
        viewModel.payResult.observeError(viewLifecycleOwner, Observer {
            if (it != null) {
                SnackbarUtils.with(binding.root)
                    .setMessage(it.message ?: "empty error")
                    .showError()
                viewModel.payResult.clearError()
            }
        })

        // The header is rendered with the fresh list before the adapter gets it, so the matching
        // commodity name is available on first load.
        viewModel.commodityList.observeData(viewLifecycleOwner, Observer {
            if (it != null) {
                renderVipStatus(it.list)
                adapter.setItems(it.list)
            }
        })
        viewModel.commodityList.observeLoading(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })
        viewModel.commodityList.observeError(viewLifecycleOwner, Observer {
            if (it != null) {
                SnackbarUtils.with(binding.root)
                    .setMessage(it.message ?: "empty error")
                    .showError()
                viewModel.commodityList.clearError()
            }
        })
    }

    /**
     * Uses the passed list, or else the last loaded list. With no list it returns early and leaves
     * the header untouched.
     */
    private fun renderVipStatus(it: List<CommodityBean>? = null) {
        val config = it ?: viewModel.commodityList.getData().value?.list
        if (config.isNullOrEmpty()) {
            return
        }

        if (UserInfo.getInstance().isVip) {
            var label = this.getString(R.string.user_vip_opened)
            // The last commodity whose id equals the VIP level wins; for example, vipLevel 2
            // matches commodityId "2" and shows that item's name.
            config.forEach { item ->
                if (item.commodityId == UserInfo.getInstance().vipLevel.toString()) {
                    label = this.getString(
                        R.string.user_open_vip_param, item.name
                    )
                }
            }
            binding.vipTvDesc.text = label
            binding.vipTvDay.visibility = View.VISIBLE
            binding.vipTvDay.text = this.getString(
                R.string.VIP_expired,
                DateUtils.formatTimestamp(UserInfo.getInstance().expireTime)
            )
        } else {
            binding.vipTvDesc.setText(R.string.no_vip_tip)
            binding.vipTvDay.visibility = View.GONE
        }
    }

    /**
     * Any previous dialog is dismissed first, so this field holds at most one open dialog for the
     * payResult observer to close.
     */
    private fun showPurchase(item: CommodityBean) {
        purchaseDialog?.dismiss()

        purchaseDialog = MessageDialog(requireActivity()).apply {
            showWithBlock { dialog: MessageDialog, binding: MessageDialogBinding ->
                binding.titleText.setText(R.string.open_vip2)
                // The price string is parsed as a float and truncated: "12.5" becomes 12, and text
                // that cannot be parsed becomes 0.
                val price = try {
                    item.price.toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
                binding.tvMessage.text = this@VipFragment.getString(
                    R.string.coin_unlock_name,
                    price,
                    item.name
                )
                binding.btn.apply {
                    // The button reads buy_now when loginType is at least the price, otherwise
                    // top_up_now; both labels lead to the same gotoPay call.
                    setText(
                        if (UserInfo.getInstance().loginType >= price) {
                            R.string.buy_now
                        } else {
                            R.string.top_up_now
                        }
                    )
                    setOnClickListener {
                        viewModel.gotoPay(requireContext(), item)
                    }
                }
                binding.closeIcon.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * The animator is created once as two full turns over 2000 ms. Its target is reset on each
     * start so it drives the current view's icon after the view is recreated.
     */
    private fun startRefresh() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.vipRefresh, "rotation", 720f).apply {
                duration = 2000
                repeatCount = ObjectAnimator.INFINITE
            }
        }
        animator?.apply {
            target = binding.vipRefresh
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    /**
     * This replaces the infinite repeat count with 1 instead of cancelling, so the spin winds down
     * rather than stopping mid-turn. startRefresh restores the infinite repeat before starting
     * again.
     */
    private fun stopRefresh() {
        animator?.apply {
            repeatCount = 1
        }
    }

    override fun onDestroy() {
        // Posts a NamedEvent carrying this class's simple name on the shared EventBus with zero
        // delay, before the fragment finishes destroying.
        VipFragment::class.java.simpleName.apply {
            SharedViewModelOwner.create(EventBus::class.java)
                .postEvent(NamedEvent::class.java.name, NamedEvent(this), 0L)
        }
        super.onDestroy()
        // The animator is cancelled here because stopRefresh only limits repeats and may leave it
        // running.
        animator?.cancel()
    }

    companion object {
        /**
         * Opens this fragment inside SimpleActivity, passing the open_vip title, a false flag and
         * the ad flag that lazyLoad and onViewCreated read back from the arguments.
         */
        fun launch(
            context: Context,
            isAD: Boolean = false
        ) {
            SimpleActivity.startWithConfig(context, VipFragment::class.java.name) {
                putExtra("args_2", context.getString(R.string.open_vip))
                putExtra("args_3", false)
                putExtra(BaseKFragment.isAD, isAD)
            }
        }
    }
}
