/*
 * Renders each AdBeans entry as one full-width image carousel row and forwards taps on a carousel
 * image to a callback as the tapped AdBean. Rows are diffed by the callback from DiffCallbacks. On
 * every bind the row's banner gets a fresh ImageBannerAdapter over the entry's list, a new circle
 * indicator and a new click listener, so a recycled row never keeps the previous entry's images or
 * listener.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAdBannerBinding;
import app.pay.adapter.DiffCallbacks;

import com.blankj.utilcode.util.ScreenUtils;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.ad.AdBeans;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdBannerAdapter extends ListAdapter<AdBeans, AdBannerAdapter.BannerViewHolder> {
    @NonNull
    public final Function1<AdBean, Unit> clickListener;

    public AdBannerAdapter(@NonNull Function1<? super AdBean, Unit> listener) {
        super(DiffCallbacks.createGsonCallback());
        this.clickListener = (Function1<AdBean, Unit>) listener;
    }

    @NonNull
    public final Function1<AdBean, Unit> getListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        AdBeans item = getItem(position);
        holder.bind(item);
        holder.getBinding().adBanner.setOnBannerListener(new OnBannerListener<Object>() {
            @Override
            public final void OnBannerClick(Object data, int position) {
                // The banner hands its data over as Object; anything that is not an AdBean is
                // ignored rather than cast.
                if (data instanceof AdBean) {
                    getListener().invoke((AdBean) data);
                }
            }
        });
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAdBannerBinding binding = ItemAdBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BannerViewHolder(binding);
    }

    public static final class BannerViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemAdBannerBinding binding;

        public BannerViewHolder(@NonNull ItemAdBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Clips the banner's drawing so the images are cut to the view's outline shape.
            binding.adBanner.setClipToOutline(true);

            // Banner fills the screen width at a 720:270 aspect ratio
            View itemView = this.itemView;
            // Layout params exist here because the binding was inflated against the parent with
            // attachToRoot false, which makes the parent generate them.
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ScreenUtils.getScreenWidth();
            // Multiplying before dividing keeps precision in integer math: a 1080-pixel-wide
            // screen gives 1080 * 270 / 720 = 405 pixels.
            layoutParams.height = ScreenUtils.getScreenWidth() * 270 / 720;
            itemView.setLayoutParams(layoutParams);
        }

        @NonNull
        public final ItemAdBannerBinding getBinding() {
            return binding;
        }

        public final void bind(@NonNull AdBeans beans) {
            binding.adBanner.setAdapter(new ImageBannerAdapter(beans, beans.list)).setIndicator(new CircleIndicator(itemView.getContext()));
        }
    }
}
