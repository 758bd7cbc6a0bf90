/*
 * Shows ALiveData items as fixed-size cells at half the screen width, with a click listener
 * supplied by the caller. Each cell is sized and given the listener once, when it is created.
 * Binding fills in the image, title, popularity text and pay badge. Binding also stores the item
 * and its adapter position as tags on the clickable frame, so the listener can read them from the
 * View it receives.
 */
package app.alive.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.api.load
import app.apps.label.BaseItemAdapter
import app.databinding.AliveItemBinding
import app.graphics.DrawableUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.alive.ALiveData
import com.shu3743.way374317ac.lubei.R

class LiveItemAdapter(
    val listener: (View) -> Unit
) : BaseItemAdapter<ALiveData, LiveItemAdapter.ItemViewHolder>() {
    /**
     * Integer division, then height is truncated: a 1080 px wide screen gives 540 by 626 (540 ×
     * 1.16 = 626.4).
     */
    private val itemWidth = ScreenUtils.getScreenWidth() / 2
    private val itemHeight = (itemWidth * 1.16).toInt()

    override fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ItemViewHolder {
        val binding =
            AliveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every cell has the same size, so it is set here once instead of on every bind.
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            width = itemWidth
            height = itemHeight
        }
        // A single listener is shared by all cells; it tells them apart only through the tags set
        // in bindItem.
        binding.frameLayout.setOnClickListener(listener)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindItem(item)
    }

    class ItemViewHolder(private val binding: AliveItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindItem(item1: ALiveData) {
            binding.placeImage.load(
                item1.liveImage, RequestOptions().placeholder(R.drawable.common_img_placeholder2)
            )
            binding.titleText.text = item1.title
            binding.extraText.text = item1.popularityValue
            DrawableUtils.applyLiveBadge(
                item1.isLivePay, item1.liveFee.toString(), binding.coinImage, binding.coinCountText
            )
            binding.frameLayout.setTag(R.id.adapter_tag, item1)
            // The position is captured when the item is bound, so it can go stale if items shift
            // without this holder being rebound.
            binding.frameLayout.setTag(R.id.adapter_tag_position, bindingAdapterPosition)
        }
    }
}
