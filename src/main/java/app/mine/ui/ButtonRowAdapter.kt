/*
 * Renders each adapter item, a list of ConfigBtn, as one horizontal row of equal-width buttons,
 * each with an icon above a title. onCreateViewHolder only creates an empty FrameLayout, styles it
 * through ThemeApplier and gives it 10dp side margins. bindRow then builds the whole row in code
 * on every bind, swaps it into that container and wires each button's click to the listener passed
 * to the adapter.
 */
package app.mine.ui

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.load
import app.graphics.ScreenUtils2
import app.pay.adapter.DiffCallbacks
import app.tab.main.ThemeApplier
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R

/**
 * 一行 图标 + title
 */
class ButtonRowAdapter(
    private val itemClickListener: (ConfigBtn) -> Unit
) : ListAdapter<List<ConfigBtn>, ButtonRowAdapter.ButtonRowViewHolder>(DiffCallbacks.createGsonCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonRowViewHolder {
        // The container stays empty until bindRow runs, and it has to be a ViewGroup because
        // bindRow casts itemView to one.
        val container = FrameLayout(parent.context)
        // 我的
        ThemeApplier.applyBackgroundRadius(R.id.nav_mine, 8f, container)
        // 间距
        container.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = SizeUtils.dp2px(10f)
            marginEnd = SizeUtils.dp2px(10f)
        }
        return ButtonRowViewHolder(container)
    }

    override fun onBindViewHolder(holder: ButtonRowViewHolder, position: Int) {
        // Each position holds a whole row's buttons, so the list is passed on unchanged; an empty
        // list produces a row with no children.
        val list = getItem(position)
        holder.bindRow(list, itemClickListener)
    }

    class ButtonRowViewHolder(private val container: View) : RecyclerView.ViewHolder(container) {
        private val context = container.context

        fun bindRow(data: List<ConfigBtn>, itemClickListener: (ConfigBtn) -> Unit) {
            // This is the base spacing in pixels; at a density of 3 it is 30px, and the paddings
            // and margins below are fractions of it.
            val margin = ScreenUtils2.dp2px(context, 10f)
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL

            }
            data.forEach { btn ->
                val iconView = ImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY //fitXY，按照指定的宽高显示
                }
                iconView.load(
                    NetUtils.signUrl(btn.iconPic),
                    RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                )
                val titleView = TextView(context).apply {
                    gravity = Gravity.CENTER_HORIZONTAL
                    text = btn.iconName
                    ThemeApplier.applyTextColorPrimary(R.id.nav_mine, this)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        itemView.resources.getDimension(R.dimen.common_medium_text_size)
                    )
                }
                val item = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    // The vertical padding is two fifths of margin, so 30px gives 60 / 5 = 12px
                    // above and below.
                    setPadding(0, (margin * 2 / 5), 0, (margin * 2 / 5))
                    gravity = Gravity.CENTER
                    addView(iconView, LinearLayout.LayoutParams(SizeUtils.dp2px(52f), SizeUtils.dp2px(52f)))
                    addView(titleView)
                    setOnClickListener {
                        // Each item's listener captures its own btn, so a click reports the button
                        // drawn in that cell.
                        itemClickListener(btn)
                    }
                }
                // Width 0 with weight 1 splits the row evenly, so three buttons each get a third
                // of its width.
                row.addView(item, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f).apply {
                    // The division runs first, so 30px gives 30 / 5 * 3 = 18px, and 32px also
                    // truncates to 6 * 3 = 18px.
                    setMargins(0, (margin / 5 * 3), 0, (margin / 5 * 3))
                })
            }
            // 复用时先移除上一次添加的行
            (itemView as ViewGroup).removeAllViews()
            (itemView as ViewGroup).addView(row, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                // This side margin inside the container adds to the 10dp RecyclerView margins set
                // in onCreateViewHolder.
                setMargins(margin, 0, margin, 0)
            })
        }

    }
}
