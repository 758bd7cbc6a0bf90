/*
 * Lays out exactly two children, a TextView first and any view second. The second view goes beside
 * the whole text, after the text's last line, or below the text. onMeasure measures both children
 * and rebuilds the text's layout to record where the last line starts and ends. It then picks a
 * mode. onLayout reads that mode and those positions, so it depends on onMeasure having run first.
 * Until a two-child measure happens, layoutMode stays 0, and onLayout places nothing.
 */
package com.prirovio.o147.module.views

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils

class WarpViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {
    private var layoutMode: Int = 0

    //final line position
    private var lastLineTop: Int = 0
    private var lastLineRight: Int = 0


    /**
     * Uses the TextView's measured width, no extra spacing and no font padding; the lambda is run
     * at once and only yields the StaticLayout. Empty text still gives one line, so the last line
     * index is 0, and its top is taken from the layout's own top, not the view's.
     */
    private fun updateLayout(text:CharSequence,textWidth:Int,textPaint:TextPaint) {
        val layout={

            StaticLayout(
                text,
                textPaint,
                textWidth,
                Layout.Alignment.ALIGN_NORMAL,
                0.0f,
                1.0f,
                false
            )

        }()
        val lastLineNumber = layout.lineCount - 1
        lastLineTop = layout.getLineTop(lastLineNumber)
        lastLineRight = layout.getLineRight(lastLineNumber).toInt()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        when (layoutMode) {
            LAYOUT_MODE_INLINE, LAYOUT_MODE_OVERLAY -> {
                val tv = getChildAt(0) as TextView
                val child = getChildAt(1)
                tv.layout(0, 0, tv.measuredWidth, tv.measuredHeight)
                // This is the space from the last line's top down to the text's content bottom.
                // For example, with bottom 100, paddingBottom 10 and lastLineTop 40 the space is
                // 50, and a 20px child gets a margin of 15. A child taller than the space gets
                // margin 0.
                val tvSpareHeight = tv.bottom - tv.paddingBottom - lastLineTop
                var childTopMargin = 0
                if (child.measuredHeight < tvSpareHeight) {
                    childTopMargin = (tvSpareHeight - child.measuredHeight) / 2
                }

                // Child starts 16dp right of where the last text line ends, with its top at the
                // last line's top plus the centring margin.
                child.layout(lastLineRight+SizeUtils.dp2px(16F), lastLineTop + childTopMargin,
                        lastLineRight + SizeUtils.dp2px(16F)+child.measuredWidth,
                        lastLineTop + childTopMargin + child.measuredHeight)
            }
            LAYOUT_MODE_DETACHED -> {
                val tv1 = getChildAt(0) as TextView
                val child1 = getChildAt(1)
                tv1.layout(0, 0, tv1.measuredWidth, tv1.measuredHeight)
                // Stacks the second child under the text, aligned to the left edge.
                child1.layout(0, tv1.measuredHeight, child1.measuredWidth,
                        tv1.measuredHeight + child1.measuredHeight)
            }
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount != 2) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)

        // Both children are measured against the parent's own specs, before any mode is chosen.
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        val child1 = getChildAt(0)
        if (child1 is TextView) {
            val tv = child1 as TextView
            updateLayout(tv.getText(),tv.measuredWidth,tv.paint)
        }

        val child2 = getChildAt(1)

        // Inline when the full text width plus the 16dp gap plus the child fits. For example, at
        // 3x density the gap is 48px, and 200 + 48 + 40 = 288 ≤ 300 fits.
        if (child1.measuredWidth + SizeUtils.dp2px(16F) + child2.measuredWidth <= maxWidth) {
            setMeasuredDimension(child1.measuredWidth + SizeUtils.dp2px(16F) + child2.measuredWidth,
                    Math.max(child1.measuredHeight, child2.measuredHeight))
            layoutMode = LAYOUT_MODE_INLINE
            return
        }

        // Reached only when inline fails. If the child cannot fit after the last line either, it
        // drops below the text.
        if (lastLineRight + SizeUtils.dp2px(16F) + child2.measuredWidth > maxWidth) {
            setMeasuredDimension(child1.measuredWidth,
                    child1.measuredHeight + child2.measuredHeight)
            layoutMode = LAYOUT_MODE_DETACHED
            return
        }

        // Overlay: the child sits after the last line. For example, with lastLineRight 150 the sum
        // is 150 + 48 + 40 = 238 ≤ 300. The height grows only if the child hangs below the text.
        val mainHeight = Math.max(child1.measuredHeight, lastLineTop + child2.measuredHeight)
        setMeasuredDimension(child1.measuredWidth, mainHeight)
        layoutMode = LAYOUT_MODE_OVERLAY
    }

    /**
     * These are the values onMeasure stores in layoutMode for onLayout to switch on.
     */
    companion object {
        const val LAYOUT_MODE_INLINE = 1
        const val LAYOUT_MODE_DETACHED = 2
        const val LAYOUT_MODE_OVERLAY = 3
    }
}
