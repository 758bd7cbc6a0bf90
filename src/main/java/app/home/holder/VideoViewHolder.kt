/*
 * Binds one video card. It sets the binding variable and loads the signed cover with a
 * placeholder, center-crop and 8dp rounded corners. It forces the image to the height given at
 * construction and shows the coin badge from the icon and price. Finally it flushes pending
 * bindings and applies the theme text colour.
 */
package app.home.holder

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.load
import app.databinding.VodItemBindingBase
import app.graphics.DrawableUtils
import app.tab.main.ThemeApplier
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class VideoViewHolder(val binding: VodItemBindingBase, val height: Int) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(bean: VideoBean) {
        binding.setVideo(bean)
        binding.ivVideoImage.load(
            NetUtils.signUrlForType(bean.coverUri, bean.source),
            RequestOptions()
                .placeholder(R.drawable.common_img_placeholder1)
                .centerCrop()
                .transform(RoundedCorners(SizeUtils.dp2px(8f)))
        )
        // The height is set again on every bind, so recycled cards all keep the caller's height;
        // the cast expects a FrameLayout parent.
        val params = binding.ivVideoImage.layoutParams as FrameLayout.LayoutParams
        params.height = height
        binding.ivVideoImage.layoutParams = params
        DrawableUtils.applyCoinBadge(
            bean.videoIcon, bean.price.toString(), binding.ivCoin, binding.tvCoinCount
        )
        // Runs pending data-binding updates at once rather than on the next frame.
        binding.executePendingBindings()
        ThemeApplier.applyTextColorPrimary()
    }
}
