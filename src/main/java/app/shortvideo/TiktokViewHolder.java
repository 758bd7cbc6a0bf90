/*
 * Shows one full-size video page. bind resets the custom video view, gives it the player listener
 * and video data, and loads the signed cover into the thumb through a Glide target made for that
 * bind. The target chooses how the thumb is scaled from the loaded image's shape and writes the
 * image size back into the video item. position and the itemView tag let other code find this
 * holder and its bound position from a view.
 */
package app.shortvideo;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;
import app.core.glide.GlideUtils;
import app.core.glide.SignedUrl;
import app.databinding.TiktokItemBinding;
import app.graphics.DrawableUtils;
import app.video.core.module.play.player.listener.PlayerEventListener;

public final class TiktokViewHolder extends RecyclerView.ViewHolder {
    public final TiktokItemBinding binding;
    public final int itemWidth;
    public int position;
    public final ImageView thumb;

    public TiktokViewHolder(TiktokItemBinding binding, int itemWidth) {
        super(binding.getRoot());
        this.binding = binding;
        this.itemWidth = itemWidth;
        // -1 means the holder has not been bound yet.
        position = -1;
        // The thumb is looked up once by id inside the custom view and reused on every bind.
        thumb = binding.tiktokView.findViewById(R.id.iv_thumb);
    }

    public final void bind(VideoBean item, int position, PlayerEventListener listener) {
        this.position = position;
        // Tagging itemView with its holder lets code that only has the view get back to this
        // holder.
        this.itemView.setTag(this);

        binding.tiktokView.resetView();
        binding.tiktokView.setFavHide(true);
        binding.tiktokView.actionListener = listener;
        binding.tiktokView.setVideoData(item);
        String thumbUrl = item.coverUri;
        String cacheKey = NetUtils.signUrlForType(
                thumbUrl, item.source
        );

        // A new target per bind; onResourceCleared clears the thumb and onLoadFailed leaves it as
        // it is.
        CustomViewTarget<ImageView, Drawable> target = new CustomViewTarget<ImageView, Drawable>(thumb) {
            @Override
            public void onLoadFailed(Drawable drawable) {
            }

            @Override
            public void onResourceCleared(Drawable drawable) {
                getThumb().setImageDrawable(null);
            }

            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // Stored on the item as width x height, for example "1280x720".
                item.resolution = width + "x" + height;

                Drawable result;
                // Only a wider-than-tall image takes this branch. A 720x1280 or square image is
                // center-cropped as it is.
                if (width > height) {
                    getThumb().setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // mutate gives this drawable its own state, so building the layered cover does
                    // not change other drawables that share the cached image's state.
                    result = DrawableUtils.INSTANCE.createLayeredCover(
                            AppContextHolder.Companion.getAppContext(),
                            drawable.mutate(),
                            getItemWidth()
                    );
                } else {
                    getThumb().setScaleType(ImageView.ScaleType.CENTER_CROP);
                    result = drawable;
                }
                getThumb().setImageDrawable(result);
            }
        };
        GlideUtils.getRequestManager(thumb)
                .load(new SignedUrl(cacheKey))
                .into(target);
    }

    public final TiktokItemBinding getBinding() {
        return binding;
    }

    public final int getItemWidth() {
        return itemWidth;
    }

    public final int getBindPosition() {
        return position;
    }

    public final ImageView getThumb() {
        return thumb;
    }

    public final void clearThumb() {
        thumb.setImageDrawable(null);
    }

}
