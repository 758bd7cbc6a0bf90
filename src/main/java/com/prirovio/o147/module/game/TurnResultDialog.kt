/*
 * Shows the outcome of one wheel spin in a small, non-cancelable dialog that reads its result from
 * the TurnTableViewModel it shares with its parent fragment. onViewCreated builds the prize text,
 * picks a header image and wires the two buttons. onStart sizes the window and starts an endless
 * rotation of shadowImage, which onStop cancels. The parent learns of dismissal through the
 * listener given to setOnDismissListener, which onDismiss calls after the framework's own
 * handling.
 */
package com.prirovio.o147.module.game

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.CardBase
import app.game.viewmodel.TurnTableViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.prirovio.o147.module.login.BaseUIDialogFragment
import com.prirovio.o147.module.webview.activity.MyWebActivity
import com.shu3743.way374317ac.lubei.R

class TurnResultDialog : BaseUIDialogFragment<TurnTableViewModel, CardBase>() {
    @get:JvmName("viewModelLazy")
    private val viewModel: TurnTableViewModel by viewModels({ requireParentFragment() })
    override fun getLayoutId(): Int {
        return R.layout.o147_dialog_turn_result
    }

    override fun getViewModel(): TurnTableViewModel {
        return viewModel
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Created in onStart and cancelled and cleared in onStop, so each start builds a fresh
     * animator.
     */
    private var rotationAnimator: ObjectAnimator? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = dialog.window?.attributes
            windowParams?.gravity = Gravity.CENTER
            // Width is a fixed fraction of the screen width, and height follows the content.
            windowParams?.width = (ScreenUtils.getScreenWidth() * 0.614).toInt()
            windowParams?.dimAmount = 0.614f
            windowParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = windowParams

            // 3240f / 3 is 1080 degrees, so the shadow makes three full turns every 30 seconds,
            // repeated without end.
            val animator = ObjectAnimator.ofFloat(binding.shadowImage, "rotation", 0f, 3240f / 3)
            animator.repeatCount = ValueAnimator.INFINITE
            animator.duration = 30000
            animator.start()
            rotationAnimator = animator

            // With both off, the back key and outside taps do not close the dialog; the buttons
            // wired in onViewCreated do.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
    }

    override fun onStop() {
        rotationAnimator?.cancel()
        rotationAnimator = null
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a result, the layout's defaults stay and no button listeners are set.
        val result: TurnOpenResultWrap = viewModel.turnResult.data.value ?: return
        val ids = result.item.ids
        val rewards = result.item.rewards
        // ids and rewards must each hold at least one entry, or indexing throws here.
        val rID: TurnOpenId = ids[0]
        var rValue: String = ""
        val items = rewards[0]
        // Every non-empty entry other than "0" overwrites rValue, so the last such entry wins, and
        // index 0 gets the 天 suffix. Example: ["", "30", "0"] gives "30", while ["7", "0"] gives
        // "7天".
        for ((index, value) in items.withIndex()) {
            if (!TextUtils.isEmpty(value) && !TextUtils.equals("0", value)) {
                if (index == 0) {
                    rValue = "${value}天"
                } else {
                    rValue = "$value"
                }
            }
        }
        binding.tvContent.text = "${rID.info}x$rValue"

        val qpRewardsCoin = result.item.qpRewardsCoin.toInt()
        val qpUrl = result.item.qpUrl ?: ""
        // The second button appears only with a positive coin reward and a non-empty URL; in that
        // case the first button is relabelled 放弃.
        if (qpRewardsCoin > 0 && !TextUtils.isEmpty(qpUrl)) {
            val button2 = binding.btn2
            button2.text = "立即进去游戏领取"
            button2.visibility = View.VISIBLE
            button2.setOnClickListener {
                dismiss()
                // The dialog is dismissed first, then the URL opens in MyWebActivity with its
                // three boolean options set to true.
                MyWebActivity.start(requireContext(), null, null, qpUrl, true, true, true)
            }
            val button1 = binding.btn1
            button1.text = "放弃"
        } else {
            binding.btn2.visibility = View.GONE
        }

        binding.btn1.setOnClickListener {
            val button1 = binding.btn1
            val label = button1.text
            // giveUp is sent with the first id's logId only when the label reads 放弃; otherwise the
            // button just dismisses.
            if (label == "放弃") {
                viewModel.giveUp(rID.logId)
            }
            dismiss()
        }
        var ridIndex = -1
        // Unlike rValue, the image uses the first qualifying index: 0 picks item6, 1 or 2 pick
        // item7, and anything else, including no match (-1), keeps the layout's image.
        val selectedTitle = items.withIndex().firstOrNull {
            !TextUtils.isEmpty(it.value) && !TextUtils.equals("0", it.value)
        }
        if (selectedTitle != null) {
            ridIndex = selectedTitle.index
        }
        val imgRes = if (ridIndex == 0) {
            R.drawable.turn_vip_icon_item6
        } else if (ridIndex == 1 || ridIndex == 2) {
            R.drawable.turn_vip_icon_item7
        } else {
            0
        }
        if (imgRes != 0) {
            binding.imageTop.setImageResource(imgRes)
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        this.dismissListener = listener
    }
}
