/*
 * RecyclerView row that shows a list of videos in an auto-looping carousel, with neighbouring
 * pages peeking in from the sides. The constructor sets the page transforms, padding and row size
 * once. bindData then reuses the existing adapter, or creates one that carries the computed image
 * height, channel id and click listener.
 */
package app.home.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseBannerVodBinding
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.transformer.ScaleInTransformer
import androidx.viewpager2.widget.CompositePageTransformer
import app.base.holder.BaseBindingViewHolder

class BannerViewHolder(
    val binding: BaseBannerVodBinding,
    val channelId: Int,
    val listener: (VideoBean) -> Unit
) : BaseBindingViewHolder<List<VideoBean>>(binding.root) {

    /**
     * Set once in init and handed to the adapter, so every banner page uses the same image height.
     */
    var imageHeight = 0

    init {
        val horizontalPadding = SizeUtils.dp2px(40f)
        val transformer = CompositePageTransformer()
        transformer.addTransformer(ScaleInTransformer(0.9f))
        transformer.addTransformer(AlphaPageTransformer(0.95f))
        binding.viewPage.addPageTransformer(transformer)
        binding.viewPage.isAutoLoop(true)

        binding.viewPage.viewPager2.apply {
            offscreenPageLimit = 2
            val recyclerView = getChildAt(0) as RecyclerView
            // Padding on the inner RecyclerView, with clipToPadding off, lets the previous and
            // next pages show in the 40dp side margins.
            recyclerView.setPadding(horizontalPadding, 0, horizontalPadding, 0)
            recyclerView.clipToPadding = false
        }

        // image height keeps a 16:9 ratio of the padded width
        imageHeight = (ScreenUtils.getScreenWidth() - horizontalPadding * 2) / 16 * 9
        // The row is 20dp taller than the image. For example, on a 1080px-wide screen where 40dp
        // is 120px, the image height is 840 / 16 * 9 = 468px.
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ScreenUtils.getScreenWidth(),
            imageHeight + SizeUtils.dp2px(20f)
        )
    }

    override fun bindData(data: List<VideoBean>?) {
        super.bindData(data)
        if (data.isNullOrEmpty()) return

        // The adapter is created only on the first non-empty bind; later binds just replace its
        // data.
        val adapter = binding.viewPage.adapter as? VideoBannerAdapter
            ?: VideoBannerAdapter(imageHeight, channelId, data, listener).also {
                binding.viewPage.setAdapter(it)
            }
        adapter.setDatas(data)
    }
}
