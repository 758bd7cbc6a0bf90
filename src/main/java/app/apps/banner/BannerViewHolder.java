/*
 * Renders a carousel of banner images with a circle indicator and reports the banner's items for
 * ad tracking. The constructor fixes a 4 dp corner radius and builds one set of Glide request
 * options: centre crop, a placeholder and rounded corners. Every page's image load reuses those
 * options through getRequestOptions. Each bindBanner call installs a fresh adapter over
 * bean.items, sets the indicator and then sends the tracking report.
 */
package app.apps.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import app.databinding.BannerItemBase;
import app.api.ImageLoaderKt;

import java.util.List;

public final class BannerViewHolder extends RecyclerView.ViewHolder {

    public final void bindBanner(final BannerBean bean) {
        // The banner's own rounding uses the same radius as the image transform, so the frame and
        // the images have matching corners.
        binding.banner.setBannerRound(this.cornerRadius);
        Banner adapterBanner = binding.banner.setAdapter(new BannerImageAdapter<BannerBean.ItemBean>(bean.items) {
            @Override
            public void onBindView(final BannerImageHolder holder, final BannerBean.ItemBean data, final int position, final int size) {
                final ImageView imageView = holder.imageView;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                if (!TextUtils.isEmpty(data.imageUrl)) {
                    String url = NetUtils.signUrl(data.imageUrl);
                    // Each image URL is signed before loading and uses the holder's shared options
                    // rather than building new ones for each page.
                    ImageLoaderKt.load(imageView,  url, BannerViewHolder.getRequestOptions(BannerViewHolder.this), null);
                }
            }
        });
        View view = itemView;
        Context context = view.getContext();
        // The indicator needs a Context, which is taken from the holder's root view.
        adapterBanner.setIndicator(new CircleIndicator(context));
        List<BannerBean.ItemBean> trackItems = bean.items;
        // Tracking runs on every bindBanner call, so binding the same bean again reports its items
        // again.
        ReportUtils.INSTANCE.track(AdTrack.Companion.fromItemList(trackItems));
    }

    public BannerViewHolder(final BannerItemBase binding) {
        super(binding.getRoot());
        this.cornerRadius = SizeUtils.dp2px(4f);
        // Options are built once per holder, so all pages share the same placeholder and corner
        // transform.
        this.requestOptions = (RequestOptions) (((new RequestOptions().centerCrop()).placeholder(R.drawable.common_img_placeholder1)).transform(new RoundedCorners(this.cornerRadius)));
        this.binding = binding;
    }

    public final BannerItemBase getBinding() {
        return this.binding;
    }

    /**
     * Static accessor that lets the anonymous adapter reach the enclosing holder's options.
     */
    public static final RequestOptions getRequestOptions(BannerViewHolder $this) {
        return $this.requestOptions;
    }

    public final BannerItemBase binding;
    public final int cornerRadius;
    public final RequestOptions requestOptions;
}
