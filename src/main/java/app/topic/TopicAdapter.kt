/*
 * Binds topic items to full-width cards in a RecyclerView, each showing a title and a signed cover
 * image and opening that topic's list screen on tap. createViewHolder inflates the layout and
 * applies a primary text colour chosen from the column count. Each holder sizes its image once
 * when it is created. It also keeps the last bound item, so the click listener set at creation
 * reads the current topic.
 */
package app.topic

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTopicItemBinding
import app.apps.label.BaseItemAdapter
import app.api.load
import app.tab.main.ThemeApplier
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.mine.topic.TopicListFragment
import com.prirovio.o147.module.topic.bean.TopicBean
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R

class TopicAdapter(private val columnCount:Int) : BaseItemAdapter<TopicBean.TopicItemBean, TopicAdapter.TopicViewHolder>() {
    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): TopicViewHolder {
        val binding=ItemTopicItemBinding.inflate(inflater, parent, false)
        ThemeApplier.applyTextColorPrimary(columnCount,binding.tvTopicTitle)
        return TopicViewHolder(binding)
    }

    class TopicViewHolder(private val binding: ItemTopicItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var topic:TopicBean.TopicItemBean?=null
        init {
            // Sets the title background to 62% opacity: 0.62 × 255 = 158.1, truncated to 158.
            binding.tvTopicTitle.background.alpha=(0.62f*255).toInt()
            //  图片大小
            val layoutParams=binding.ivTopicImage.layoutParams as FrameLayout.LayoutParams
            //  当前设备横向像素
            val curScreenWidth=ScreenUtils.getScreenWidth()
            //  间距大小
            val margin=SizeUtils.dp2px(16f)
            //  根据间距设置图片宽度
            layoutParams.width=(curScreenWidth-margin)
            //  根据图片高宽比设置图片高度
            layoutParams.height=(layoutParams.width*0.44).toInt()
            // The size is set once per holder, not on each bind. For example, on a 1080 px screen
            // at density 3, the width is 1080 − 48 = 1032 and the height is 1032 × 0.44 = 454.08,
            // truncated to 454.
            binding.ivTopicImage.layoutParams=layoutParams
            binding.rootFrame.setOnClickListener {
                // A click before any bind falls back to an empty name and id 0.
                TopicListFragment.start(it.context,topic?.topicName ?: "", topic?.topicId ?: 0)
            }
        }
        fun bind(topic:TopicBean.TopicItemBean){
            this.topic=topic
            binding.tvTopicTitle.text=topic.topicName
            // The cover URL goes through NetUtils.signUrl before loading, and a placeholder shows
            // until the image arrives.
            val url1= NetUtils.signUrl(topic.coverUrl)
            val requestOptions1=
                RequestOptions().placeholder(R.drawable.common_img_placeholder1)
            binding.ivTopicImage.load(url1,requestOptions1)
        }
    }

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
