package com.prirovio.o147.base.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.SparseArrayCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.login.TokenData
import com.prirovio.o147.module.pay.kt.PayActivityKt
import com.prirovio.o147.module.splash.SplashScreen
import com.prirovio.o147.module.tab.MainTabActivity
import com.shu3743.way374317ac.lubei.R
import app.api.Api
import app.api.AppContextHolder
import app.api.AppViewModel
import app.api.LoginNavigator
import app.callback.CallbackHolder
import app.graphics.AppLogger
import app.graphics.OrientationUtils
import app.graphics.ToastUtils2
import kotlinx.coroutines.flow.debounce
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Foundation class for plain activities. Provides light-bar helpers, dynamic
 * orientation switching and lifecycle-aware event dispatchers (logout, token
 * refresh).
 */
open class MyActivity : AppCompatActivity() {

    companion object {
        /** Application class name the activity expects to be hosted by. */
        private val APP_NAME = "MyApplication"

        val EXTRA_ORIENTATION_LANDSCAPE = "param.orientation_landscape"
    }

    val scope: CoroutineScope = MainScope()

    /** Shared [AppViewModel] singleton reacting to logout / token expiry. */
    val service: AppViewModel by lazy { AppContextHolder.viewModel }

    val resultCallbacks: SparseArrayCompat<(MyActivity, Int, Intent?) -> Unit> by lazy { SparseArrayCompat() }

    /** Hook for subclasses; does nothing by default. */
    open fun logMessage(message: String) {
    }

    /** Toggle between portrait and landscape orientations. */
    fun toggleOrientation() {
        // Any orientation other than sensor landscape, including unspecified, switches to sensor
        // landscape.
        val orientation = requestedOrientation
        OrientationUtils.INSTANCE.setOrientation(
            this,
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE)
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        )
    }

    /** Requests runtime [permissions]; the callbacks configured by [builder] get success or failure. */
    inline fun requestPermissions(permissions: List<String>, builder: (CallbackHolder) -> Unit) {
        val callbackHolder = CallbackHolder().also(builder)
        val actionItem = callbackHolder.snapshot()
        // With an empty permission list this check passes too, so success runs at once and no
        // request is made.
        if (permissions.map { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }.filter { !it }.isEmpty()) {
            actionItem.success() // all permissions are granted
        } else {
            // Pick a random request code in [1001, 32768) that is not in use yet
            var requestCode: Int
            // The loop skips codes whose callbacks are still waiting for a result, so two pending
            // requests never share a code.
            do {
                requestCode = Random.nextInt(1001, 32768)
            } while (resultCallbacks.containsKey(requestCode))

            // Kept until onRequestPermissionsResult delivers the result
            resultCallbacks.put(requestCode) { _, resultCode, _ ->
                if (resultCode > 0) actionItem.success()
                else actionItem.fail()
            }
            // request permissions
            val ps = permissions.toTypedArray()
            ActivityCompat.requestPermissions(this, ps, requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PayActivityKt does not take its orientation from the intent extra.
        if (this !is PayActivityKt) {
            this.setLandscape(intent.getBooleanExtra(EXTRA_ORIENTATION_LANDSCAPE, false))
        }
        if (this is SplashScreen) {
            AppLogger.logDebug("Splash 不检查 status")
        } else if (!AppContextHolder.viewModel.clearCacheIfRefreshed()) {
            // Not the splash page and the app status is invalid: restart from the splash screen
            AppLogger.logDebug("AppStatus异常")
            val intent = Intent(this, SplashScreen::class.java)
            startActivity(intent)
            finish()
            // Returning here skips the collectors below for the activity that is being finished.
            return
        }
        // Listen for logout
        scope.launch {
            // Collection runs only while the activity is at least STARTED. It is cancelled on stop
            // and restarted on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                service.logoutFlow
                    // 500 ms rate limit, keeping only the latest value
                    .debounce(500L)
                    .buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)
                    .collect {
                        // False is the reset value emitted by gotoLogin, so only true triggers
                        // navigation.
                        if (!it) return@collect
                        this@MyActivity.gotoLogin()
                    }
            }
        }
        // Monitor token failures
        scope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                service.tokenFailFlow.collect {
                    if (!it) return@collect
                    this@MyActivity.reLoadToken()
                }
            }
        }
        // Verify the hosting application class
        scope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This runs again on every start, not only once per creation.
                checkAppName()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val actionResult = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        // Codes not registered here are ignored. The entry is removed before the call, so its code
        // can be picked again.
        resultCallbacks.get(requestCode)?.also { callback ->
            resultCallbacks.remove(requestCode)
            // 1 and -1 match the resultCode > 0 test in requestPermissions.
            callback(this, if (actionResult) 1 else -1, null)
        }
    }

    fun checkAppName() {
        // Only the simple class name is compared, so the package of the application class plays no
        // part.
        if (!TextUtils.equals(this.application::class.java.simpleName, APP_NAME)) {
            // 当前APP不是指定APP
            ToastUtils2.show(R.string.app_error)
            finish()
        }
    }


    /** Resets the logout signal, opens the login page and finishes this activity unless it is a [MainTabActivity]. */
    suspend fun gotoLogin() {
        // The signal is cleared before navigating, so collectors that skip false do not act on it
        // again.
        service.logoutFlow.emit(false)
        LoginNavigator.start(this, true)
        if (this !is MainTabActivity) finish()
    }

    /**
     * Resets the token-failure signal, loads a new token and stores it in [UserInfo].
     */
    suspend fun reLoadToken() {
        service.tokenFailFlow.emit(false)
        // A null token leaves UserInfo unchanged.
        Api.loadToken()?.also {
            Log.e("TOKEN", "======================will going to resetToken=======================")
            UserInfo.instance.userId = it.uid
            UserInfo.instance.token = it.token
            UserInfo.instance.save(this)
        }
    }

    fun setLandscape(landscape: Boolean) {
        val orientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Skipped when the requested orientation is already the target.
        if (requestedOrientation != orientation) OrientationUtils.INSTANCE.setOrientation(this, orientation)
    }

    fun setStatusBarLight(isLight: Boolean) {
        BarUtils.setStatusBarLightMode(this, isLight)
    }

    fun setStatusBarLightForColor(color: Int) {
        // White has luminance 1.0, so it gives light mode. Mid grey 0xFF808080 has about 0.22 and
        // black has 0, so both give dark mode.
        setStatusBarLight(ColorUtils.calculateLuminance(color) > 0.5)
    }
}
