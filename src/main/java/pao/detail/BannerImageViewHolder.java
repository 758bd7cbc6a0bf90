/*
 * Holds one banner page: the container given to the superclass as the item view, the image view
 * inside it, and a mutable banner position. BannerImageAdapter2 builds both views in
 * onCreateHolder and stores the page position through setBannerPosition on every bind.
 */
package pao.detail;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerImageViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup container;
    public final ImageView imageView;
    public int position;

    public BannerImageViewHolder(ViewGroup viewGroup, ImageView imageView) {
        super(viewGroup);
        Intrinsics.checkNotNullParameter(viewGroup, "group");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.container = viewGroup;
        this.imageView = imageView;
        // -1 marks a holder that has not been bound yet. This field is separate from
        // RecyclerView's own adapter position.
        this.position = -1;
    }

    public final ViewGroup getContainer() {
        return this.container;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final int getBannerPosition() {
        return this.position;
    }

    public final void setBannerPosition(int position) {
        this.position = position;
    }
}
