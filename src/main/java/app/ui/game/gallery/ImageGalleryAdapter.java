/*
 * Shows exactly one row, an ImageViewHolder. Handing the holder the listener is what starts the
 * image load, so the load begins when the holder is created and onBindViewHolder has nothing left
 * to do.
 */
package app.ui.game.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import app.game.viewmodel.ImageLoadListener;
import app.ui.game.imageholder.ImageViewHolder;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageViewHolder> {

    public ImageLoadListener imageLoadListener;

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageViewHolder imageViewHolder = new ImageViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_image, parent, false)
        );
        // Only the listener present at creation is used; calling setImageLoadListener after the
        // holder exists does not reach it. A null listener still starts the load, and the result
        // is then dropped.
        imageViewHolder.setImageListener(imageLoadListener);
        return imageViewHolder;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public void setImageLoadListener(ImageLoadListener listener) {
        this.imageLoadListener = listener;
    }
}
