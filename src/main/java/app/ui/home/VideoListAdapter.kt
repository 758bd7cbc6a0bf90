/*
 * Shows video pairs as two-slot rows on top of MixedContentAdapter's binding. Tapping either slot
 * passes that slot's VideoBean to onItemClick.
 */
package app.ui.home

import androidx.recyclerview.widget.RecyclerView
import app.history.adapter.MixedContentAdapter
import app.history.adapter.VideoPairViewHolder
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.shu3743.way374317ac.lubei.R

class VideoListAdapter(
    val onItemClick: (VideoBean) -> Unit
) : MixedContentAdapter(0) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base class binds the row first. Click listeners are then added only for pair items
        // shown in a VideoPairViewHolder.
        super.onBindViewHolder(holder, position)
        val item = getItem(position) ?: return
        if (holder is VideoPairViewHolder && item is Pair<*, *>) {
            val first = item.first
            // Both slots have adapter_tag cleared on every bind, before their listeners are set.
            holder.binding.mvItem1.setTag(R.id.adapter_tag, null)
            holder.binding.mvItem2.setTag(R.id.adapter_tag, null)
            holder.binding.mvItem1.setOnClickListener { onItemClick(first as VideoBean) }
            @Suppress("UNCHECKED_CAST")
            val second = (item as Pair<*, VideoBean>).second
            holder.binding.mvItem2.setOnClickListener { onItemClick(second) }
        }
    }
}
