package com.prirovio.o147.module.webview

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ResultBinding
import app.ui.status.ImmersiveScreen
import com.prirovio.o147.module.login.BaseUIDialogFragment
import com.shu3743.way374317ac.lubei.R

class GameBackDialog : BaseUIDialogFragment<ImmersiveScreen,ResultBinding>() {

    companion object {
        fun newInstance() = GameBackDialog()
    }

    private val viewModel: ImmersiveScreen by viewModels()

    override fun getViewModel(): ImmersiveScreen = viewModel

    private val layoutId = R.layout.o147_dialog_game_back

    override fun getLayoutId(): Int = layoutId


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Transparent window background, set before the view is created, so only the layout's own
        // drawing shows, not the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Close only dismisses the dialog; the title tap below finishes the host activity.
        binding.closeView.setOnClickListener { dismiss() }
        binding.tvContent.setText(getString(R.string.gameback_content))
        binding.titleText.setOnClickListener {
            // activity is null once the dialog is detached, so the tap then does nothing.
            activity?.finish()
        }
    }

}
