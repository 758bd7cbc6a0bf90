/*
 * Renders one VIP or coin commodity card and reports taps on it. bind stores the bean as a view
 * tag, fills in the title, the validity text, the price and the description, and then styles the
 * card. The style comes from the description code "1" to "5". The click handler set in init reads
 * the tag back, so it always passes the bean from the latest bind, even when the holder is
 * recycled.
 */
package app.pay.adapter

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.api.AppContextHolder
import app.databinding.BaseVipInfoBinding
import com.prirovio.o147.module.pay.bean.CommodityBean
import com.shu3743.way374317ac.lubei.R

class VipItemViewHolder(
    private val binding: BaseVipInfoBinding,
    val clickListener: (CommodityBean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is attached once per holder, and the data comes from the tag rather than a
     * captured bean, so rebinding needs no new listener.
     */
    init {
        // The safe cast skips the callback when no CommodityBean has been tagged yet.
        binding.root.setOnClickListener {
            (it.getTag(R.id.adapter_tag) as? CommodityBean)?.let { commodity -> clickListener(commodity) }
        }
    }

    fun bind(bean: CommodityBean, isCoin: Boolean) {
        binding.root.setTag(R.id.adapter_tag, bean)
        binding.vipItemTitle.text = bean.name
        val context = AppContextHolder.getAppContext()
        // Values above 1000 count as permanent, so 1001 shows the forever string, while 30 fills
        // the day string with 30.
        val duration = if (bean.value > 1000) {
            context.getString(R.string.forever)
        } else {
            context.getString(R.string.day, bean.value)
        }
        binding.vipItemDuration.text = context.getString(R.string.validity_period, duration)
        // The coin price is truncated to a whole number, so "99.5" shows 99 and unparsable text
        // shows 0. A local-currency price keeps the raw string.
        val priceText = if (isCoin) {
            val price = try {
                bean.price.toFloat().toInt()
            } catch (e: Exception) {
                0
            }.toString()
            context.getString(R.string.param_coin, price)
        } else context.getString(R.string.local_currency_symbol, bean.price)
        binding.vipItemPrice.text = priceText
        binding.vipItemDesc.text = bean.subDescription

        // Zero means no resource was chosen. Any description other than "1" to "5" leaves all five
        // values at zero, so every setter below is skipped and those views keep what they showed
        // before.
        var resImg = 0
        var resVipIcon = 0
        var resTitleColor = 0
        var resDurationColor = 0
        var resDescBgColor = 0
        when (bean.description) {
            "1" -> {
                resImg = R.drawable.vip_img_item1
                resVipIcon = R.drawable.vip_icon_item1
                resTitleColor = R.color.vip_item1_title_color
                resDurationColor = R.color.vip_item1_duration_color
                resDescBgColor = R.color.vip_item1_desc_color
            }
            "2" -> {
                resImg = R.drawable.vip_img_item2
                resVipIcon = R.drawable.vip_icon_item2
                resTitleColor = R.color.vip_item2_title_color
                resDurationColor = R.color.vip_item2_duration_color
                resDescBgColor = R.color.vip_item2_desc_color
            }
            "3" -> {
                resImg = R.drawable.vip_img_item3
                resVipIcon = R.drawable.vip_icon_item3
                resTitleColor = R.color.vip_item3_title_color
                resDurationColor = R.color.vip_item3_duration_color
                resDescBgColor = R.color.vip_item3_desc_color
            }
            "4" -> {
                resImg = R.drawable.vip_img_item4
                resVipIcon = R.drawable.vip_icon_item4
                resTitleColor = R.color.vip_item4_title_color
                resDurationColor = R.color.vip_item4_duration_color
                resDescBgColor = R.color.vip_item4_desc_color
            }
            "5" -> {
                resImg = R.drawable.vip_img_item5
                resVipIcon = R.drawable.vip_icon_item5
                resTitleColor = R.color.vip_item5_title_color
                resDurationColor = R.color.vip_item5_duration_color
                resDescBgColor = R.color.vip_item5_desc_color
            }
        }
        if (resImg != 0) {
            binding.vipItemImage.setImageResource(resImg)
        }
        if (resVipIcon != 0) {
            binding.vipItemIcon.setImageResource(resVipIcon)
        }
        if (resTitleColor != 0) {
            binding.vipItemTitle.setTextColor(ContextCompat.getColor(binding.root.context, resTitleColor))
        }
        if (resDurationColor != 0) {
            binding.vipItemDuration.setTextColor(ContextCompat.getColor(binding.root.context, resDurationColor))
        }
        if (resDescBgColor != 0) {
            // The cast requires the description background to be a GradientDrawable, and it throws
            // otherwise.
            val drawable = binding.vipItemDesc.background as GradientDrawable
            drawable.setColor(
                ContextCompat.getColor(
                    binding.root.context,
                    resDescBgColor
                )
            )
        }
        // Roughly 80% opacity
        val alpha = 205
        // The alpha runs from 0 to 255 and is applied on every bind, including when no background
        // color was picked.
        binding.vipItemDesc.background.alpha = alpha
    }
}
