/*
 * Shows a result screen inside SimpleActivity with two buttons: one closes the host activity, and
 * one, when the remote config enables it, opens a game page. Tapping the game button fetches a URL
 * on the IO dispatcher and then opens it in a full-screen MyWebActivity, with a loading state on
 * the button while it waits. Each time the fragment is destroyed, the app-wide view model is asked
 * to refresh user info.
 */
package com.prirovio.o147.module.paied

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.databinding.ResultBindingBase
import app.graphics.CryptoUtils2
import app.graphics.SnackbarHelper
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.module.webview.activity.MyWebActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PayResultFragment : LazyFragment<BaseKViewModel, ResultBindingBase>()  {

    companion object {

        /**
         * Starts the fragment by its class name through SimpleActivity, passing the pay_result
         * string under "args_2".
         */
        fun start(context: Context) {
            val name = PayResultFragment::class.java.name
            SimpleActivity.startWithConfig(context, name) {
                putExtra(
                    "args_2",
                    context.getString(R.string.pay_result)
                )
            }
        }

    }

    private val payResultViewModel: BaseKViewModel by viewModels()
    private val layoutId = R.layout.o147_activitypay_result

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): BaseKViewModel {
        return  payResultViewModel
    }

    /**
     * Left empty: this screen loads nothing lazily.
     */
    override fun lazyLoad() {

    }

    fun gotoGame() {
        lifecycleScope.launch {
            try {
                // The loading state is set before the request and cleared in finally, so the
                // button resets after both success and failure.
                binding.tvGoto2.setLoading(true)
                val gameScreen = 2
                // The request runs on the IO dispatcher, and the coroutine comes back to the main
                // thread from lifecycleScope to start the activity.
                val url = withContext(Dispatchers.IO) {
                    Api.requestGameUrl(gameScreen)
                }
                // the "screen" parameter of the url selects the screen mode of the web page
                val isScreen = TextUtils.equals("2", CryptoUtils2.getUrlParam(url, "screen"))
                // A null url throws at url!! at the latest, and the catch below turns that into a
                // snackbar.
                MyWebActivity.start(
                    requireContext(),
                    url = url!!,
                    fullScreen = true,
                    orientation = isScreen,
                    showExitBtn = true
                )
            } catch (e: Exception) {
                // Shows "error" when the exception has no message.
                SnackbarHelper.INSTANCE.showSnackbar(requireActivity(), binding.root, e.message ?: "error", true, true)
            } finally {
                binding.tvGoto2.setLoading(false)
            }
        }
    }

    override fun onDestroy() {
        // Runs on every destruction of this fragment, before the superclass teardown.
        AppContextHolder.getViewModel().refreshUserInfo()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.gotoText.setOnClickListener {
            // Finishes the whole host activity rather than only removing this fragment.
            hostActivity.finish()
        }

        // The entrance shows only when shopPageGameEntrance is exactly "1"; a missing config, a null value
        // or any other string hides the button.
        val config = AppContextHolder.getViewModel().getConfigObj()?.config?.shopPageGameEntrance
        if (TextUtils.equals(config, "1")) {//展示入口icon
            binding.tvGoto2.setOnClickListener {
                gotoGame()
            }
        } else {
            binding.tvGoto2.visibility = View.GONE
        }
    }

}
