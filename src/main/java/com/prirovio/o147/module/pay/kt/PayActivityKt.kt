/*
 * Payment screen shown as a full-width window pinned to the bottom of the display. It is started
 * for a result with optional path, commodity and gid extras, passes the commodity to the view
 * model, and lists the pay types under an optional header row. The confirm button asks the view
 * model to pay, and the view model's pay result drives the button's loading state. A non-empty
 * returned URL is opened, reported as success, and ends the activity with RESULT_OK, while an
 * empty one is reported as an error and keeps the sheet open.
 */
package com.prirovio.o147.module.pay.kt

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.databinding.PayBinding
import app.api.Api
import app.api.AppContextHolder
import app.pay.adapter.PayTypeAdapter
import app.pay.adapter.VipHeaderAdapter
import app.pay.viewmodel.PayViewModel
import app.tab.main.ThemeApplier
import app.web.launch.UrlLauncher
import app.ui.dialog.ToastUtils
import app.graphics.CryptoUtils2
import app.graphics.ScreenUtils2
import app.graphics.SnackbarHelper
import com.prirovio.o147.module.login.AppException
import com.prirovio.o147.module.login.BaseUIKActivity
import com.prirovio.o147.module.pay.bean.CommodityBean
import com.prirovio.o147.module.pay.bean.PayBean
import com.prirovio.o147.module.webview.activity.MyWebActivity
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayActivityKt : BaseUIKActivity<PayViewModel, PayBinding>() {

    @get:JvmName("viewModelLazy")
    private val viewModel: PayViewModel by viewModels()

    override fun getViewModel(): PayViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.o147_activity_pay

    init {
        showBack = false
    }

    /**
     * Statistics parameters come from the view model and are copied into a new mutable map on
     * every call.
     */
    override fun getStatParams(): MutableMap<String, Any> {
        return viewModel.buildParams().toMutableMap()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature has to be requested before the content view is set, so this call
        // precedes super.onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        // Height wraps the content, and with no background drawable the only visible background is
        // the layout's own.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        window.setBackgroundDrawable(null)

        pagePath = intent.getStringExtra("PATH")
        // With no commodity extra, no click listener or observer is attached, so the button does
        // nothing and the list stays empty.
        val commodityBean = intent.getSerializableExtra("PAY_COMMODITY") as? CommodityBean
        if (commodityBean != null) {
            val gid = intent.getStringExtra(GID_EXTRA)
            viewModel.setCommodity(commodityBean, gid)

            binding.confirmButton.setOnClickListener {
                onPayClick()
            }

            // The spacer matches the status bar: for example, a 63 px status bar on a 1080 px wide
            // screen gives a 1080×63 view. A height of zero or less hides it.
            val statusBarHeight = ScreenUtils2.getStatusBarHeight(this)
            if (statusBarHeight > 0) {
                binding.payNavBar.visibility = View.VISIBLE
                binding.payNavBar.layoutParams.width = ScreenUtils2.getScreenWidth(this)
                binding.payNavBar.layoutParams.height = statusBarHeight
                binding.payNavBar.requestLayout()
            } else {
                binding.payNavBar.visibility = View.GONE
            }
            val payTypeAdapter = PayTypeAdapter(viewModel)
            val topAdapter = VipHeaderAdapter {
                gotoGame()
            }
            // The config flag is read once here, so later changes to the config do not show or
            // hide the header.
            val showTop = TextUtils.equals(
                AppContextHolder.getViewModel().configObj?.config?.shopPageGameEntrance,
                "1"
            )
            // The header adapter comes first, but it has no items until a commodity arrives while
            // showTop is true, and then it holds the single item true.
            binding.recyclerView.adapter = ConcatAdapter(topAdapter, payTypeAdapter)

            viewModel.commodityLiveData.observe(this) {
                if (it != null) {
                    binding.confirmButton.setText(R.string.pay_confirm)
                    if (showTop) {
                        topAdapter.setItems(listOf(true))
                    }
                    payTypeAdapter.submitList(it.payList)
                }
            }

            // Loading is switched on before the result is handled; handlePayResult either finishes
            // the activity or switches loading off again.
            viewModel.payResult.observeData(this) {
                if (it != null) {
                    binding.confirmButton.setLoading(true)
                    handlePayResult(it)
                }
            }
            // Only AppException errors are handled here; any other error leaves the button as it
            // is.
            viewModel.payResult.observeError(this) {
                if (it is AppException) {
                    handleError(it, true)
                    viewModel.payResult.clearError()
                    binding.confirmButton.setLoading(false)
                }
            }
            // A false loading value is ignored, so the button is reset only by the error path or
            // by an empty URL.
            viewModel.payResult.observeLoading(this) {
                if (it == true) {
                    binding.confirmButton.setLoading(true)
                }
            }

            // A pay type change redraws the whole list, so the marks on every row are refreshed.
            viewModel.payTypeLiveData.observe(this) {
                if (it != null) {
                    payTypeAdapter.notifyDataSetChanged()
                }
            }

            ThemeApplier.applyBackgroundColor(
                0,
                binding.payContent,
                binding.line1
            )
            ThemeApplier.applyTextColorPrimary(
                0,
                binding.titleText
            )
        }
    }

    /**
     * Fetches a game URL off the main thread and opens it in MyWebActivity, then closes this
     * screen. Any exception, including a null URL at the non-null assertion, is shown in a
     * snackbar, and the loading indicator is hidden in every case.
     */
    fun gotoGame() {
        lifecycleScope.launch {
            try {
                showLoading()
                val url = withContext(Dispatchers.IO) {
                    Api.requestGameUrl(2)
                }
                // A screen parameter of "2" opens the web page in full screen; any other value, or
                // a missing one, does not.
                val needHideBar = TextUtils.equals(
                    "2",
                    CryptoUtils2.getUrlParam(url, "screen")
                )
                MyWebActivity.start(
                    this@PayActivityKt,
                    url = url!!,
                    fullScreen = needHideBar,
                    orientation = false,
                    showExitBtn = true
                )
                finish()
            } catch (e: Exception) {
                SnackbarHelper.INSTANCE.showSnackbar(this@PayActivityKt, binding.root, e.message ?: "error", true, true)
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * An empty or null URL counts as a failure: it shows a toast, reports "error" and re-enables
     * the button.
     */
    private fun handlePayResult(payBean: PayBean) {
        val url = payBean.url
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(this, "支付渠道返回空")
            reportStatus("error")
            binding.confirmButton.setLoading(false)
        } else {
            reportStatus("success")
            UrlLauncher.openUrl(this, url)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun reportStatus(status: String) {
        // If no commodity or pay type is set, the literal fallbacks "cid" and "typeId" are
        // reported instead.
        val commodityId = viewModel.commodityLiveData.value?.commodityId ?: "cid"
        trackEvent(
            status, mapOf(
                Pair("tip", commodityId),
                Pair("type", viewModel.payTypeLiveData.value?.payId ?: "typeId")
            )
        )
    }


    private fun onPayClick() {
        viewModel.requestPay()
    }


    companion object {
        /**
         * The same key is used both to write the gid in start and to read it in onCreate.
         */
        val GID_EXTRA = "arg.gid"

        /**
         * Null arguments are left out of the intent, so onCreate reads them as null. The caller
         * gets RESULT_OK on requestCode only after a non-empty pay URL is opened.
         */
        fun start(
            activity: Activity,
            requestCode: Int,
            path: String?,
            commodityBean: CommodityBean?,
            gid: String?
        ) {
            val intent = Intent(activity, PayActivityKt::class.java)
            if (path != null) {
                intent.putExtra("PATH", path)
            }
            if (commodityBean != null) {
                intent.putExtra("PAY_COMMODITY", commodityBean)
            }
            if (gid != null) {
                intent.putExtra(GID_EXTRA, gid)
            }
            activity.startActivityForResult(
                intent,
                requestCode
            )
        }
    }
}
