/*
 * Shows one advertisement image in a list row sized as a full-width banner. The constructor fixes
 * the row's size once. bind loads the ad's signed image URL with a placeholder, makes a tap hand
 * the ad to the app-wide view model, and reports an ad show. A bean with no image URL clears
 * whatever a previous bind left behind.
 */
package app.history.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.api.AppContextHolder;
import app.api.AppViewModel;
import app.api.ImageLoaderKt;
import app.databinding.AdImageItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public final AdImageItemBinding binding;

    public AdViewHolder(AdImageItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // Height keeps a 720:240 (3:1) ratio to the screen width: a 1080-pixel-wide screen gives
        // 1080 * 240 / 720 = 360. Multiplying before dividing avoids losing precision to integer
        // division.
        layoutParams.height = (layoutParams.width * 240) / 720;
        this.itemView.requestLayout();
    }

    public final void bind(AdBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        String imageUrl = bean.imageUrl;
        // Without an image URL nothing is loaded, no click handler is set and nothing is tracked.
        // A reused holder drops the image and click handler left by the previous bind.
        if (imageUrl == null) {
            Glide.with(this.binding.adImage).clear(this.binding.adImage);
            this.binding.adImage.setImageDrawable(null);
            this.binding.getRoot().setOnClickListener(null);
            return;
        }
        // NetUtils signs the URL before loading, so the raw URL from the bean is never passed to
        // the loader.
        String signUrl = NetUtils.signUrl(imageUrl);
        ImageView imageView = this.binding.adImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.adImage");
        BaseRequestOptions options = new RequestOptions().placeholder(R.drawable.common_img_placeholder1);
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().placeho\u2026.common_img_placeholder1)");
        ImageLoaderKt.load(imageView, signUrl, (RequestOptions) options, null);
        // A new listener is set on every bind, so the click carries the bean of this bind even on
        // a recycled holder. The context is read from the item view at click time.
        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                AppViewModel viewModel = AppContextHolder.INSTANCE.getViewModel();
                View itemView = AdViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                viewModel.onAdClick(itemView.getContext(), bean);
            }
        });
        // This runs on every bind that has an image URL, so scrolling the same ad back into view
        // reports another show.
        ReportUtils.INSTANCE.track(AdTrack.Companion.fromAdShow(bean));
    }
}
