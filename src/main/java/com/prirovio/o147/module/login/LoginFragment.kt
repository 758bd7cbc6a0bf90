/*
 * Phone-number login screen: it validates the phone and verification-code fields, asks the view
 * model to send a code or log in, and reacts to the view model's live data. Two result holders
 * drive it: loadingLiveData for the code request, where success starts the button countdown, and
 * userLiveData for login, where success updates the UserInfo singleton, posts change events and
 * closes the host activity. The switch-account flag is read from the fragment arguments that
 * launch sets. It picks the success message and is passed to doLogin. Errors appear in a snackbar
 * and are then cleared.
 */
package com.prirovio.o147.module.login

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.api.LoginViewModel
import app.api.load
import app.event.EventChange
import app.viewmodel.SharedViewModelOwner
import app.video.core.module.report.ReportManager
import app.databinding.LoginBinding
import app.graphics.AppLogger
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import org.greenrobot.eventbus.EventBus

class LoginFragment : LazyFragment<LoginViewModel, LoginBinding>() {

    override fun getLayoutId(): Int = layoutId

    private val layoutId = R.layout.o147_activity_login
    override fun lazyLoad() {

    }



    /**
     * Scoped to this fragment; getViewModel returns this instance, so every observer and click
     * handler shares one view model.
     */
    private val viewModelLazy by viewModels<LoginViewModel>()



    override fun getViewModel(): LoginViewModel {
        return viewModelLazy
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background, so a visit can be reported
        // more than once per screen.
        ReportManager.getInstance().reportEvent("005", "visit", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or missing key both read as false, meaning a normal login rather than
        // an account switch.
        val extra = arguments?.getBoolean(BaseKFragment.extraKey(), false) ?: false

        getViewModel().getHeaderImg().observe(viewLifecycleOwner, Observer {

            getBinding().mineIvHead.load(it)
        })
        getBinding().loginText.text = getString(R.string.welcome_to_app, getString(R.string.app_name))

        val isSwith = extra
        // Checks run in this order and stop at the first failure: empty field read into password,
        // empty code, then length over 11. For example, 12 digits are rejected and 11 pass.
        getBinding().agreementText.setOnClickListener {

            val password = getBinding().edName.text.toString()
            val code = getBinding().edVerCode.text.toString()
            val account = getBinding().edCountryCode.text.toString()

            if (TextUtils.isEmpty(password)) {
                SnackbarUtils.with(getContentView()).setMessage(getString(R.string.phone_empty)).showError(true)
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                SnackbarUtils.with(getContentView()).setMessage(getString(R.string.ver_code_empty))
                    .showError(true)
                return@setOnClickListener
            }
            if (password.length > 11) {
                SnackbarUtils.with(getContentView()).setMessage(getString(R.string.phone_error))
                    .showError(true)
                return@setOnClickListener
            }

            // Ignores taps while a login request is loading, so repeated taps send only one
            // request.
            if (getViewModel().userLiveData.loading.value == true) {
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(getBinding().edVerCode)
            ReportManager.getInstance().reportEvent("005", "submit", null)


            getViewModel().doLogin(password, code, account, isSwith)


        }
        getBinding().smsButton.setOnClickListener {
            // Same loading guard for the code request, so the countdown cannot be restarted by
            // repeated taps.
            if (getViewModel().loadingLiveData.loading.value == true) {
                return@setOnClickListener
            }
            val password = getBinding().edName.text.toString()
            val account = getBinding().edCountryCode.text.toString()

            if (TextUtils.isEmpty(password)) {
                SnackbarUtils.with(getContentView()).setMessage(getString(R.string.pl_input_phone_code))
                    .showError(true)
                return@setOnClickListener
            }
            if (password.length > 11) {
                SnackbarUtils.with(getContentView()).setMessage(getString(R.string.phone_error))
                    .showError(true)
                return@setOnClickListener
            }

            getViewModel().doRequestCode(password, account)

        }

        getViewModel().loadingLiveData.data.observe(viewLifecycleOwner) {
            // After clearAll the value can be null, so only an explicit true triggers the toast
            // and countdown.
            if (it != null && it) {
                ToastUtils2.show( R.string.success)
                // LiveData replays its last value to new observers, so clearing keeps a recreated
                // view from repeating the toast and countdown.
                getViewModel().loadingLiveData.clearAll()
                KeyboardUtils.hideSoftInput(getContentView())
                getBinding().smsButton.startCountdown()
            }
        }
        getViewModel().loadingLiveData.error.observe(viewLifecycleOwner) {
            if (it != null) {
                AppLogger.logException(it)
                SnackbarUtils.with(getContentView()).setMessage(it.message ?: "empty exception")
                    .showError(true)
                getViewModel().loadingLiveData.clearError()
            }
        }

        getViewModel().userLiveData.data.observe(viewLifecycleOwner) {
            if (it != null) {
                ToastUtils2.show( if (isSwith) R.string.switch_account_success else R.string.login_success)
                // Read before updateFromBean overwrites the id, so the EventChange below carries
                // both the old and the new user id.
                val oldUid = UserInfo.getInstance().userId
                UserInfo.getInstance().updateFromBean(it.item)

                // The nickname is taken from the edName field, not from the response item.
                UserInfo.getInstance().nickName = getBinding().edName.text.toString()
                UserInfo.getInstance().userStatus = UserInfo.UserStatus.Completed.value

                EventBus.getDefault().post("userInfoChange")
                // Home's channels and the web tab reload for another account.
                SharedViewModelOwner.create(app.bus.EventBus::class.java).postEvent(
                    EventChange::class.java.name, EventChange.COMPANION.create(oldUid, UserInfo.getInstance().userId), 0L)


                // Closes the whole host activity, not just this fragment.
                getHostActivity().finish()


            }

        }
        getViewModel().userLiveData.error.observe(viewLifecycleOwner) {
            if (it != null) {
                SnackbarUtils.with(getContentView()).setMessage(it.message ?: "empty exception")
                    .showError(true)
                // Cleared so the same error is not shown again when the observer is re-registered.
                getViewModel().userLiveData.clearError()
            }
        }


    }


    companion object {
        /**
         * Opens SimpleActivity with this fragment's class name; switchAccount goes under the same
         * key that onViewCreated reads back.
         */
        fun launch(
            context: Context,
            title: String,
            switchAccount: Boolean
        ) {
            SimpleActivity.startWithConfig(context, LoginFragment::class.java.name) {
                putExtra("args_2", title)
                putExtra(BaseKFragment.extraKey(), switchAccount)
            }
        }
    }
}
