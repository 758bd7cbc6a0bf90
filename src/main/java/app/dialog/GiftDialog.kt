/*
 * Shows a promotional gift dialog that cannot be cancelled by back or an outside touch. It is
 * three quarters of the screen wide, with a 16:9 cover image and a discount badge overlapping the
 * panel. The constructor fixes sizes and margins. showGift then binds a GiftBean, wires the cover
 * to open video playback and the price to open payment, starts a countdown on the dialog's own
 * MainScope and finally shows the dialog. Detaching the window cancels that scope, which stops the
 * countdown.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.api.AppContextHolder
import app.api.load
import app.databinding.GiftDialogBinding
import app.graphics.FormatUtils
import app.ui.dialog.QueuedDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.GiftBean
import com.prirovio.o147.module.pay.kt.PayActivityKt
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.play.movie.PlayMovieActivity
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class GiftDialog(context: Context) : QueuedDialog(context, R.style.CustomDialogTheme) {
    val binding = GiftDialogBinding.inflate(LayoutInflater.from(context))
    /**
     * For example, a screen width of 1080 px gives a dialog width of 810.
     */
    private val dialogWidth = (ScreenUtils.getScreenWidth() * 0.75).toInt()
    private val imageWidth = dialogWidth - SizeUtils.dp2px(16f)
    /**
     * imageWidth * 9 is an Int divided by a Double, so an imageWidth of 762 gives 6858 / 16.0 =
     * 428.625, truncated to 428.
     */
    private val imageHeight = (imageWidth * 9 / 16.toDouble()).toInt()
    /**
     * Main-thread scope owned by this dialog and cancelled in onDetachedFromWindow.
     */
    private val scope = MainScope()

    init {
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER_HORIZONTAL)
        binding.viewGroup.layoutParams.width = dialogWidth
        binding.ivCover.layoutParams.width = imageWidth
        binding.ivCover.layoutParams.height = imageHeight
        binding.giftIconOne.setOnClickListener { dismiss() }
        val giftDrawable = ContextCompat.getDrawable(context, R.drawable.gift_img_discount1)
        // Half the discount drawable's intrinsic height, or 0 when the drawable is missing; an
        // intrinsic height of 120 gives 60.0.
        val halfGiftHeight = giftDrawable?.intrinsicHeight?.times(0.5)?:0.0
        val layoutParams = binding.ivDiscount.layoutParams as RelativeLayout.LayoutParams
        // The negative top margin lifts the discount badge by half its height so it sticks out
        // above the panel, while the text below is pushed down by the same amount to clear it.
        layoutParams.topMargin = halfGiftHeight.toInt() * -1
        val textLayoutParams = binding.tvGiftText.layoutParams as RelativeLayout.LayoutParams
        textLayoutParams.topMargin = halfGiftHeight.toInt()
        binding.viewGroup.requestLayout()
        // Only the close icon, the countdown, and the cover and price clicks dismiss the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun showGift(bean: GiftBean?, activity: Activity) {
        // Returns without showing anything when the bean or its gift is null.
        val data = bean?.gift?:return
        val goodData = bean.goods
        val options = RequestOptions().fitCenter().placeholder(ColorDrawable(Color.GRAY)).diskCacheStrategy(DiskCacheStrategy.ALL)
        binding.ivCover.load(NetUtils.signUrl(data.cover), options)
        binding.tvGiftPrice.text = "￥${goodData.price}"
        binding.ivCover.setOnClickListener {
            dismiss()
            val videoBean = VideoBean()
            videoBean.videoId = data.actVid
            PlayMovieActivity.launch(context, "", videoBean)
        }
        binding.tvGiftPrice.setOnClickListener {
            dismiss()
            // Payment starts only if the passed activity is still alive, since the dialog has
            // already been dismissed.
            if (ActivityUtils.isActivityAlive(activity)) PayActivityKt.start(activity, 100, "", goodData, data.giftId)
        }
        // A coin or VIP text of exactly "0" hides that reward row; any other value shows it with a
        // suffix.
        if (!TextUtils.equals("0", data.coinText)) {
            binding.tvGiftCoin.text = "${data.coinText}金币"
            binding.llCoin.visibility = View.VISIBLE
        }else {
            binding.llCoin.visibility = View.GONE
        }
        if (!TextUtils.equals("0", data.vipText)) {
            binding.tvGiftVip.text = "${data.vipText}天VIP"
            binding.llVip.visibility = View.VISIBLE
        }else {
            binding.llVip.visibility = View.GONE
        }
        // A vip value of "1" picks the VIP mark, "-1" the coin mark, and any other value the free
        // mark.
        val tagResId = when {
            TextUtils.equals(data.vip, "1") -> R.drawable.ic_mark_vip
            TextUtils.equals(data.vip, "-1") -> R.drawable.ic_mark_coin2
            else -> R.drawable.ic_mark_free
        }
        binding.giftIconFive.setImageResource(tagResId)
        // Resolves the badge drawable by name at runtime, so an actDiscount of 1 gives
        // gift_img_discount1, the same drawable measured in init.
        val ResId = context.resources.getIdentifier("gift_img_discount" + data.actDiscount, "drawable", context.packageName)
        binding.ivDiscount.setImageResource(ResId)
        // The tick callback gets the remaining value; at 1 or below the dialog closes instead of
        // updating the text, and the second callback closes it when the countdown finishes.
        AppContextHolder.viewModel.countDownCoroutines({
            val time = FormatUtils.formatDuration(it)
            if (it <= 1) {
                dismiss()
            } else {
                binding.tvGiftCountdown.text =  "$time 后礼包消失"
            }
        }, {
            dismiss()
        }, scope)
        show()
    }

    override fun onDetachedFromWindow() {
        scope.cancel()
        super.onDetachedFromWindow()
    }
}
