/*
 * Binds a grid feed that mixes short-video cards and banner rows from one list of plain objects.
 * getItemViewType maps each item's class to a view type, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder binds only when the item and holder classes agree. Card size is
 * fixed per adapter from screen width and span count, while banner size is computed per holder
 * from screen width alone. Tapping a card opens the play screen with this adapter's cid, and
 * tapping a banner goes to the app view model.
 */
package app.shortvideo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.module.svideo.ShortVideo;
import com.prirovio.o147.module.svideo.ShortVideoPlayFragment;
import com.prirovio.o147.utils.NetUtils;

import app.api.AppContextHolder;
import app.core.glide.SignedUrl;
import app.databinding.ShortVideoItemBase;
import app.graphics.DrawableUtils;
import app.pay.adapter.DiffCallbacks;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class HomeFeedAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_SHORT_VIDEO = 2;
    public static final Companion Companion = new Companion();

    public final String cid;
    public final int itemWidth;
    public final int itemHeight;

    public HomeFeedAdapter(int spanCount, String cid) {
        super(DiffCallbacks.createGsonCallback());
        this.cid = cid;
        // Integer division: on a 1080 px screen with spanCount 3, each card is 360 px wide and 540
        // px tall, which is 1.5 times the width, truncated. A spanCount of zero throws
        // ArithmeticException.
        itemWidth = ScreenUtils.getScreenWidth() / spanCount;
        itemHeight = (int) (itemWidth * 1.5);
    }

    // Uses "000000" as the default cid.
    public HomeFeedAdapter(int spanCount) {
        this(spanCount, "000000");
    }

    public final String getCid() {
        return cid;
    }

    @Override
    public int getItemViewType(int position) {
        Object item = getItem(position);
        if (item instanceof ShortVideo) {
            return TYPE_SHORT_VIDEO;
        } else if (item instanceof BannerBean.ItemBean) {
            return TYPE_BANNER;
        } else {
            // Any other item class falls to the base adapter, which returns 0. That matches
            // neither constant, so onCreateViewHolder gives it an empty FallbackHolder.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = getItem(position);
        // Both checks are needed because an item with no known type gets a FallbackHolder, and
        // such pairs are left unbound.
        if (item instanceof ShortVideo && holder instanceof ShortVideoHolder) {
            ((ShortVideoHolder) holder).bind((ShortVideo) item);
            // Set on every bind so a recycled holder opens the item now at this position, not the
            // one it showed before.
            holder.itemView.setOnClickListener(view ->
                    ShortVideoPlayFragment.Companion.start(holder.itemView.getContext(), (ShortVideo) item, getCid())
            );
        } else if (item instanceof BannerBean.ItemBean && holder instanceof BannerHolder) {
            ((BannerHolder) holder).bind((BannerBean.ItemBean) item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BANNER) {
            ShortVideoItemBase binding = ShortVideoItemBase.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new BannerHolder(binding);
        }
        if (viewType == TYPE_SHORT_VIDEO) {
            ShortVideoItemBase binding = ShortVideoItemBase.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            return new ShortVideoHolder(binding, itemWidth, itemHeight);
        }
        // Unknown types get a bare empty View so the list still has a holder for every position.
        return new FallbackHolder(parent, new View(parent.getContext()));
    }

    public static final class ShortVideoHolder extends RecyclerView.ViewHolder {
        public final ShortVideoItemBase binding;
        public final int itemWidth;
        public final int itemHeight;

        public ShortVideoHolder(ShortVideoItemBase binding, int itemWidth, int itemHeight) {
            super(binding.getRoot());
            this.binding = binding;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            // The image's existing layout params are changed in place, so every card image is
            // itemWidth by itemHeight before its first layout.
            ViewGroup.LayoutParams la = binding.ivImg.getLayoutParams();
            la.width = this.itemWidth;
            la.height = this.itemHeight;
        }

        public final void bind(ShortVideo item) {
            binding.setShortVideo(item);
            String url = NetUtils.signUrlForType(
                    item.getCoverUri(),
                    item.getSource()
            );
            // The cover URL is signed for its source before loading. override decodes at the card
            // size, and CenterCrop fills the card without distortion.
            Glide.with(binding.ivImg)
                    .load(new SignedUrl(url))
                    .override(itemWidth, itemHeight)
                    .transform(new CenterCrop())
                    .into(binding.ivImg);

            // The coin count is passed as text, so 30 becomes "30", together with the coin type
            // and the two views that show the badge.
            DrawableUtils.INSTANCE.applyCoinBadge(
                    item.getCoinType(), String.valueOf(item.getCoinCount()),
                    binding.ivCoin, binding.tvCoinCount
            );
        }
    }

    public static final class BannerHolder extends RecyclerView.ViewHolder {
        public final ShortVideoItemBase binding;
        public final int itemWidth;
        public final int itemHeight;

        public BannerHolder(ShortVideoItemBase binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Example: on a 1080 px screen at density 3, 4 dp is 12 px, which gives a width of
            // 1068 and a height of 1068 / 2.87, truncated to 372.
            itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(4.0F);
            itemHeight = (int) (itemWidth / 2.87F);
            // The root itself is resized, so the whole banner row takes the near full-screen size
            // computed above.
            ViewGroup.LayoutParams la = this.binding.getRoot().getLayoutParams();
            la.width = itemWidth;
            la.height = itemHeight;
            // The views in group stay hidden for the life of this holder, since bind never shows
            // them again.
            this.binding.group.setVisibility(View.GONE);
        }

        public final void bind(BannerBean.ItemBean item) {
            // With no image URL, the previous image and click listener are cleared and no tracking
            // is reported.
            if (TextUtils.isEmpty(item.imageUrl)) {
                Glide.with(binding.ivImg).clear(binding.ivImg);
                itemView.setOnClickListener(null);
                return;
            }
            String url = NetUtils.signUrl(
                    item.imageUrl
            );
            // The decode size uses the full screen width rather than itemWidth, and the 4 dp
            // rounded corners are applied after cropping.
            Glide.with(binding.ivImg)
                    .load(new SignedUrl(url))
                    .override(ScreenUtils.getScreenWidth(), itemHeight)
                    .transform(
                            new CenterCrop(),
                            new RoundedCorners(SizeUtils.dp2px(4.0F))
                    ).into(binding.ivImg);
            // The click hands the bound item to the shared view model, which decides what a banner
            // tap does.
            itemView.setOnClickListener(view ->
                    AppContextHolder.Companion.getViewModel().onHomeBannerClick(
                            itemView.getContext(), item
                    )
            );
            // A show event is reported on every bind that has an image, so scrolling a banner out
            // and back reports it again.
            ReportUtils.INSTANCE.track(AdTrack.Companion.fromItemShow(item));
        }
    }

    /**
     * Instance holder for the type constant, read as Companion.getTYPE_BANNER().
     */
    public static final class Companion {
        public final int getTYPE_BANNER() {
            return TYPE_BANNER;
        }
    }

}
