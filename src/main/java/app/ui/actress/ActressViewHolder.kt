/*
 * Binds one actress row: it loads a signed head image, sets the name, and styles a favourite label
 * according to the item's flag. Theme colours depend on the position given at construction, not on
 * the position being bound. A recycled holder therefore keeps the name colour chosen when it was
 * created.
 */
package app.ui.actress

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.play.common.bean.ActressBean
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import app.api.load
import app.databinding.ActressItemBase
import app.tab.main.ThemeApplier

class ActressViewHolder(
    private val position: Int,
    val binding: ActressItemBase
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder, so bind never reapplies the name colour for later positions.
     */
    init {
        ThemeApplier.applyTextColorPrimary(position, binding.tvActressName)
    }

    fun bind(item: ActressBean) {
        // Signs the URL, shows a placeholder while loading, and caches both source and transformed
        // images on disk.
        binding.tvActressImage.load(
            NetUtils.signUrl(item.headUrl),
            RequestOptions().placeholder(R.drawable.common_img_placeholder3)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        )
        binding.tvActressName.text = item.chName

        // Any positive isFav counts as favourited, while 0 or negative (such as -1) counts as not.
        // Each branch sets the label text and background, so a recycled row shows no leftover
        // state.
        if (item.isFav > 0) {
            binding.tvActressFav.setText(R.string.movie_fav)
            binding.tvActressFav.setTextColor(Color.WHITE)
            binding.tvActressFav.setBackgroundResource(R.drawable.actress_status_checked)
        } else {
            binding.tvActressFav.setText(R.string.movie_unfav)
            ThemeApplier.applyTextColorSecondary(position, binding.tvActressFav)
            // The background must end up as a GradientDrawable, because the following cast adds a
            // 1dp accent-coloured stroke and would throw on any other drawable.
            ThemeApplier.applyBackgroundRadius(position, 14f, binding.tvActressFav)
            (binding.tvActressFav.background as GradientDrawable).setStroke(SizeUtils.dp2px(1f), ContextCompat.getColor(binding.root.context, R.color.common_accent_color))
        }
    }
}
