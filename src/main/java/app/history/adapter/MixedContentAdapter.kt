/*
 * Shows a RecyclerView list that mixes ad entries, single videos and video pairs, picking each
 * row's layout from the runtime class of the item. getItemViewType maps the item's class to a type
 * constant. onCreateViewHolder inflates the matching binding and colours its text by spanCount.
 * onBindViewHolder casts the item back to the class its holder expects. Items of any other class
 * get an empty placeholder row that is never bound.
 */
package app.history.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdImageItemBinding
import app.databinding.VideoItem2Binding
import app.databinding.VideoItemBindingBase
import app.pay.adapter.DiffCallbacks
import app.tab.main.ThemeApplier
import com.prirovio.o147.module.ad.AdBean
import com.prirovio.o147.module.play.common.bean.VideoBean

open class MixedContentAdapter(val spanCount: Int) : ListAdapter<Any, RecyclerView.ViewHolder>(
    DiffCallbacks.createGsonCallback()
) {
    companion object {
        /**
         * Type values are non-zero, so an unknown item, which gets super's default type 0, falls
         * through to the placeholder branch.
         */
        const val TYPE_AD = 1
        const val TYPE_VIDEO_PAIR = 2
        const val TYPE_VIDEO = 3
    }

    /**
     * Any Pair matches whatever its element types are, so Pair(video, null) still maps to
     * TYPE_VIDEO_PAIR (2).
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AdBean -> TYPE_AD
        is Pair<*, *> -> TYPE_VIDEO_PAIR
        is VideoBean -> TYPE_VIDEO
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_AD -> AdViewHolder(
                AdImageItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            TYPE_VIDEO_PAIR -> VideoPairViewHolder(VideoItem2Binding.inflate(inflater, parent, false))
                .also {
                    // Colouring is applied once when the holder is created, not on each bind, and
                    // covers both duration labels of the pair row.
                    ThemeApplier.applyTextColorPrimary(spanCount, it.binding.mvItem1.playDuration, it.binding.mvItem2.playDuration)
                }

            TYPE_VIDEO -> VideoViewHolder(VideoItemBindingBase.inflate(inflater, parent, false))
                .also { ThemeApplier.applyTextColorPrimary(spanCount, it.binding.tvVideoTitle) }

            else -> PlaceholderViewHolder(parent, View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // The casts hold only because getItemViewType chose the holder from the same item's class;
        // a PlaceholderViewHolder matches no branch and stays empty.
        when (holder) {
            is AdViewHolder -> holder.bind(item as AdBean)
            is VideoPairViewHolder -> holder.bind(item as Pair<VideoBean, VideoBean?>)
            is VideoViewHolder -> holder.bind(item as VideoBean)
        }
    }
    // 占位ViewHolder
    class PlaceholderViewHolder(parent: ViewGroup, view: View) : RecyclerView.ViewHolder(view)
}
