/*
 * Hosts any Fragment named by its full class name in the launching Intent inside a shared screen
 * with an optional toolbar and a status-bar spacer. The companion start methods write the extras;
 * onCreate reads them, builds the fragment by reflection and commits it tagged with its class
 * name. onBackPressed later finds the fragment by that same tag. A successful result for request
 * code 100 replaces this screen with the payment result page. Helper methods let the hosted
 * fragment recolor the back button or collapse the spacer afterwards.
 */
package com.prirovio.o147.module.simple

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.BarUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.login.BaseUIKActivity
import com.prirovio.o147.module.paied.PayResultFragment
import app.api.BaseKViewModel
import app.databinding.StatusBarBase
import app.graphics.AppLogger
import app.main.core.module.apps.Toggleable
import app.tab.main.ThemeApplier
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 只要从intent中传入类名和标题就可以打开fragment进行展示
 */
class SimpleActivity : BaseUIKActivity<BaseKViewModel,StatusBarBase>() {
    /**
     * Plain BaseKViewModel scoped to this activity; the base class receives it through
     * getViewModel.
     */
    private val viewModel2: BaseKViewModel by viewModels()
    override fun getViewModel(): BaseKViewModel = viewModel2
    override fun getLayoutId(): Int = R.layout.o147_activity_simple

    override fun hasStatusBarPadding(): Boolean = true

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, including a cancel, is ignored whatever the request code.
        if (resultCode != RESULT_OK) {
            return
        }
        // Only request code 100 is handled here: the payment result page is started and this
        // screen is closed so back does not return to it.
        if (requestCode == 100) {
            //支付结果
            PayResultFragment.start(this)
            finish()
        }
    }

    override fun onBackPressed() {
        // The extra "args_1" is also the fragment's transaction tag, so it locates the hosted
        // fragment; with no extra or no matching fragment, default back handling runs.
        val className = intent.getStringExtra("args_1") ?: return super.onBackPressed()
        val result = supportFragmentManager.findFragmentByTag(className) ?: return super.onBackPressed()
        // A hosted fragment that implements Toggleable has isToggled called before the default
        // back handling.
        if (result is Toggleable) {
            result.isToggled()
        }
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated here through data binding, and the binding is stored for the
        // later lookups and for setStatusBarVisible.
        val bindInner = DataBindingUtil.setContentView<StatusBarBase>(this, R.layout.o147_activity_simple)
        binding = bindInner
        //获取传过来的fragment的类名
        val className = intent.getStringExtra("args_1") ?: return
        //获取传过来的标题
        val title = intent.getStringExtra("args_2") ?: "title"
        updateTitle(title)

        // A missing class, a class that is not a Fragment, or one without a public no-argument
        // constructor fails here and is only logged, leaving the frame empty.
        runCatching {
            //利用反射创建对应的fragment对象
            val fragment = Class.forName(className).newInstance() as Fragment
            // The fragment receives every extra of this Intent, including "args_1", "args_2" and
            // BaseKFragment.ARG_1.
            fragment.arguments = intent.extras
            //以类名作为tag，返回时据此查找fragment
            supportFragmentManager.beginTransaction().replace(R.id.frame, fragment, className).commit()
        }.onFailure {
            AppLogger.logException(it)
        }

        // The toolbar is shown unless "args_3" is explicitly false; only startWithToolbar writes
        // this extra.
        val withToolbar = intent.getBooleanExtra("args_3",true)
        if(!withToolbar) {
            binding.root.findViewById<View>(R.id.toolBar)!!.visibility = View.GONE
        } else {
            showBackButton()
            ThemeApplier.applyImageTintPrimary(0, findViewById<ImageView>(R.id.btn_back))
        }
        val statusBarContainer = binding.viewStatusBarPlace
        // The spacer is sized to the system status bar height because the screen draws beneath a
        // colored status bar.
        statusBarContainer.updateLayoutParams<LinearLayout.LayoutParams> {
            height = BarUtils.getStatusBarHeight()
        }

        ThemeApplier.applyBackground(0, getRootView())
        ThemeApplier.applyStatusBarColor(0, this)
        BarUtils.setStatusBarColor(this, 0)
        ThemeApplier.applyTextColorPrimary(0, findViewById<TextView>(R.id.main_title))
    }

    /**
     * 延迟后修改返回按钮的颜色
     */
    fun requestBackBtnColor(e: Int) {
        showBackButton()
        // The 200 ms delay lets the change run after the back button has been set up; if
        // backButton is still null, no tint is applied.
        scope.launch {
            delay(200)
            backButton?.setColorFilter(e)
        }
    }

    /**
     * 强制展示或隐藏状态栏占位
     */
    fun setStatusBarVisible(visible: Boolean) {
        val statusBarContainer = binding.viewStatusBarPlace
        statusBarContainer.updateLayoutParams<LinearLayout.LayoutParams> {
            // Passing false sets the spacer height to 0, so content moves up under the status bar.
            height = if(visible) BarUtils.getStatusBarHeight() else 0
        }
    }
    companion object {
        /**
         * 启动SimpleActivity，传递fragment并显示在activity中
         * @param context 上下文环境
         * @param fragmentName 要显示fragment的完整的类名
         * @param title activity显示的标题
         * @param icon_1 参数1
         */
        fun start(context: Context, fragmentName: String, title: String,icon_1: String?) {
            // Title is stored in "args_2"; icon_1 is stored under BaseKFragment.ARG_1 only when it
            // is non-null. No "args_3" is written, so the toolbar stays visible.
            val starter = Intent(context, SimpleActivity::class.java)
            starter.putExtra("args_1", fragmentName)
            starter.putExtra("args_2", title)
            icon_1?.let {
                starter.putExtra(BaseKFragment.ARG_1, it)
            }
            context.startActivity(starter)
        }

        fun startWithConfig(context: Context, fragmentName: String,param: Intent.() -> Unit) {
            val starter = Intent(context, SimpleActivity::class.java)
            starter.putExtra("args_1", fragmentName)
            // The lambda runs after "args_1" is set, so it can add any extras or overwrite the
            // class name. Without "args_2" the title falls back to "title".
            starter.apply(param)
            context.startActivity(starter)
        }

        fun startWithToolbar(context: Context, withToolbar : Boolean,fragmentName: String, title: String,icon_1: String? = null) {
            val starter = Intent(context, SimpleActivity::class.java)
            starter.putExtra("args_1", fragmentName)
            starter.putExtra("args_2", title)
            // This is the only starter that writes "args_3"; false hides the toolbar.
            starter.putExtra("args_3",withToolbar)
            icon_1?.let {
                starter.putExtra(BaseKFragment.ARG_1, it)
            }
            context.startActivity(starter)
        }
    }

}
