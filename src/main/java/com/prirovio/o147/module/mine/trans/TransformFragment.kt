package com.prirovio.o147.module.mine.trans

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.module.webview.activity.MyWebActivity
import com.prirovio.o147.tab.LazyFragment
import app.databinding.GameTransformBinding
import app.main.core.module.apps.Toggleable
import app.api.AppContextHolder
import app.api.AppViewModel
import app.mine.ui.MessageDialog
import app.transform.CoinExchangeTips
import app.transform.DecimalInputFilter
import app.transform.TransformViewModel
import app.graphics.ToastUtils2
import app.graphics.LiveDataExtKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.floor

class TransformFragment : LazyFragment<TransformViewModel, GameTransformBinding>(), Toggleable {
	// -----
	// 初始化
	// -----
	private var rotateAnimator: ObjectAnimator? = null
	private val appViewModel: AppViewModel by lazy {
		AppContextHolder.viewModel
	}
	private val viewModel2: TransformViewModel by viewModels()
	override fun getViewModel(): TransformViewModel = viewModel2
	
	// 保存输入数值的独立流
	private val gameInputFlow = MutableStateFlow("")
	private val videoInputFlow = MutableStateFlow("")
	
	override fun getLayoutId(): Int = com.shu3743.way374317ac.lubei.R.layout.o147_fragment_transform_coin
	
	override fun lazyLoad() {
		var exchangeSource = appViewModel.configObj?.config?.chessExchangeSource ?: ""
		val userInfo = UserInfo.getInstance()
		// A null or "0" extra means no game account. Fresh user info is requested before deciding
		// whether to prompt for registration or to refresh the balance.
		if ((userInfo.extra ?: "0") == "0") {
			// The observer is attached before refreshUserInfo is called, so the refreshed user is
			// the one checked.
			LiveDataExtKt.observeOnce(appViewModel.userLiveData.data, viewLifecycleOwner) {
				if ((it.item.hasPassword ?: "0") == "0") {
					showGameDialog()
				} else {
					viewModel.refresh(exchangeSource, userInfo.uid)
				}
			}
			appViewModel.refreshUserInfo()
		} else {
			// 设置棋牌余额为1位小数，非四舍五入
			var qpBalance = "0.0"
			try {
				val df = DecimalFormat("0.0")
				// FLOOR truncates instead of rounding, so a balance of 12.39 shows "12.3". Any
				// parse failure leaves "0.0".
				df.setRoundingMode(RoundingMode.FLOOR)
				qpBalance = df.format(userInfo.gameCoin.toFloat())
			} catch (e: Exception) {
			}
			binding.layoutGame2video.setPlaceholder(qpBalance)
		}
		if (hostActivity is SimpleActivity) {
			(hostActivity as SimpleActivity).setStatusBarVisible(false)
		}
	}
	
	private fun onRefreshClick() {
		val exchangeSource = appViewModel.configObj?.config?.chessExchangeSource ?: ""
		val userInfo = UserInfo.getInstance()
		if ((userInfo.extra ?: "0") == "0") {
			showGameDialog()
		} else {
			viewModel.requestRefresh(exchangeSource, userInfo.uid)
		}
	}
	
	/**
	 * Every call refreshes user info. The back button relies on this before finishing.
	 */
	override fun isToggled(): Boolean {
		appViewModel.refreshUserInfo()
		return true
	}
	
	private fun transform(type: Int, amount: String) {
		KeyboardUtils.hideSoftInput(binding.root)
		// 检查用户是否有棋牌账户
		val userInfo = UserInfo.getInstance()
		if ((userInfo.extra ?: "0") == "0") {
			showGameDialog()
			return
		}
		viewModel.requestTransform(type, amount)
	}
	
	private fun showAnim(show: Boolean) {
		if (rotateAnimator == null) {
			// 创建属性动画
			rotateAnimator = ObjectAnimator.ofFloat(binding.layoutGame2video.clearIcon, "rotation", 1080f).apply {
				// Rotating to 1080 degrees in 2000 ms is three turns every two seconds, repeating
				// until cancelled.
				repeatCount = ObjectAnimator.INFINITE // 无限循环
				duration = 2000
			}
		}
		if (show) {
			// The animator is kept between calls, so it is pointed at the current clearIcon again
			// before each start.
			rotateAnimator?.setTarget(binding.layoutGame2video.clearIcon)
			rotateAnimator?.start()
		} else {
			lifecycleScope.launch {
				// After loading ends, the icon keeps spinning for another 2000 ms before it stops.
				delay(2000)
				rotateAnimator?.cancel() // 停止动画
			}
		}
	}
	
