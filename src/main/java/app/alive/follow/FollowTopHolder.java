/*
 * Holds a list row's inflated view, kept both as the ViewHolder's itemView and in the public view
 * field.
 */
package app.alive.follow;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FollowTopHolder extends RecyclerView.ViewHolder {
    public final View view;

    public FollowTopHolder(View view, View itemView) {
        super(itemView);
        this.view = view;
    }
}
