/*
 * Adapter for a youth banner carousel of videos. onCreateHolder inflates a VOD item binding into a
 * VideoViewHolder sized by spanCount. onBindView fills that holder from the bean, sends taps on
 * the whole item to the supplied listener with that bean, and themes the time text using itemType.
 */
package app.home.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.youth.banner.adapter.BannerAdapter;

import app.databinding.VodItemBindingBase;
import app.tab.main.ThemeApplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VideoBannerAdapter extends BannerAdapter<VideoBean, VideoViewHolder> {
    public final Function1<VideoBean, Unit> listener;
    public final int spanCount;
    public final int itemType;

    public VideoBannerAdapter(int spanCount, int itemType, List<? extends VideoBean> list, Function1<? super VideoBean, Unit> listener) {
        // The list goes to the banner base class, and this adapter keeps no list of its own.
        super((List<VideoBean>) list);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.spanCount = spanCount;
        this.itemType = itemType;
        this.listener = (Function1<VideoBean, Unit>) listener;
    }

    public final Function1<VideoBean, Unit> getListener() {
        return this.listener;
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(VideoViewHolder holder, VideoBean bean, int position, int size) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null bean is skipped entirely, so the holder keeps the content, click handler and
        // colours from its previous bind.
        if (bean != null) {
            holder.bind(bean);
            // Each bind creates a fresh listener that captures this bean, so a reused holder
            // reports the video it now shows rather than an earlier one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View it) {
                    Function1<VideoBean, Unit> listener = VideoBannerAdapter.this.getListener();
                    listener.invoke(bean);
                }
            });
            // The colour is reapplied on every bind, unlike TurnHistoryAdapter, which sets it once
            // per holder.
            ThemeApplier.INSTANCE.applyTextColorPrimary(this.itemType, holder.getBinding().timeText);
        }
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public VideoViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        VodItemBindingBase binding = VodItemBindingBase.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemVodiiiBinding.in\u2026.context), parent, false)");
        return new VideoViewHolder(binding, this.spanCount);
    }
}
