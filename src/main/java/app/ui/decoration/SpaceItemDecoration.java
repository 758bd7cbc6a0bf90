package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space px between the items of a list laid out in orientation (RecyclerView.VERTICAL or
 * HORIZONTAL). With includeEdge the same space also goes before the first and after the last item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int space;
    public final boolean includeEdge;

    public SpaceItemDecoration(int orientation, int space) {
        this(orientation, space, false);
    }

    public SpaceItemDecoration(int orientation, int space, boolean includeEdge) {
        this.orientation = orientation;
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int before = position > 0 || includeEdge ? space : 0;
        int after = includeEdge && position == state.getItemCount() - 1 ? space : 0;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }
}
