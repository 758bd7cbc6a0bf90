/*
 * Builds the view decorations used across the app. It fills in badge icons and labels for live and
 * coin content, and layers a cover image into a resource layer list. It also makes gradients,
 * rounded rectangles and state selectors, and parses comma-separated hex color strings into
 * colors. The badge and parse helpers fall back to hiding the badge or to default colors instead
 * of failing.
 */
package app.graphics

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import app.api.AppContextHolder
import app.tab.main.ThemeColors
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.shu3743.way374317ac.lubei.R

object DrawableUtils {
    /**
     * The parent is made visible first so a reused view is reset. Type 0 or 2 shows only an icon,
     * and type 1 also shows the coin count; any other type hides the whole parent. The text view's
     * layout params must be FrameLayout params, or the cast throws.
     */
    fun applyLiveBadge(type: Int, coinCount: String, imageView: ImageView, textView: TextView){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        (imageView.parent as ViewGroup).visibility = View.VISIBLE
        when (type) {
            0 -> {
                // 免费直播
                imageView.setImageResource(R.drawable.ic_mark_free_live)
                textView.visibility = View.GONE
            }
            1 -> {
                // 金币直播
                imageView.setImageResource(R.drawable.ic_mark_coin_live)
                textView.visibility = View.VISIBLE
                // A count longer than one character gets a 3 dp start margin, otherwise 6 dp: "5"
                // gets 6 dp and "12" gets 3 dp.
                textView.text = coinCount
                (textView.layoutParams as FrameLayout.LayoutParams).marginStart =
                    SizeUtils.dp2px(if (coinCount.length > 1) 3.0f else 6.0f)
            }
            2 -> {
                // VIP直播
                imageView.setImageResource(R.drawable.ic_mark_vip_live)
                textView.visibility = View.GONE
            }
            else -> {
                (imageView.parent as ViewGroup).visibility = View.GONE
            }
        }
    }

    /**
     * Same pattern as applyLiveBadge, with types 1 to 3. Type 2 gets an 18 dp margin for counts
     * over two characters and 24 dp otherwise, so "99" gets 24 dp and "100" gets 18 dp.
     */
    fun applyCoinBadge(type: Int, coinCount: String, imageView: ImageView, textView: TextView){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        (imageView.parent as ViewGroup).visibility = View.VISIBLE
        when (type) {
            1 -> {
                // VIP用户专享
                imageView.setImageResource(R.drawable.ic_mark_vip)
                textView.visibility = View.GONE
            }
            2 -> {
                // 金币
                imageView.setImageResource(R.drawable.ic_mark_coin)
                textView.visibility = View.VISIBLE
                textView.text = coinCount
                (textView.layoutParams as FrameLayout.LayoutParams).marginStart =
                    SizeUtils.dp2px(if (coinCount.length > 2) 18.0f else 24.0f)
            }
            3 -> {
                // 免费
                imageView.setImageResource(R.drawable.ic_mark_free)
                textView.visibility = View.GONE
            }
            else -> {
                (imageView.parent as ViewGroup).visibility = View.GONE
            }
        }
    }

