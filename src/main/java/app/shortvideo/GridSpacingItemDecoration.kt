/*
 * Computes per-item offsets for a RecyclerView laid out by a GridLayoutManager, spreading one
 * spacing value across the columns so the cells stay equal in width. Values come either from the
 * primary constructor or from a mutable Builder, whose build() passes itself to the secondary
 * constructor.
 */
package app.shortvideo

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义间距GridView
 */
class GridSpacingItemDecoration(
    private val includeEdge: Boolean,
    private val spanCount: Int,
    private val spacing: Int
): RecyclerView.ItemDecoration() {
    constructor(builder: Builder) : this(builder.includeEdge, builder.spanCount, builder.spacing)

    companion object
    class Builder {
        var includeEdge = false
        var spanCount = 0
        var spacing = 0
        fun build() = GridSpacingItemDecoration(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Requires a GridLayoutManager, because any other manager makes this cast throw. The
        // column count is read from the manager, not from the spanCount field.
        val manager = parent.layoutManager as GridLayoutManager
        val count = manager.spanCount
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position return here without any offsets being set.
        if (position == RecyclerView.NO_POSITION) return
        val spanSize = manager.spanSizeLookup.getSpanSize(position)
        val spanIndex = manager.spanSizeLookup.getSpanIndex(position, count)
        val adapterCount = parent.adapter?.itemCount ?: 0
        val bottom = if (spanSize == 1) position + count - spanIndex else position - spanIndex / spanSize
        val isLastLine = bottom > adapterCount - 1
        val isFirstLine = manager.spanSizeLookup.getSpanGroupIndex(position, count) == 0

        if (includeEdge) {
            // Each cell takes a share of the outer edges. Example: with spacing 4 and count 2,
            // spanIndex 0 gets left 4 and right 2, and spanIndex 1 gets left 2 and right 4, so
            // each inner gap adds up to 4, like the edges.
            outRect.left = spacing - spanIndex * spacing / count
            outRect.right = (spanIndex + spanSize) * spacing / count
            outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // Offsets scale with the column. Example: spacing 4, count 2, spanIndex 1,
            // spanSize 1 gives left 2 and right 0, so the last column has no right offset.
            outRect.left = spanIndex * spacing / count
            outRect.right = spacing - (spanIndex + spanSize) * spacing / count
            // Only the first row, span group 0, has no top gap.
            outRect.top = if (isFirstLine) 0 else spacing
        }
    }
}
