/*
 * Shows one video as a wide cover card with title, play count, duration and a coin badge, and
 * opens the player when tapped. The constructor sizes the cover once per holder, and bind fills
 * the views and stores the VideoBean as a tag on the root view. One shared click listener reads
 * that tag back, so bind must run before a tap can start playback.
 */
package app.history.adapter

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.load
import app.databinding.VideoItemBindingBase
import app.graphics.DrawableUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.play.movie.PlayMovieActivity
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R

class VideoViewHolder(val binding: VideoItemBindingBase) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Full screen width minus 8dp on each side; on a 1080px screen at 3x density, the width is
        // 1032px and the height is 580px, at 16:9.
        val itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(8f) * 2
        (binding.ivVideoImage.layoutParams as FrameLayout.LayoutParams).also {
            it.width = itemWidth
            it.height = (itemWidth * 9f / 16).toInt()
        }.also {
            binding.ivVideoImage.layoutParams = it
        }
        binding.rootLayout.setOnClickListener(videoClickListener)
    }

    fun bind(item: VideoBean) {
        binding.tvVideoTitle.text = item.title
        binding.tvPlayCount.text = item.viewText
        binding.tvPlayDuration.text = item.durationText
        binding.ivVideoImage.load(url = NetUtils.signUrlForType(item.coverUri, item.source), options = RequestOptions().placeholder(R.drawable.common_img_placeholder1).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transform(
            RoundedCorners(SizeUtils.dp2px(8f))))
        DrawableUtils.applyCoinBadge(item.videoIcon,item.price.toString(),binding.ivCoin,binding.tvCoinCount)
        // The shared click listener reads this tag to find the item to play.
        binding.rootLayout.setTag(R.id.adapter_tag,item)
    }

    object videoClickListener:View.OnClickListener{
        override fun onClick(v: View) {
            val item = v.getTag(R.id.adapter_tag)
            // A missing or non-VideoBean tag makes the tap do nothing.
            if (item is VideoBean){
                PlayMovieActivity.launch(v.context,"",item)
            }
        }

    }

}
