/*
 * Supplies TiktokViewHolders for a list of VideoBean items. Every holder gets the same itemWidth,
 * and every bind passes the item, its position and the one shared PlayerEventListener.
 */
package app.shortvideo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import com.prirovio.o147.module.play.common.bean.VideoBean;

import app.databinding.TiktokItemBinding;
import app.pay.adapter.DiffCallbacks;
import app.video.core.module.play.player.listener.PlayerEventListener;

public final class VideoListAdapter extends ListAdapter<VideoBean, TiktokViewHolder> {
    public final PlayerEventListener listener;
    public final int itemWidth;

    public VideoListAdapter(PlayerEventListener listener, int itemWidth) {
        super(DiffCallbacks.createGsonCallback());
        this.listener = listener;
        this.itemWidth = itemWidth;
    }

    @Override
    public void onBindViewHolder(TiktokViewHolder holder, int position) {
        VideoBean item = getItem(position);
        holder.bind(item, position, listener);
    }

    @Override
    public TiktokViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TiktokItemBinding binding = TiktokItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new TiktokViewHolder(binding, itemWidth);
    }


    @Override
    public void onViewRecycled(TiktokViewHolder holder) {
        // The thumb is cleared before the base class handles recycling, so a reused holder does
        // not keep showing the previous item's cover while its new load runs.
        holder.clearThumb();
        super.onViewRecycled(holder);
    }
}
