/*
 * ViewHolder for SpaceAdapter's spacer, keeping a typed reference to the Space alongside its item
 * view.
 */
package app.mine.ui;

import android.view.View;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

public final class SpaceViewHolder extends RecyclerView.ViewHolder {
    public final Space space;

    public SpaceViewHolder(Space space, View view) {
        super(view);
        this.space = space;
    }
}