    /**
     *  自定义分层绘制图片
     */
    fun createLayeredCover(context: Context, drawable: Drawable, height: Int): Drawable {
        // The given drawable replaces the placeholder layer found by id in the short_video_layer
        // layer list.
        val layerDrawable = ContextCompat.getDrawable(context, R.drawable.short_video_layer) as LayerDrawable
        layerDrawable.setDrawableByLayerId(R.id.drawable_place, drawable)
        // Per-layer size setters need API 23, so older devices keep the sizes defined in the
        // resource.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layerDrawable.setLayerWidth(0, ScreenUtils.getScreenWidth())
            // A height of 0 means screen height minus the status and navigation bars.
            layerDrawable.setLayerHeight(
                0,
                if (height == 0
                ) ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight() - BarUtils.getNavBarHeight()
                else height
            )
            // Layer 1 keeps the drawable's aspect ratio at full screen width. For example, a
            // 1080x1920 drawable on a 1080 px wide screen gives a ratio of 1.777 and a height of
            // 1920.
            val mRatio = drawable.intrinsicHeight / drawable.intrinsicWidth.toFloat()
            layerDrawable.setLayerWidth(1, ScreenUtils.getScreenWidth())
            layerDrawable.setLayerHeight(1, (ScreenUtils.getScreenWidth() * mRatio).toInt())
        }
        return layerDrawable
    }

    /**
     * 创建双色渐变Drawable
     */
    fun createGradient(
        startColor: Int, endColor: Int,
        orientation: GradientDrawable.Orientation = GradientDrawable.Orientation.TOP_BOTTOM
    ): GradientDrawable {
        // Two-color shortcut over createGradientDrawable; the default orientation runs top to
        // bottom.
        return createGradientDrawable(intArrayOf(startColor, endColor), orientation)
    }

    /**
     * 根据颜色数组创建线性渐变Drawable
     */
    fun createGradientDrawable(
        colors: IntArray, orientation: GradientDrawable.Orientation
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable(orientation, colors)
        gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        return gradientDrawable
    }

    /**
     * 创建圆角矩形背景
     */
    fun createRoundedRect(radius: Float = 8F, color: Int = Color.RED): Drawable {
        // The radius is given in dp and turned into pixels here.
        val cornerRadius = SizeUtils.dp2px(radius).toFloat()
        return GradientDrawable().apply {
            setColor(color)
            this.cornerRadius = cornerRadius
        }
    }

    /**
     * 创建颜色选择器
     * @param selectedColor 选中状态的颜色
     * @param normalColor 正常状态的颜色
     * @param radius 圆角半径（单位：dp）
     * @return StateListDrawable 状态选择器
     */
    fun createColorSelector(@ColorInt selectedColor: Int, @ColorInt normalColor: Int, radius: Float): Drawable {
        // A StateListDrawable uses the first added state set that matches, so the empty set goes
        // last as the fallback. Each state gets its own rounded-rect instance.
        return StateListDrawable().apply {
            // 选中状态
            addState(intArrayOf(android.R.attr.state_selected), createRoundedRect(radius, selectedColor))
            // 按下状态
            addState(intArrayOf(android.R.attr.state_pressed), createRoundedRect(radius, selectedColor))
            // 选中状态（另一种）
            addState(intArrayOf(android.R.attr.state_checked), createRoundedRect(radius, selectedColor))
            // 默认状态
            addState(intArrayOf(), createRoundedRect(radius, normalColor))
        }
    }

    /**
     * 创建drawable选择器
     */
    fun createDrawableSelector(selectDrawable: Drawable, narmalDrawable: Drawable): Drawable {
        // Selected, pressed and checked all share one selectDrawable instance; the empty state set
        // added last catches every other state.
        return StateListDrawable().apply {
            // 1. 高优先级：选中状态（selected/pressed/checked）
            addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
            addState(intArrayOf(android.R.attr.state_pressed), selectDrawable)
            addState(intArrayOf(android.R.attr.state_checked), selectDrawable)

            // 2. 默认状态（兜底）
            addState(intArrayOf(), narmalDrawable)
        }
    }

    /**
     * Expects "unselected,selected" hex colors. For example, "#999999,#ff0000" gives red when
     * selected and grey otherwise, and any extra entries are ignored. Null uses white for both. A
     * bad hex value or fewer than two entries throws, and the catch uses the resource colors
     * instead.
     */
    fun parseColorStateList(colorHex: String?): ColorStateList {
        return try {
            var mines = if (colorHex != null) {
                colorHex.split(",").toTypedArray()
            } else {
                "#ffffff,#ffffff".split(",").toTypedArray()
            }
            val unselectColor = Color.parseColor(mines[0]) // 未选中状态的颜色
            val selectedColor = Color.parseColor(mines[1]) // 选中状态的颜色
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected), intArrayOf()
                ),
                intArrayOf(selectedColor, unselectColor)
            )
        } catch (e: Exception) {
            val selectedColor =
                ContextCompat.getColor(AppContextHolder.appContext, R.color.common_title_color)
            val unselectColor =
                ContextCompat.getColor(AppContextHolder.appContext, R.color.tabbar_text_color)
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_selected), intArrayOf()
                ), intArrayOf(selectedColor, unselectColor)
            )
        }
    }

    /**
     * Each comma-separated entry is parsed on its own, so a bad entry becomes white without losing
     * the others: "#000000,oops" gives black then white. Null uses ThemeColors.defaultColors.
     */
    fun parseColorArray(colorHex: String?): IntArray {
        return try {
            val string = colorHex ?: ThemeColors.defaultColors
            val mines = string.split(",").toTypedArray()
            IntArray(mines.size).apply {
                mines.forEachIndexed { index, hex ->
                    this[index] = try {
                        Color.parseColor(hex)
                    } catch (e: Exception) {
                        Color.WHITE // 默认颜色
                    }
                }
            }
        } catch (e: Exception) {
            // Outer fallback: three white entries.
            intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE) // 回退默认颜色
        }
    }
}
