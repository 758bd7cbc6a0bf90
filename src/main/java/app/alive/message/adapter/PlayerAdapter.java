/*
 * Feeds rows of live-stream entries (ALiveData) into a RecyclerView. createViewHolder inflates one
 * AlivePlayerItemBinding per holder and attaches the caller's click function to its follow text.
 * onBindViewHolder hands the item at a valid position to PlayerHolder.bindItem, which loads the
 * thumbnail and tags the row root with the holder. bindFreeTip fills the head image, name, counts,
 * follow label and countdown tip, and tags the follow view with the data, so a follow click can
 * read the entry back through the adapter_tag tag once bindFreeTip has run.
 */
package app.alive.message.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.prirovio.o147.base.view.CircleImageView;
import com.prirovio.o147.module.alive.ALiveData;
import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;
import app.api.ImageLoaderKt;
import app.apps.label.BaseItemAdapter;
import app.databinding.AlivePlayerItemBinding;
import app.pay.adapter.DiffCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerAdapter extends BaseItemAdapter<ALiveData, PlayerAdapter.PlayerHolder> {
    /**
     * Receives the clicked follow view; the row's entry is reached through that view's adapter_tag
     * tag.
     */
    public final Function1<View, Unit> clickListener;

    @Override
    public PlayerHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the parent's context rather than the inflater argument. attachToRoot is false so
        // that RecyclerView attaches the row itself.
        AlivePlayerItemBinding binding = AlivePlayerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemAlivePlayerBindi\u2026.context), parent, false)");
        TextView followView = binding.tvFollow;
        Function1 listener = this.clickListener;
        // The listener is wired once per holder, not per bind, so recycled rows keep the same
        // wrapper and only their tags change.
        followView.setOnClickListener((View.OnClickListener)(listener != null ? new ClickListenerWrapper(listener) : null));
        return new PlayerHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlayerHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Out-of-range positions yield null and leave the holder showing its previous content
        // instead of throwing.
        ALiveData data = position >= 0 && position < getItemCount() ? getItem(position) : null;
        if (data != null) {
            holder.bindItem(data, position);
        }

    }

    public PlayerAdapter(Function1<? super View, Unit> listener) {
        // The base adapter receives a diff callback from DiffCallbacks to decide which entries
        // changed between lists.
        super(DiffCallbacks.createGsonCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.clickListener = (Function1)listener;
    }

    public static final class PlayerHolder extends RecyclerView.ViewHolder {
        public final AlivePlayerItemBinding binding;
        /**
         * Set by bindItem to the position of the last bind and read back through getBoundPosition.
         */
        public int position;

        /**
         * Picks which countdown to show by isLivePay: 1 uses freeTip, 2 uses freeVipTime, and any
         * other value hides the tip frame.
         */
        public final void bindFreeTip(ALiveData data, long freeTip, long freeVipTime) {
            Intrinsics.checkNotNullParameter(data, "data");
            CircleImageView headView = binding.ivHead;
            Intrinsics.checkNotNullExpressionValue(headView, "binding.ivHead");
            String headImage = data.getHeadImage();
            RequestOptions options = (new RequestOptions()).placeholder(R.drawable.hide_head);
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().placeholder(R.drawable.hide_head)");
            ImageLoaderKt.load(headView, headImage, options, null);
            TextView textView = binding.tvName;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
            textView.setText((CharSequence)data.getName());
            textView = binding.tvFollows;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvFollows");
            // The follower count is formatted by the fan_param string resource from the
            // application context, not from the view's own context.
            textView.setText((CharSequence)AppContextHolder.INSTANCE.getAppContext().getString(R.string.fan_param, data.getSubscriber()));
            textView = binding.tvHot;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvHot");
            textView.setText((CharSequence)data.getPopularityValue());
            TextView followView = binding.tvFollow;
            Intrinsics.checkNotNullExpressionValue(followView, "binding.tvFollow");
            Context context;
            int followText;
            // followState 1 shows followed; every other value, including 0 or unknown codes, shows
            // follow.
            if (data.getFollowState() == 1) {
                context = AppContextHolder.INSTANCE.getAppContext();
                followText = R.string.followed;
            } else {
                context = AppContextHolder.INSTANCE.getAppContext();
                followText = R.string.follow;
            }

            followView.setText((CharSequence)context.getString(followText));
            // The follow click reads this tag, so it must be set before the user can tap; bindItem
            // does not set it.
            binding.tvFollow.setTag(R.id.adapter_tag, data);
            if (data.isLivePay() == 1) {
                FrameLayout freeTipFrame = binding.freeTipFrame;
                Intrinsics.checkNotNullExpressionValue(freeTipFrame, "binding.fFreeTip");
                freeTipFrame.setVisibility(0);
                // Values below -1 become 0 before display, e.g. -5 shows as 0, while 0 and
                // positive counts are shown as given.
                if (freeTip < (long)(-1)) {
                    freeTip = 0L;
                }

                TextView freeTipView = binding.tvFreeTip;
                Intrinsics.checkNotNullExpressionValue(freeTipView, "binding.tvFreeTip");
                freeTipView.setText((CharSequence)("\u4e3b\u64ad\u5df2\u5f00\u542f\u6536\u8d39\u6a21\u5f0f\n\u514d\u8d39\u89c2\u770b\u5012\u8ba1\u65f6" + freeTip + "\u79d2"));
            } else if (data.isLivePay() == 2) {
                FrameLayout freeTipFrame = binding.freeTipFrame;
                Intrinsics.checkNotNullExpressionValue(freeTipFrame, "binding.fFreeTip");
                freeTipFrame.setVisibility(0);
                if (freeVipTime < (long)(-1)) {
                    freeVipTime = 0L;
                }

                TextView freeTipView = binding.tvFreeTip;
                Intrinsics.checkNotNullExpressionValue(freeTipView, "binding.tvFreeTip");
                freeTipView.setText((CharSequence)("\u4e3b\u64ad\u5df2\u5f00\u542f\u6536\u8d39\u6a21\u5f0f\n\u514d\u8d39\u89c2\u770b\u5012\u8ba1\u65f6" + freeVipTime + "\u79d2"));
            } else {
                FrameLayout freeTipFrame = binding.freeTipFrame;
                Intrinsics.checkNotNullExpressionValue(freeTipFrame, "binding.fFreeTip");
                // 8 is View.GONE, so the frame takes no space; the 0 used above is View.VISIBLE.
                freeTipFrame.setVisibility(8);
            }

        }

        // Default-argument variant: bits 2 and 4 of the mask reset the countdowns to 0
        public static void bindFreeTip$default(PlayerHolder holder, ALiveData data, long freeTip, long freeVipTime, int mask, Object marker) {
            if ((mask & 2) != 0) {
                freeTip = 0L;
            }

            if ((mask & 4) != 0) {
                freeVipTime = 0L;
            }

            holder.bindFreeTip(data, freeTip, freeVipTime);
        }

        public final AlivePlayerItemBinding getBinding() {
            return this.binding;
        }

        public final int getBoundPosition() {
            return this.position;
        }

        public final void bindItem(ALiveData data, int index) {
            Intrinsics.checkNotNullParameter(data, "data");
            // Stores the index for getBoundPosition; it is not updated if the item moves without a
            // rebind.
            this.position = index;
            ImageView ivThumb = binding.ivThumb;
            Intrinsics.checkNotNullExpressionValue(ivThumb, "binding.ivThumb");
            // Placeholder -16777216 is 0xFF000000, opaque black, shown until the live image loads.
            ImageLoaderKt.load(ivThumb, data.getLiveImage(), (new RequestOptions()).placeholder(new ColorDrawable(-16777216)), null);
            // Tagging the root with the holder lets code holding only the row view get back to its
            // binding and bound position.
            this.binding.getRoot().setTag(R.id.adapter_tag, this);
        }

        public PlayerHolder(AlivePlayerItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
