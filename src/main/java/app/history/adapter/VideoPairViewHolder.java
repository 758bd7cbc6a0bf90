/*
 * Shows two videos side by side in one row. The constructor attaches the two shared click
 * singletons once. bind draws each video with its cover URL signed for its source, then stores
 * each bean as its view's tag, which those listeners read when tapped. The second video is
 * optional.
 */
package app.history.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.VideoItem2Binding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class VideoPairViewHolder extends RecyclerView.ViewHolder {
    public final VideoItem2Binding binding;

    public VideoPairViewHolder(VideoItem2Binding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        // Set once rather than per bind: the singletons find the current video through the tag, so
        // recycled holders need no new listener.
        this.binding.mvItem1.setOnClickListener(PlayFirstClickListener.INSTANCE);
        binding.mvItem2.setOnClickListener(PlaySecondClickListener.INSTANCE);
    }

    public final VideoItem2Binding getBinding() {
        return this.binding;
    }

    public final void bind(Pair<? extends VideoBean, ? extends VideoBean> pair) {
        Intrinsics.checkNotNullParameter(pair, "item");
        // The first item has no null check, so every pair must carry a first video.
        VideoBean item1 = pair.getFirst();
        this.binding.mvItem1.bind(item1, NetUtils.signUrlForType(item1.coverUri, item1.source));
        VideoBean item2 = pair.getSecond();
        if (item2 != null) {
            this.binding.mvItem2.bind(item2, NetUtils.signUrlForType(item2.coverUri, item2.source));
        }
        FrameLayout frameLayout = this.binding.mvItem2;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.mvItem2");
        // INVISIBLE, so a missing item2 keeps its space and the row does not shift. Its old
        // tag stays, but the hidden view receives no clicks.
        frameLayout.setVisibility(item2 != null ? View.VISIBLE : View.INVISIBLE);
        // Tags are written after binding, and a click before the first bind finds no VideoBean and
        // does nothing.
        this.binding.mvItem1.setTag(R.id.adapter_tag, item1);
        if (item2 != null) {
            this.binding.mvItem2.setTag(R.id.adapter_tag, item2);
        }
    }
}
