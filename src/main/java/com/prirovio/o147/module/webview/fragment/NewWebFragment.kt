/*
 * Shows a web page in a fragment: it configures the WebView, loads the URL from the arguments, and
 * shows a loading overlay until the page finishes or a 30-second timer fires. A retry overlay
 * reloads the last URL. When the page opens a file chooser, the fragment requests camera
 * permission and opens the picker through ZhihuUtils. The first picked path is compressed with
 * Luban and its Uri is handed back to the pending ValueCallback, which is cleared after every
 * answer. An EventChange whose ids differ triggers a reload from the tab navigation params, and
 * the lifecycle callbacks pause, resume, stop and destroy the WebView.
 */
package com.prirovio.o147.module.webview.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.UriUtils
import com.prirovio.o147.app.RetryErrorView
import com.prirovio.o147.base.activity.MyActivity
import com.prirovio.o147.module.login.BaseUIFragment
import com.prirovio.o147.module.tab.MainTabActivity
import com.prirovio.o147.module.webview.operation.XXWebOperationManager
import com.shu3743.way374317ac.lubei.R
import app.api.BaseKViewModel
import app.bus.EventBus
import app.viewmodel.SharedViewModelOwner
import app.databinding.WebViewBinding
import app.event.EventChange
import app.graphics.AppLogger
import app.graphics.AppUtils2
import app.media.filter.GifFilterConfig
import app.media.filter.ZhihuUtils
import app.tab.main.TabViewModel
import com.zhihu.matisse.Matisse
import app.webview.client.BridgeWebViewClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Locale

open class NewWebFragment : BaseUIFragment<BaseKViewModel, WebViewBinding>() {

    @get:JvmName("viewModelLazy")
    private val viewModel: BaseKViewModel by viewModels()
    /**
     * Set in setupWebView and kept apart from the binding so onDestroy can detach and destroy the
     * view, then drop it.
     */
    private var webView: WebView? = null
    /**
     * The last URL passed to loadUrl; it is empty until the first load. The retry listener and
     * reloadWithUid both read it.
     */
    private var currentUrl = ""
    /**
     * Created on the first showRetryView call and reused after that.
     */
    private var retryErrorView2: RetryErrorView? = null
    /**
     * The timeout coroutine of the latest load; onPageLoaded and onDestroy cancel it.
     */
    private var loadJob: Job? = null

    // 文件选择回调
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    override fun getLayoutId(): Int = R.layout.o147_fragment_web


    /**
     * Returns true only for non-empty paths that do not end in ".gif", ignoring case. For example,
     * "a/B.GIF" gives false, so Luban leaves that file uncompressed.
     */
    object NotGifFilter : CompressionPredicate {
        override fun apply(info: String?) = !TextUtils.isEmpty(info) && !info!!.lowercase(Locale.getDefault()).endsWith(".gif")
    }

    /**
     * Hides the retry view first, then creates it once and shows it; its retry shows loading again
     * and reloads currentUrl.
     */
    override fun showRetryView() {
        hideRetryView()
        if (retryErrorView2 == null) {
            retryErrorView2 = RetryErrorView(requireContext()).apply {
                setRetryListener(object : RetryErrorView.RetryListener {
                    override fun onRetry() {
                        showLoading()
                        loadUrl(currentUrl)
                    }
                })
            }
            // Added as a full-size child of the WebView itself, so it covers the page.
            binding.webView.addView(retryErrorView2, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        retryErrorView2?.visibility = View.VISIBLE
    }

    override fun hideRetryView() {
        retryErrorView2?.visibility = View.GONE
    }

    /**
     * Compresses the picked path and answers the pending chooser with one Uri on success or null
     * on error. Either way the callback is nulled, so the WebView gets exactly one answer.
     */
    fun pickImage(info:String?){
        Luban.with(activity)
            .load(info)
            .filter(NotGifFilter)
             .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onError(e: Throwable) {
                    // A null value tells the WebView the selection ended without a file.
                    fileCallback?.onReceiveValue(null)
                    fileCallback = null
                    AppLogger.logDebug("" + e.message)
                }

                override fun onSuccess(file: File) {
                    fileCallback?.onReceiveValue(arrayOf(UriUtils.file2Uri(file)))
                    fileCallback = null
                }
            })

            .launch()
    }

