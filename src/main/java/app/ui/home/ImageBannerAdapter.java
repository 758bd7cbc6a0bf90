/*
 * Feeds a list of AdBean entries to a banner as images, loading each entry's image URL after
 * passing it through NetUtils.signUrl.
 */
package app.ui.home;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.shu3743.way374317ac.lubei.R;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.utils.NetUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import app.api.ImageLoaderKt;

import java.util.List;

public final class ImageBannerAdapter extends BannerImageAdapter<AdBean> {
    public ImageBannerAdapter(AdBeans beans, List<AdBean> adBeanList) {
        super(adBeanList);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdBean data, int position, int size) {
        // FIT_XY stretches the image to fill the view exactly, ignoring its aspect ratio.
        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        String signedUrl = NetUtils.signUrl(data.imageUrl);
        // A placeholder shows until the load finishes, and Glide caches both the source and the
        // transformed image on disk.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.common_img_placeholder1).diskCacheStrategy(DiskCacheStrategy.ALL);

        ImageLoaderKt.load(holder.imageView, signedUrl, options, null);
    }
}
