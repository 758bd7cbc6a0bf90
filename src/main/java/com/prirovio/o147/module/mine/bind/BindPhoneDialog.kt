/*
 * Shows a centered prompt asking the user to bind a phone number, with the reward text built from
 * the app config held in AppContextHolder. onStart sizes and dims the window each time the dialog
 * starts, and onViewCreated fills the texts, styles the views and wires both buttons. onDismiss
 * then runs whatever callback was set through setDismissCallback. The dialog closes only through
 * the close icon or the action button, and the action button opens the login flow first.
 */
package com.prirovio.o147.module.mine.bind

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.prirovio.o147.module.login.BaseUIDialogFragment
import com.shu3743.way374317ac.lubei.R
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.api.LoginNavigator
import app.databinding.ConfirmDialogBinding
import app.graphics.DrawableUtils
import app.common.core.graphics.ViewHelper

class BindPhoneDialog : BaseUIDialogFragment<BaseKViewModel, ConfirmDialogBinding>() {
    override fun getLayoutId(): Int = R.layout.o147_dialog_bind_phone

    private val viewModelLazy: BaseKViewModel by viewModels()

    override fun getViewModel(): BaseKViewModel = viewModelLazy
    /**
     * Defaults to a no-op, so dismissing without a callback set does nothing extra; it runs after
     * the base dismissal.
     */
    private var dismissCallback: () -> Unit = {}

    companion object {
        fun newInstance(): BindPhoneDialog = BindPhoneDialog()
    }

    fun setDismissCallback(callback: () -> Unit) {
        this.dismissCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.attributes?.run {
                gravity = Gravity.CENTER
                // Width is 85% of the screen, e.g. 918px on a 1080px-wide screen; height follows
                // the content.
                width = (ScreenUtils.getScreenWidth() * 0.85).toInt()
                dimAmount = 0.614f
                height = WindowManager.LayoutParams.WRAP_CONTENT
                // Writing the modified attributes back is what makes the window apply them.
                window?.attributes = this
            }
            setCanceledOnTouchOutside(false)
            // With both off, neither an outside tap nor the back key closes the dialog.
            setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.tvTitle.text = """绑定手机送福利"""
        binding.btn1.text = """前往绑定"""

        // When configObj is null, the message, backgrounds and action button click are left as the
        // layout defines them.
        AppContextHolder.appDataViewModel.configObj?.let {
            val memberGiftDay = it.config.mobileBonusVip
            val coin = it.config.mobileBonusCoin

            // Each part is added only when its value is not the string "0": VIP "7" and coin "100"
            // give the prefix plus "7天vip+100金币", while VIP "0" drops both the VIP part and the
            // plus.
            binding.tvMessage.text = SpanUtils()
                .append("绑定手机奖励")
                .run {
                    if (!TextUtils.equals("0", memberGiftDay)) {
                        append("$memberGiftDay" + "天vip")
                            .setForegroundColor(Color.parseColor("#931FFF"))
                    } else this
                }.run {
                    if (!TextUtils.equals("0", memberGiftDay) && !TextUtils.equals("0", coin)) {
                        // The plus takes the message's default text color so only the reward
                        // amounts stand out.
                        append("+").setForegroundColor(binding.tvMessage.textColors.defaultColor)
                    } else this
                }.run {
                    if (!TextUtils.equals("0", coin)) {
                        append("$coin" + "金币")
                            .setForegroundColor(Color.parseColor("#F4B000"))
                    } else this
                }.create()

            val drawableUtils = DrawableUtils

            // Corner radius is left at its default for the container
            binding.container.background = drawableUtils.createRoundedRect(
                color = Color.WHITE
            )

            binding.btn1.setTextColor(Color.WHITE)
            binding.btn1.background = drawableUtils.createRoundedRect(
                radius = 15f,
                color = Color.parseColor("#FF2743")
            )

            ViewHelper.apply(binding.btn1)
            binding.btn1.setOnClickListener {
                // Login navigation is requested before the dialog dismisses, so the dismiss
                // callback runs after it.
                LoginNavigator.start(requireContext())
                dismiss()
            }
        }
    }
}