    fun getCurrentUrl(): String = currentUrl

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        webView = binding.webView
        val webView2 = binding.webView

        // 调试版才启用调试
        WebView.setWebContentsDebuggingEnabled((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

        // 设置WebViewClient
        webView2.webViewClient = BridgeWebViewClient(
            requireActivity(),
            webView2,
            object : BridgeWebViewClient.WebViewCallback {
                override fun onLoadFinished(view: WebView, url: String) {
                    // Forwarded so the loading overlay is dismissed and the timeout cancelled.
                    this@NewWebFragment.onPageLoaded(view, url)
                }

                override fun onLoadError(view: WebView, url: String) {
                }
            }

        )

        // 设置WebChromeClient（支持文件选择）
        webView2.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                onProgressUpdate(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // Replaces any earlier pending callback. Returning true tells the WebView that the
                // app will deliver the result through this callback.
                fileCallback = filePathCallback
                requestCameraPermission()
                return true
            }

        }

        // WebView设置
        webView2.settings.apply {

            // 基础设置：允许执行JavaScript脚本
            javaScriptEnabled = true
            // 混合内容模式：兼容模式，HTTPS页面可显示HTTP图片等被动内容，不加载HTTP脚本
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 允许JavaScript自动打开窗口
            javaScriptCanOpenWindowsAutomatically = true
            // 允许文件访问：启用WebView对本地文件的访问权限
            allowFileAccess = true
            // 支持缩放：启用WebView的缩放功能
            setSupportZoom(true)
            // 阻止网络图片：false表示允许加载网络图片
            blockNetworkImage = false
            // 自动加载图片：页面打开时自动加载所有图片
            loadsImagesAutomatically = true
            // 设置默认文本编码为UTF-8
            defaultTextEncodingName = "utf-8"
            // 支持多窗口：允许WebView为不同的站点创建新窗口
            setSupportMultipleWindows(true)
            // Geolocation
            setGeolocationEnabled(true)
            // Plugin states
            pluginState = WebSettings.PluginState.ON_DEMAND
            // Together with overview mode, the page lays out at viewport width and starts zoomed
            // out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            domStorageEnabled = true
            // Cache
            setAppCacheMaxSize(8L * 1024 * 1024)
            databaseEnabled = true
            setAppCacheEnabled(true)
            userAgentString = AppUtils2.getUserAgent(requireActivity())
            // Media can start playing without a user tap.
            mediaPlaybackRequiresUserGesture = false

        }
    }

    override fun getViewModel(): BaseKViewModel = viewModel

    /**
     * Records the URL, binds a new XXWebOperationManager under the name "androidJsObject" each
     * time, then loads the page. The interface is added before loadUrl so the page being loaded
     * can reach it.
     */
    fun loadUrl(url: String) {
        this.currentUrl = url

        val xxWebOperationManager = XXWebOperationManager(binding.webView, requireActivity(), this)
        binding.webView.addJavascriptInterface(xxWebOperationManager, "androidJsObject")
        binding.webView.loadUrl(url)
        hideRetryView()

        // 添加超时处理
        loadJob = lifecycleScope.launch {
            // If onLoadFinished never arrives, the overlay still goes away after 30000 ms.
            delay(30000) // 30秒超时
            hideLoading()
        }
    }

    /**
     * Hides loading after a 200 ms pause and cancels the pending timeout from loadUrl.
     */
    fun onPageLoaded(view: View, url: String) {

        lifecycleScope.launch {
            delay(200)
            hideLoading()
        }

        loadJob?.cancel()
    }

    fun onProgressUpdate(view: View, progress: Int) {}

