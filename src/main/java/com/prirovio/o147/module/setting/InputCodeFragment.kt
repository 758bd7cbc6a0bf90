/*
 * Reads a code from a text field and sends it as an invitation code when the argument type is "1"
 * or as a reward code when it is "2", with the field hint chosen to match. A successful submit
 * refreshes the shared view model from AppContextHolder, waits 200 ms and finishes the host
 * activity. Any exception keeps the screen open and shows its message in an error snackbar.
 */
package com.prirovio.o147.module.setting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.InputTextBinding
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.login.BaseUIFragment
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InputCodeFragment : BaseUIFragment<BaseKViewModel, InputTextBinding>() {

    override fun getLayoutId(): Int = R.layout.o147_fragment_input_code

    /**
     * The button stays disabled while the request runs and is re-enabled in finally, whether the
     * call succeeds or throws. A type other than "1" or "2" makes no request but still refreshes
     * and finishes.
     */
    private fun submitCode(code: String, type: String) {
        lifecycleScope.launch {
            try {
                KeyboardUtils.hideSoftInput(binding.edName)
                val ctx = binding.tvLogin
                ctx.isEnabled = false
                if (TextUtils.equals("1", type)) {
                    Api.submitInvitationCode(code)
                    ToastUtils2.showTextRes(R.string.commit_success)
                } else if (TextUtils.equals("2", type)) {
                    val resp = Api.requestReward(code)
                    // The reward response can be null at any level, and a toast is shown only when
                    // a non-empty tip comes back.
                    val tips = resp?.prize?.tip
                    if (!tips.isNullOrEmpty()) {
                        ToastUtils2.showText(tips)
                    }
                }
                AppContextHolder.getViewModel().refresh()
                delay(200)
                hostActivity.finish()
            } catch (e: Exception) {
                // Uses a fixed fallback text when the exception has no message.
                SnackbarUtils.with(binding.root).setMessage(e.message ?: "系统异常").showError(true)
            } finally {
                binding.tvLogin.isEnabled = true
            }
        }
    }

    override fun getViewModel(): BaseKViewModel = viewModels<BaseKViewModel>().value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty type, which reaches the early return below, so no
        // click listener is attached and the button does nothing.
        val type = arguments?.getString(BaseKFragment.ARG_PARAM1) ?: ""
        if (TextUtils.equals("1", type)) {
            binding.edName.hint = getString(R.string.enter_invitation_code)
        } else if (TextUtils.equals("2", type)) {
            binding.edName.hint = getString(R.string.enter_reward_code)
        } else {
            return
        }

        binding.tvLogin.setOnClickListener {
            val code = binding.edName.text.toString()
            // Only a fully empty field is ignored; whitespace is not trimmed, so a blank-looking
            // code is still submitted.
            if (TextUtils.isEmpty(code)) return@setOnClickListener
            submitCode(code, type)
        }
    }
}
