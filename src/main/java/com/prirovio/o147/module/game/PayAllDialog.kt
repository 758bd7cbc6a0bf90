/*
 * Shows a centred, non-cancelable dialog with a message followed by fixed text. The confirm button
 * dismisses it and posts a RechargeEvent on an activity-scoped EventBus; the close icon only
 * dismisses it. The message is set through showWithMessage, saved in onSaveInstanceState and
 * restored in onViewCreated. Each dismissal is forwarded to an optional listener.
 */
package com.prirovio.o147.module.game

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.bus.EventBus
import app.common.base.bus.event.RechargeEvent
import app.databinding.NoticeDialogBinding
import app.api.BaseKViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.shu3743.way374317ac.lubei.R
import com.prirovio.o147.module.login.BaseUIDialogFragment

class PayAllDialog : BaseUIDialogFragment<BaseKViewModel, NoticeDialogBinding>() {

    private var dismissListener: DialogInterface.OnDismissListener? = null

    private var message: String = ""

    /**
     * The message must be assigned before show, because onViewCreated reads it to build the text.
     */
    fun showWithMessage(manager: FragmentManager, value: String, tag: String) {
        this.message = value
        show(manager,tag)
    }

    /**
     * A dialog recreated by the system starts with message "" until onViewCreated reads this entry
     * back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("message", message)
    }

    private val viewModelLazy: BaseKViewModel by viewModels()

    override fun getViewModel(): BaseKViewModel = viewModelLazy

    override fun getLayoutId(): Int {
        return R.layout.o147_dialog_first_recharge
    }

    /**
     * super runs first, then the listener receives the same DialogInterface; with no listener set,
     * nothing more happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * The window exists by onStart. The transparent background lets the layout's own background
     * show. Width is 0.614 of the screen, truncated by toInt: 1080 px gives 663.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val layoutParams = it.window?.attributes
            layoutParams?.let {
                it.gravity = Gravity.CENTER
                val windowWidth = ScreenUtils.getScreenWidth()
                it.width = (windowWidth*0.614).toInt()
                it.dimAmount = 0.614f
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Assigning the attributes back to the window applies the changed gravity, size
                // and dim.
                dialog?.window?.attributes = it
            }
            // Neither an outside touch nor the back key closes the dialog; only the two buttons
            // do.
            it.setCanceledOnTouchOutside(false)
            it.setCancelable(false)

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is non-null only after recreation, and the restored message then
        // replaces the empty default.
        savedInstanceState?.getString("message")?.let { message = it }
        binding.tvContent.text = "$message\n游戏彩金"
        binding.confirmButton.setOnClickListener {
            dismiss()
            // Broadcast through the activity-scoped event bus
            val activity = requireActivity()
            val event = RechargeEvent()
            val bus = ViewModelProvider(activity).get(EventBus::class.java)
            // The event is keyed by the fully qualified class name of RechargeEvent, so
            // subscribers must use that same string.
            bus.postEvent(RechargeEvent::class.java.name, event, 0L)
        }
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListener = listener
    }

}