    /**
     * Does nothing unless currentUrl contains "uid", the host is MainTabActivity and the arguments
     * carry a non-zero nav id. getInt returns 0 when the key is absent, and newInstance never sets
     * it. When all three hold, it loads the URL built from that nav entry's params.
     */
    fun reloadWithUid() {
        if (!currentUrl.contains("uid")) return
        val activity = requireActivity() as? MainTabActivity ?: return
        val navId = arguments?.getInt(NAV_ID_KEY) ?: 0
        if (navId == 0) return
        // Scoped to the activity, so it shares the TabViewModel held by the tab host.
        val viewModel: TabViewModel by viewModels({ requireActivity() })
        val params = viewModel.getNavParams(navId)
        loadUrl(viewModel.buildUrlWithParams(params))
    }

    /**
     * Both permission branches open the picker with the request code
     * GifFilterConfig.defaults.limit; only the boolean argument differs between onFirst and
     * onSecond.
     */
    fun requestCameraPermission() {
        (requireActivity() as MyActivity).requestPermissions(listOf(Manifest.permission.CAMERA)) {
            it.onFirst { ZhihuUtils.supportZhihu(this@NewWebFragment, GifFilterConfig.defaults.limit, true) }
            it.onSecond { ZhihuUtils.supportZhihu(this@NewWebFragment, GifFilterConfig.defaults.limit, false) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the picker's request code goes on to compression, using the first
        // returned path. Any other request code or result answers the chooser with null.
        if (requestCode == GifFilterConfig.defaults.limit && resultCode == Activity.RESULT_OK){
            val obtainPathResult = Matisse.obtainPathResult(data)
            val info2 = obtainPathResult.first()
            pickImage(info2)
        }else{
            fileCallback?.onReceiveValue(null)
            fileCallback = null
        }
    }

    override fun onDestroy() {
        // The WebView is detached by clearing its parent's children before destroy(), and the
        // reference is then dropped.
        loadJob?.cancel()
        val parent = webView?.parent as? ViewGroup
        parent?.removeAllViews()
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    override fun onPause() {
        binding.webView.onPause()
        // pauseTimers and resumeTimers act on every WebView in the process, not just this one.
        binding.webView.pauseTimers()
        super.onPause()
    }

    override fun onResume() {
        binding.webView.onResume()
        binding.webView.resumeTimers()
        super.onResume()
    }

    override fun onStop() {
        // Stops any load still in progress when the fragment is no longer visible.
        binding.webView.stopLoading()
        super.onStop()
    }

    companion object {

        val PARAM_URL = "PARAM_URL"
        val NAV_ID_KEY = "param.nav.id"

        /**
         * Puts only the URL into the arguments.
         */
        fun newInstance(info: String): NewWebFragment {
            val fragment = NewWebFragment()
            val bundle = bundleOf(PARAM_URL to info)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 1. 初始化WebView配置
        setupWebView()
        // 2. 从arguments中获取页面URL
        val url = arguments?.getString(PARAM_URL) ?: ""
        // An absent URL argument loads the empty string.
        loadUrl(url)

        // 3. 显示加载动画
        showLoading()

        // The loading view is moved to the top edge and painted black to cover the page while it
        // loads.
        getLoadingView()?.let { loadingView ->
            val lp = loadingView.layoutParams as FrameLayout.LayoutParams
            lp.topMargin = 0
            loadingView.layoutParams = lp
            loadingView.setBackgroundColor(Color.BLACK)
        }

        // 4. 监听返回逻辑刷新
        val onEventChange: (EventChange) -> Unit = { value ->
            if (!TextUtils.equals(value.newId, value.oldId)) {
                // launchWhenStarted holds the reload back until the fragment is at least STARTED.
                lifecycleScope.launchWhenStarted { reloadWithUid() }
            }
        }
        // Observes events keyed by the EventChange class name, only while the view lifecycle is
        // STARTED, dispatched on the main thread.
        val eventBus = SharedViewModelOwner.create(EventBus::class.java)
        eventBus.observeEvent(
            viewLifecycleOwner,
            EventChange::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false,
            onEventChange
        )

    }

}
