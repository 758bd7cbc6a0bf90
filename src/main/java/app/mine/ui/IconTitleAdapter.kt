/*
 * Shows one ConfigBtn per row using the inflated icon, title and detail layout, with its arrow
 * hidden and a click handler that passes the row's button to the listener. onCreateViewHolder
 * styles the root and sets its 10dp side margins once per holder. onBindViewHolder fills the
 * content through bind and then overrides the divider visibility that bind set.
 */
package app.mine.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.load
import app.databinding.BaseIconTitleDetailBinding
import app.pay.adapter.DiffCallbacks
import app.tab.main.ThemeApplier
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R

/**
 * 图标+title+详情
 */
class IconTitleAdapter(
    val itemClickListener: (ConfigBtn) -> Unit,
) :
    ListAdapter<ConfigBtn, IconTitleAdapter.IconTitleViewHolder>(DiffCallbacks.createGsonCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTitleViewHolder {
        return IconTitleViewHolder(
            BaseIconTitleDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).apply {
            // 我的
            ThemeApplier.applyBackgroundRadius(R.id.nav_mine, 8f, binding.root)
            // 间距
            binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
                marginStart = SizeUtils.dp2px(10f)
                marginEnd = SizeUtils.dp2px(10f)
            }
        }
    }

    override fun onBindViewHolder(holder: IconTitleViewHolder, position: Int) {
        val data = getItem(position)
        // bind has to run first: it makes itemLine visible, and the line below then hides it, so
        // the divider ends up hidden.
        holder.bind(data)
        ThemeApplier.applyBackground(R.id.nav_mine, holder.binding.itemLine)
        // 不显示分割线
        holder.binding.itemLine.isVisible = false
        // The listener is set again on every bind so that a recycled holder reports its current
        // item, not the one it showed before.
        holder.itemView.setOnClickListener {
            itemClickListener(data)
        }
    }


    class IconTitleViewHolder(
        val binding: BaseIconTitleDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(btn: ConfigBtn) {
            binding.itemArrow.isVisible = false
            binding.itemIcon.load(
                NetUtils.signUrl(btn.iconPic),
                RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL),
                null
            )
            binding.itemTitle.text = btn.iconName
            // A null subName becomes empty text, so a recycled row does not keep the previous
            // detail.
            binding.itemDetail.text = btn.subName ?: ""
            ThemeApplier.applyTextColorPrimary(R.id.nav_mine, binding.itemTitle, binding.itemDetail)
            binding.itemLine.isVisible = true
        }
    }
}
