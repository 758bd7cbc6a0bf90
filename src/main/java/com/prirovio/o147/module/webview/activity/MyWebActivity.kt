/*
 * Hosts a web page in a NewWebFragment and configures the screen from Intent extras that start()
 * writes. onCreate sets the orientation and exit button, finishes at once if the URL is empty,
 * then swaps the fragment into the frame and applies theme colours and system bar settings. A back
 * press either shows a GameBackDialog or falls through to the default handling. When the window
 * regains focus the system bars are hidden again unless the status bar flag is set, and each
 * resume notifies a listener registered via setOnActiveListener.
 */
package com.prirovio.o147.module.webview.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels

import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.base.activity.MyActivity
import com.prirovio.o147.module.login.BaseUIKActivity
import com.prirovio.o147.module.webview.GameBackDialog
import com.prirovio.o147.module.webview.fragment.NewWebFragment
import com.shu3743.way374317ac.lubei.R

import app.core.BooleanConstants
import app.databinding.GameDragBinding
import app.api.BaseKViewModel
import app.tab.main.ThemeApplier
import app.ui.window.OnDismissListener
import app.ui.window.WindowUi
import app.graphics.AppLogger
import app.graphics.NotchUtils
import app.graphics.OrientationUtils

class MyWebActivity : BaseUIKActivity<BaseKViewModel, GameDragBinding>() {

    companion object {
        val KEY_URL = "param.url"

        val KEY_FULL_SCREEN = "param.full_screen"

        val KEY_SHOW_EXIT_BTN = "is_show_exit_btn"
        val KEY_SHOW_STATUS_BAR = "is_show_status_bar"
        val KEY_SHOW_NAV_BAR = "is_show_nav_bar"

        /**
         * Path and title are put only when non-null. onCreate reads TITLE, but nothing in this
         * class reads PATH. Every flag is always written, so the defaults used when reading are
         * reached only by intents built elsewhere.
         */
        fun start(
            context: Context,
            path: String? = null,
            title: String? = null,
            url: String,
            fullScreen: Boolean = false,
            orientation: Boolean = false,
            showExitBtn: Boolean = false,
            showStatusBar: Boolean = false,
            showNavBar: Boolean = false
        ) {
            if (BooleanConstants.DEBUG) AppLogger.logDebug("web url: $url")
            val intent = Intent(context, MyWebActivity::class.java)
            if (path != null) {
                intent.putExtra("PATH", path)
            }
            if (title != null) {
                intent.putExtra("TITLE", title)
            }
            intent.putExtra(KEY_URL, url)
            intent.putExtra(KEY_FULL_SCREEN, fullScreen)
            intent.putExtra(MyActivity.EXTRA_ORIENTATION_LANDSCAPE, orientation)
            intent.putExtra(KEY_SHOW_EXIT_BTN, showExitBtn)
            intent.putExtra(KEY_SHOW_STATUS_BAR, showStatusBar)
            intent.putExtra(KEY_SHOW_NAV_BAR, showNavBar)
            context.startActivity(intent)
        }
    }

    private var showExitBtn: Boolean = false
    private var showNavBar: Boolean = false
    private var url: String = ""

    private val viewModelLazy = viewModels<BaseKViewModel>()
    private var activeListener: OnDismissListener? = null

    override fun getViewModel(): BaseKViewModel = viewModelLazy.value

    override fun isBackEnabled(): Boolean {
        // In full screen the toolbar is hidden, so back is reported as disabled whatever the base
        // class decides.
        return if (intent.getBooleanExtra(KEY_FULL_SCREEN, false)) false else super.isBackEnabled()
    }

