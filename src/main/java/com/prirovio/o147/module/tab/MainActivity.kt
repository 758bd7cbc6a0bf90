/*
 * Hosts the main screen with a bottom tab bar, and all of its setup happens in onCreate. Any data
 * URI on the launching intent is stored as a string in the shared AppInfo instance. The activity
 * closes early when it is a non-root copy started from the launcher. Otherwise it makes the status
 * bar transparent, hides the navigation bar and turns off shift mode on the bottom bar. It then
 * gives the icon and the tab container the same drawable resource, empties the bar's menu and
 * resets the view model. The remaining lifecycle overrides only call through to super.
 */
package com.prirovio.o147.module.tab

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import app.databinding.MainActivityBinding
import app.graphics.BottomNavHelper
import app.tab.main.DefaultTheme
import app.ui.resource.DrawableProvider
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.module.login.BaseUIKActivity
import com.shu3743.way374317ac.lubei.R
import java.util.ArrayList

class MainActivity : BaseUIKActivity<DefaultTheme, MainActivityBinding>() {

    private var dotList = ArrayList<Any>()

    override val layoutId: Int
        get() = R.layout.activity_main_tab

    override val viewModel: DefaultTheme by viewModels()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so the value is already set when the base
        // class's onCreate runs.
        showBack = false
        super.onCreate(savedInstanceState)
        val uri = intent.data
        if (uri != null) {
            // The whole URI text is stored without parsing. This runs before the duplicate check,
            // so even an instance that finishes at once still overwrites the value.
            AppInfo.getInstance().appVersion = uri.toString()
        }
        // Started again from the launcher while the task already exists: close this duplicate
        if (!isTaskRoot && (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && TextUtils.equals(intent.action, Intent.ACTION_MAIN))) {
            finish()
            return
        }

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setNavBarVisibility(this, false)

        BottomNavHelper.disableShiftMode(binding.bottomTabLayout)
        // The icon image and the container background each get their own drawable instance.
        val drawable = DrawableProvider.getInstance().getDrawable(R.id.nav_app)
        binding.moreIcon.setImageDrawable(drawable)
        // If the drawable has no constant state, the same instance is used for both views.
        // mutate() keeps later changes to the background out of the icon's shared state.
        binding.tabContainer.background = drawable?.constantState?.newDrawable()?.mutate() ?: drawable
        // Leaves the bottom bar with no menu items at this point in onCreate.
        binding.bottomTabLayout.getMenu().clear()
        viewModel.reset()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