	private fun showGameDialog() {
		// No dialog is shown while the activity is finishing.
		if (hostActivity.isFinishing) return
		lifecycleScope.launch {
			withContext(Dispatchers.Main) {
				MessageDialog(requireActivity()).showWithBlock { d, v ->
					v.tvMessage.text = "您还未注册游戏\n请先注册再兑换"
					v.btn.text = "立即进入游戏"
					v.btn.setOnClickListener {
						viewModel.loadUrl()
						d.dismiss()
					}
				}
			}
		}
	}
	
	override fun onMessage(event: String) {
		super.onMessage(event)
		// Empty events are ignored. A non-empty one is shown in red for 2 seconds and then hidden.
		if (event.isEmpty()) return
		lifecycleScope.launch {
			binding.tvMsg.text = event
			binding.tvMsg.setTextColor(Color.RED)
			binding.tvMsg.visibility = View.VISIBLE
			delay(2000)
			binding.tvMsg.text = ""
			binding.tvMsg.visibility = View.GONE
		}
	}
	
	// -----
	// 主逻辑
	// -----
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.backButton.setOnClickListener {
			isToggled()
			requireActivity().finish()
		}
		binding.mainTitle.text = "金币互换"
		// 设置沉浸式状态栏
		BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT)
		// 设置状态栏高度
		val statusBarSpacer = binding.statusBarHeightView
		val layoutParams = statusBarSpacer.layoutParams as LinearLayout.LayoutParams
		layoutParams.height = BarUtils.getStatusBarHeight()
		layoutParams.width = ScreenUtils.getScreenWidth()
		statusBarSpacer.layoutParams = layoutParams
		val config = appViewModel.configObj?.config
		// 获取兑换比例
		val ratioStr = config?.chessExchangeRatio ?: "1"
		// 获取兑换流水要求
		val flowRequireStr = config?.chessExchangeFlow ?: "1"
		// 达到流水要求后，最小兑换金额
		val chessExchangeMinStr = config?.chessExchangeMin ?: "1"
		// Unparsable values fall back to 1 here and 10000 for the maximum.
		val chessExchangeMin = try {
			chessExchangeMinStr.toFloat()
		} catch (e: Exception) {
			1f
		}
		val chessExchangeMaxStr = config?.chessExchangeMax?: "10000"
		val chessExchangeMax = try {
			chessExchangeMaxStr.toInt()
		} catch (e: Exception) {
			10000
		}
		// 获取兑换比例
		val ratio = ratioStr.toIntOrNull() ?: 0
		if (ratio == 0) {
			ToastUtils2.show("兑换比例有误,请尝试重新打开app")
			hostActivity.finish()
		}
		val videoWalletAmountValue = UserInfo.getInstance().loginType
		// 视频/游戏账户
		binding.layoutVideo2game.apply {
			setTitle(videoWalletAmountValue.toString())
			setPrice(ratioStr)
			// Video input is capped at the wallet amount and allows no decimals.
			input.filters = arrayOf(DecimalInputFilter(0F, videoWalletAmountValue.toFloat(), 0))
			input.addTextChangedListener(object : android.text.TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					videoInputFlow.value = s?.toString() ?: ""
				}
				
				override fun afterTextChanged(s: Editable?) {}
			})
			btn.setOnClickListener {
				transform(1, input.text.toString())
			}
		}
		// 视频/游戏账户
		binding.layoutGame2video.apply {
			setPlaceholder("0")
			setInputText(ratioStr)
			// Game input allows one decimal, up to 1,000,000.
			input.filters = arrayOf(DecimalInputFilter(0F, 1000000f, 1))
			input.addTextChangedListener(object : android.text.TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					gameInputFlow.value = s?.toString() ?: ""
				}
				override fun afterTextChanged(s: Editable?) {}
			})
			btn.setOnClickListener {
				// Type 2 sends the converted value from text2, not the raw input, while type 1
				// sends the typed video amount.
				transform(2, text2.text.toString())
			}
			clearIcon.setOnClickListener {
				onRefreshClick()
			}
		}
		binding.layoutVideo2game.refreshButton.setOnClickListener {
			viewModel.loadUrl()
		}
		// -----
		// 输入框 flow
		// -----
		// 初始化文本变化监听
		lifecycleScope.launch {
			// Conversion runs only after input has paused for 200 ms.
			videoInputFlow
				.debounce(200) // 防抖动
				.collect { inputText ->
					val inputValue = inputText.toFloatOrNull()
					if (inputValue != null) {
						// Video to game conversion divides by the ratio and is shown to one
						// decimal, so 25 at ratio 10 shows "2.5". %.1f rounds rather than floors,
						// so 19 at ratio 4 (4.75) shows "4.8".
						val result = inputValue / ratio
						binding.layoutVideo2game.text2.text = String.format("%.1f", result) // 保留1位小数
						binding.layoutVideo2game.btn.setEnabled(true)
					} else {
						binding.layoutVideo2game.text2.text = ""
					}
				}
		}
		// 初始化文本变化监听
		lifecycleScope.launch {
			gameInputFlow
				.debounce(200) // 防抖动
				.collect { inputText ->
					val inputValue = inputText.toFloatOrNull()
					if (inputValue != null) {
						// Game to video conversion multiplies by the ratio and floors, so 2.5 game
						// coins at ratio 10 give "25.0". floor returns a Double, so the text
						// always ends in ".0".
						val result = inputValue * ratio
						// 向下取整
						binding.layoutGame2video.text2.text = floor(result).toString()
						binding.layoutGame2video.btn.isEnabled = true
					} else {
						binding.layoutGame2video.text2.text = ""
					}
				}
		}
		// -----
		// ----- 视图观察
		// -----
		viewModel.loadingState.observeData(viewLifecycleOwner) { balance ->
			if (balance.isNullOrEmpty()) return@observeData
			val balanceFloat = balance.toFloatOrNull()
			if (balanceFloat != null) {
				val formatted = String.format("%.1f", balanceFloat) // 保留1位小数
				binding.layoutGame2video.setPlaceholder(formatted)
				// Once a numeric balance arrives, this replaces the setup filter with one that
				// passes no upper bound.
				binding.layoutGame2video.input.filters = arrayOf(DecimalInputFilter(0F, 1.0E7f, 1))
				binding.layoutGame2video.executePendingBindings()
			} else {
				// A balance that is not a number is treated as a message and shown as an error.
				SnackbarUtils.with(binding.root).setMessage(balance).showError()
			}
		}
		viewModel.loadingState.observeError(viewLifecycleOwner) { error ->
			error?.let {
				SnackbarUtils.with(binding.root).setMessage(it.message ?: "error").showError()
			}
		}
		viewModel.loadingState.observeLoading(viewLifecycleOwner) { loading ->
			loading?.let {
				showAnim(it)
			}
		}
		viewModel.transformResult.observeData(viewLifecycleOwner) { transformData ->
			transformData?.let {
				// A missing new_qp_coin resets the game placeholder to "0.0". A missing new_coin
				// leaves the video title unchanged.
				val qpCoin = transformData["new_qp_coin"] ?: "0.0"
				val coin = transformData["new_coin"] ?: ""
				if (qpCoin.isNotEmpty()) {
					val formatted = String.format("%.1f", qpCoin.toFloat()) // 保留1位小数
					binding.layoutGame2video.setPlaceholder(formatted)
				}
				if (coin.isNotEmpty()) {
					binding.layoutVideo2game.setTitle(coin)
				}
				AppContextHolder.viewModel.refreshUserInfo()
			}
		}
		viewModel.urlResult.observeData(viewLifecycleOwner) { url ->
			url?.let {
				// An empty URL is ignored. Opening the web page also closes this screen.
				if (it.isNullOrEmpty()) return@observeData
				MyWebActivity.start(requireContext(), url = it, fullScreen = true, orientation = true, showExitBtn = true)
				hostActivity.finish()
			}
		}
		viewModel.urlResult.observeLoading(viewLifecycleOwner) {
			// 加载状态不做处理
		}
		viewModel.urlResult.observeError(viewLifecycleOwner) { error ->
			error?.let {
				SnackbarUtils.with(binding.root).setMessage(error.message ?: "未知错误").showError()
				viewModel.urlResult.clearError()
			}
		}
		// 兑换说明
		binding.layoutFooter.setInfo(CoinExchangeTips(ratioStr, flowRequireStr))
		lifecycleScope.launchWhenCreated {
			binding.root.setBackgroundResource(com.shu3743.way374317ac.lubei.R.drawable.common_background)
		}
	}
	
	companion object {
		fun start(context: Context) {
			val requestClass = TransformFragment::class.java
			val destinationClassName = requestClass.name
			SimpleActivity.startWithToolbar(context, false, destinationClassName, "--")
		}
	}
}