    override fun onBackPressed() {
        // Any existing "dialog" fragment is removed in the same transaction, so repeated presses
        // leave one dialog shown rather than stacking copies. Adding the transaction to the back
        // stack ties the dialog's removal to a back-stack pop.
        if (showExitBtn) {
            val fragmentManager = supportFragmentManager
            val dialog = fragmentManager.findFragmentByTag("dialog")
            val transaction = fragmentManager.beginTransaction()
            if (dialog != null) {
                transaction.remove(dialog)
            }
            transaction.addToBackStack(null)
            GameBackDialog.newInstance().show(transaction, "dialog")
        } else {
            super.onBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any exception from the resize is swallowed, so a failure here never crashes the
        // configuration change.
        kotlin.runCatching {
            binding.dragLayout.updateScreenSize(newConfig)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_x5_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val isOrientation = intent.getBooleanExtra(MyActivity.EXTRA_ORIENTATION_LANDSCAPE, false)
        // Orientation is set first, before any views are configured. The landscape extra selects
        // sensor landscape, otherwise the screen is locked to portrait.
        OrientationUtils.INSTANCE.setOrientation(
            this,
            if (isOrientation) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        )
        showExitBtn = intent.getBooleanExtra(KEY_SHOW_EXIT_BTN, false)
        if (showExitBtn) {
            binding.fReturn.visibility = View.VISIBLE
            binding.fReturn.setOnClickListener { onBackPressed() }
        } else {
            binding.fReturn.visibility = View.GONE
            binding.fReturn.setOnClickListener(null)
        }
        // On Android P and later with a notch, cutout mode NEVER keeps the window out of the
        // cutout area.
        if (NotchUtils.hasNotch(this) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        }
        val FLAG_HARDWARE_ACCELERATED = 0x1000000
        // Passing the same value as flag and mask changes only that bit, turning on hardware
        // acceleration for the window.
        window.setFlags(FLAG_HARDWARE_ACCELERATED, FLAG_HARDWARE_ACCELERATED)

        url = intent.getStringExtra(KEY_URL).orEmpty()
        // An empty or missing URL ends the activity before the fragment, theme or bars are set up.
        // The return skips every step below.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        // A missing extra defaults to true here, while start() passes false unless asked.
        showNavBar = intent.getBooleanExtra(KEY_SHOW_NAV_BAR, true)
        val fullScreen = intent.getBooleanExtra(KEY_FULL_SCREEN, false)
        val showStatusBar = intent.getBooleanExtra(KEY_SHOW_STATUS_BAR, false)

        findViewById<View>(R.id.toolBar)?.visibility =
            if (fullScreen) View.GONE else View.VISIBLE
        if (!fullScreen) {
            showBackButton()
            val title = intent.getStringExtra("TITLE").orEmpty()
            findViewById<TextView>(R.id.main_title)?.text = title
        }

        // replace is also run on recreation, so a new fragment for the same URL takes the place of
        // any restored one under the "game" tag.
        val newWebFragment = NewWebFragment.newInstance(url)
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame, newWebFragment, "game")
        transaction.commit()

        ThemeApplier.applyBackground(
            0,
            findViewById<View>(android.R.id.content)
        )
        ThemeApplier.applyTextColorPrimary(
            0,
            findViewById(R.id.main_title)
        )
        ThemeApplier.applyImageTintPrimary(
            0,
            findViewById(R.id.btn_back)
        )
        // The transparent colour is set before ThemeApplier.applyStatusBarColor, so whatever that
        // call sets is applied last.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setNavBarVisibility(this, showNavBar)

        ThemeApplier.applyStatusBarColor(0, this)

        // Placeholder view that reserves the status bar height when the status bar is shown
        val viewStatusBarPlace = binding.viewStatusBarPlace

        val lpp = viewStatusBarPlace.layoutParams as LinearLayout.LayoutParams
        // A height of 0 collapses the placeholder so content starts at the top edge. The cast
        // requires the view's parent to be a LinearLayout.
        lpp.height = if (showStatusBar) BarUtils.getStatusBarHeight() else 0
        viewStatusBarPlace.layoutParams = lpp
    }

    /**
     * Only one listener is held, and a new call replaces the previous one.
     */
    fun setOnActiveListener(listener: OnDismissListener) {
        this.activeListener = listener
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first after onCreate.
        activeListener?.onDismiss()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The flag is re-read on each focus gain, so bars that reappear after a dialog or app
        // switch are hidden again once focus returns.
        val showStatusBar = intent.getBooleanExtra(KEY_SHOW_STATUS_BAR, false)
        if (hasFocus && !showStatusBar) {
            WindowUi.INSTANCE.hideSystemBars(window)
        }
    }
}
