package com.prirovio.o147.module.game

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.databinding.CoinDialogBinding
import app.api.AppContextHolder
import app.api.load
import app.game.viewmodel.TurnTableViewModel
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.login.BaseUIDialogFragment
import com.prirovio.o147.module.user.bean.UserBean
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R

/**
 * Wheel dialog. The spinning flag blocks a new draw, the history link and closing while a draw is
 * loading or animating.
 */
class TurnTableFragment : BaseUIDialogFragment<TurnTableViewModel, CoinDialogBinding>(),
    View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val layoutId: Int = R.layout.o147_fragment_trun_table
    private val viewModel: TurnTableViewModel by viewModels()
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModel(): TurnTableViewModel {
        return viewModel
    }

    private val repository by lazy { AppContextHolder.viewModel }
    private var rotateAnimator: ObjectAnimator? = null
    private var spinning: Boolean = false
    private var currentRotation = 0f

    /**
     * spinning is cleared only after the dialog is shown, so either early return leaves it set.
     */
    fun showResultDialog() {
        if (requireActivity().isFinishing || requireActivity().isDestroyed) return
        val result = viewModel.turnResult.data.value ?: return
        val resultDialog = TurnResultDialog()
        // The user item is updated only when the result dialog closes, after the player has seen
        // the result.
        resultDialog.setOnDismissListener {
            AppContextHolder.viewModel.updateUserItem(result.memberInfo)
        }
        resultDialog.show(childFragmentManager, "res")
        spinning = false
    }

    fun startSpin(it: TurnOpenResultWrap) {
        val itID = it.item.ids[0]
        val iId = itID.id.toInt()
        // The wheel has ten 36-degree slots; ten extra full turns are added for the spin
        val finalRotation = 360 - (360f / 10f) * iId
        rotateAnimator?.cancel()
        // Example: id 3 gives 360 - 108 = 252, so the wheel animates to 252 + 3600 = 3852.
        val animator = ObjectAnimator.ofFloat(binding.image3, "rotation", currentRotation, finalRotation + 360 * 10)
        rotateAnimator = animator
        // The extra turns are a multiple of 360, so keeping 252 rather than 3852 leaves the wheel
        // at the same angle and keeps the start value small for the next spin.
        currentRotation = finalRotation
        animator.duration = 3000
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // Cancelling a running animator also calls onAnimationEnd, so this can fire for a
            // cancelled spin too.
            override fun onAnimationEnd(animation: Animator) {
                showResultDialog()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }
    public override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val windowParams = dialog.window?.attributes
            windowParams?.gravity = Gravity.CENTER
            windowParams?.width = ScreenUtils.getScreenWidth()
            windowParams?.dimAmount = 0.614f
            windowParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = windowParams
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.historyFrame.setOnClickListener {
            if (spinning) {
                SnackbarUtils.with(binding.root).setMessage("正在抽奖，请稍后").show(true)
                return@setOnClickListener
            }
            TurnHistoryFragment.start(requireContext())
        }
        binding.image6Button.setOnClickListener {
            if (spinning) return@setOnClickListener
            viewModel.loadTurn()
        }
        val config = repository.configObj?.config
        val wheelInfoStr = config?.wheelInfo ?: "empty"
        binding.text1.text = wheelInfoStr
        repository.userLiveData.observeData(viewLifecycleOwner, Observer<UserBean> {
            binding.tvCoin.text = "${it.item.coin.toInt()}"
            binding.tvFreeCount.text = it.item.wheelFreeNum.toString()
        })
        val userInfo = UserInfo.getInstance()
        // These values show until userLiveData delivers and overwrites both fields.
        binding.tvCoin.text = "${userInfo.loginType}"
        binding.tvFreeCount.text = userInfo.bindPhone

        val url = config?.wheelPng
        val signUrl = NetUtils.signUrl(url)
        val requestOptions: RequestOptions =
            RequestOptions().placeholder(R.drawable.icon_turn_table)
        binding.image3.load(signUrl, requestOptions)

        binding.closeIcon.setOnClickListener {
            if (spinning) {
                SnackbarUtils.with(binding.root).setMessage("正在抽奖，请稍后").show(true)
                return@setOnClickListener
            }
            dismiss()
        }

        // If startSpin throws, for example when ids is empty, spinning is cleared so the wheel can
        // be used again, and the raw result is shown as JSON.
        viewModel.turnResult.data.observe(viewLifecycleOwner, {
            it?.let {
                try {
                    startSpin(it)
                } catch (e: Throwable) {
                    spinning = false
                    ToastUtils2.show(GsonUtils.toJson(it))
                }
            }
        })

        viewModel.turnResult.observeLoading(viewLifecycleOwner, Observer<Boolean> {
            it?.let {
                // Only the start of loading sets spinning. Showing the result dialog or an error
                // clears it.
                if (it) {
                    spinning = true
                }
            }
        })

        viewModel.turnResult.observeError(viewLifecycleOwner, Observer<Throwable> {
            it?.let {
                SnackbarUtils.with(binding.root).setMessage(it.message ?: "empty message").showError(true)
                viewModel.turnResult.clearError()
                spinning = false
            }
        })

        binding.checkboxGroup1.setOnClickListener(this)
        binding.checkboxGroup2.setOnClickListener(this)

        binding.checkbox1.setOnCheckedChangeListener(this)
        binding.checkbox2.setOnCheckedChangeListener(this)
    }

    /**
     * Keeps the two boxes mutually exclusive: checkbox1 means 2 turns, checkbox2 means 1. Setting
     * the other box calls back in once. That call only sets values that are already set, which
     * fire no further callback, so it stops.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.checkbox1 -> {
                binding.checkbox1.isChecked = isChecked
                binding.checkbox2.isChecked = !isChecked
                if (isChecked) {
                    viewModel.setTurnCount(2)
                }
            }
            R.id.checkbox2 -> {
                binding.checkbox1.isChecked = !isChecked
                binding.checkbox2.isChecked = isChecked
                if (isChecked) {
                    viewModel.setTurnCount(1)
                }
            }
        }
    }

    override fun onClick(v: View) {
        // A click from any other view passes 0, which setTurnCount ignores.
        var num = 0
        when (v.id) {
            R.id.checkbox_group1 -> {
                binding.checkbox1.isChecked = true
                binding.checkbox2.isChecked = false
                num = 2
            }
            R.id.checkbox_group2 -> {
                binding.checkbox1.isChecked = false
                binding.checkbox2.isChecked = true
                num = 1
            }
        }
        viewModel.setTurnCount(num)
    }
}
