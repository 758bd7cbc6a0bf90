/*
 * Shows a coin recharge page inside SimpleActivity: the user's coin balance with a spinning
 * refresh button, above a grid of purchasable items between a header and a footer. lazyLoad
 * requests the item list and styles the host page. onViewCreated builds the adapters and observes
 * two LiveData sources: the shared user data from AppContextHolder's view model drives the
 * balance, the refresh spin and errors, while commodityList fills the three adapters. Tapping an
 * item starts payment with request code 100, and tapping the header opens the order list.
 * onDestroy posts a NamedEvent on the shared EventBus before teardown.
 */
package com.prirovio.o147.module.pay

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.mine.order.MyOrderFragment
import com.prirovio.o147.module.pay.bean.CommodityListBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.module.user.bean.UserBean
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import app.bus.EventBus
import app.viewmodel.SharedViewModelOwner
import app.event.NamedEvent
import app.databinding.CoinActivityBinding
import app.api.AppContextHolder
import app.pay.CommodityViewModel
import app.pay.PayActivityLauncher
import app.pay.adapter.CoinFooterAdapter
import app.pay.adapter.CoinHeaderAdapter
import app.pay.adapter.CommodityAdapter

class CoinFragment : LazyFragment<CommodityViewModel, CoinActivityBinding>() {

    companion object {

        /**
         * Opens this fragment inside SimpleActivity by class name, passing the coin_charge title
         * as args_2 and false as args_3.
         */
        fun launch(context: Context) {
            SimpleActivity.startWithConfig(context, CoinFragment::class.java.getName()) {
                putExtra("args_2", context.getString(R.string.coin_charge))
                putExtra("args_3", false)
            }
        }
    }

    private val layoutId = R.layout.activity_coin

    override fun getLayoutId(): Int = layoutId

    @get:JvmName("viewModelLazy")
    private val viewModel: CommodityViewModel by viewModels()

    override fun getViewModel(): CommodityViewModel = viewModel

    /**
     * Both casts below require the host to be a SimpleActivity, or they throw ClassCastException.
     */
    override fun lazyLoad() {
        viewModel.requestVipCommodity("2")

        (hostActivity as SimpleActivity).setStatusBarVisible(false)
        (hostActivity as SimpleActivity).requestBackBtnColor(Color.WHITE)

        binding.mainTitle.setText(R.string.coin_charge)
        binding.mainTitle.setTextColor(Color.WHITE)

        binding.coinValue.text = UserInfo.getInstance().loginType.toString()
    }

    private var animator: ObjectAnimator? = null

    /**
     * The animator is built once and reused. Each start resets the rotation to 0 and restores
     * INFINITE repeats, because endRotation lowers the repeat count. Each cycle turns 720 degrees
     * in 2000 ms, which is two full turns.
     */
    private fun startRotation() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(binding.coinRefresh, "rotation", 720f)
            animator!!.duration = 2000
            animator!!.repeatCount = ValueAnimator.INFINITE
        }
        animator?.also {
            it.setTarget(binding.coinRefresh)
            it.repeatCount = ValueAnimator.INFINITE
            binding.coinRefresh.rotation = 0f
            it.start()
        }
    }

    /**
     * Does not cancel the animator. Lowering repeatCount lets the running spin end after a bounded
     * number of cycles instead of stopping mid-turn.
     */
    private fun endRotation() {
        animator?.also {
            it.repeatCount = 1
        }
    }

    /**
     * The event is posted before super.onDestroy with a 0 delay. The animator is cancelled after
     * super because it holds a reference to the refresh view.
     */
    override fun onDestroy() {
        // Tell listeners that this page is being closed
        val event = NamedEvent(CoinFragment::class.java.simpleName)
        SharedViewModelOwner.create(EventBus::class.java)
            .postEvent(NamedEvent::class.java.name, event, 0L)
        super.onDestroy()
        animator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ScreenUtils.getScreenWidth()

        val statusBarHeightView = binding.statusBarHeightView
        // Sizes the spacer to the status bar height. The cast requires the spacer's parent to be a
        // LinearLayout.
        statusBarHeightView.layoutParams = (statusBarHeightView.layoutParams as LinearLayout.LayoutParams).also {
            it.height = BarUtils.getStatusBarHeight()
        }

        // Only triggers the shared refresh. The loading observer below then starts and stops the
        // spin and toggles the button.
        binding.coinRefresh.setOnClickListener { AppContextHolder.getViewModel().refreshUser() }

        val headerAdapter = CoinHeaderAdapter {
            MyOrderFragment.open(requireContext())
        }

        val commodityAdapter = CommodityAdapter {
            PayActivityLauncher.launchPay(hostActivity, 100, (hostActivity as SimpleActivity).getPageId(), it)
        }

        val footerAdapter = CoinFooterAdapter()

        // Rows appear in the order header, items, footer. The header and footer stay empty until
        // the list data arrives.
        val concatAdapter = ConcatAdapter(headerAdapter, commodityAdapter, footerAdapter)

        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // The lookup asks whichever adapter is set on the RecyclerView at layout time, which is
        // the concat adapter assigned below, for the global view type of each position.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Items of view type 1 take one column, all other rows span the full width
                return if (recyclerView.adapter?.getItemViewType(position) == 1) 1 else 3
            }
        }

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = concatAdapter

        AppContextHolder.getViewModel().getUserData().also { liveData ->
            liveData.observeData(viewLifecycleOwner, Observer<UserBean> { t ->
                t?.also {
                    // The balance is shown as a whole number through toInt.
                    binding.coinValue.text = it.item.coin.toInt().toString()
                }
            })
            liveData.observeLoading(viewLifecycleOwner, Observer<Boolean> { t ->
                t?.also {
                    if (it) {
                        startRotation()
                    } else {
                        endRotation()
                    }
                    // Disables the button while loading, so a second refresh cannot start before
                    // the first finishes.
                    binding.coinRefresh.isEnabled = !it
                }
            })
            liveData.observeError(viewLifecycleOwner, Observer<Throwable> { t ->
                t?.also {
                    SnackbarUtils.with(binding.root).setMessage(it.message ?: "empty error").showError()
                }
            })
        }

        getViewModel().commodityList.also { liveData ->
            liveData.observeData(viewLifecycleOwner, Observer<CommodityListBean> { t ->
                t?.also {
                    // The header and footer each get one placeholder item, so they show only once
                    // a list has loaded.
                    headerAdapter.setItems(listOf(true))
                    commodityAdapter.setItems(it.list)
                    footerAdapter.setItems(listOf(true))
                }
            })
            liveData.observeLoading(viewLifecycleOwner, Observer<Boolean> { t ->
                t?.also {
                    if (it) {
                        // showLoading and hideLoading come from LazyFragment and follow the list
                        // request state.
                        showLoading()
                    } else {
                        hideLoading()
                    }
                }
            })
            liveData.observeError(viewLifecycleOwner, Observer<Throwable> { t ->
                t?.also {
                    SnackbarUtils.with(binding.root).setMessage(it.message ?: "empty error").showError()
                    // Unlike user-data errors, the list error is cleared after it is shown.
                    getViewModel().commodityList.clearError()
                }
            })
        }
    }

}
