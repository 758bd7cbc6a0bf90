/*
 * Shows one full-width advertising image in a list row and opens the ad when the row is tapped.
 * The constructor sizes the row and installs a click handler that reads the `ad` field. Each
 * `bindData` call replaces that field, starts a signed image load, and reports an ad-show event.
 */
package app.home.holder2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.api.AppContextHolder;
import app.base.holder.BaseBindingViewHolder;
import app.core.glide.SignedUrl;
import app.graphics.ScreenUtils2;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

public class AdHolder extends BaseBindingViewHolder<AdBean> {
    public ImageView adImage;
    /**
     * Set on every bind and read only when the row is clicked, so a tap always acts on the most
     * recently bound ad.
     */
    public com.prirovio.o147.module.ad.AdBean ad;

    public AdHolder(View root) {
        super(root);
        adImage = root.findViewById(R.id.ad_image);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The `ad` field is read at click time, not captured at construction, so a
                // recycled holder opens its current ad.
                AppContextHolder.INSTANCE.getViewModel().openAd(root.getContext(), ad);
            }
        });
        // full screen width, height at a 720:240 ratio
        int screenWidth = ScreenUtils2.getScreenWidth(root.getContext());
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        lp.width = screenWidth;
        // Multiplying before dividing keeps integer division from turning 240/720 into zero; a
        // 1080 px wide screen gives a height of 1080*240/720 = 360.
        lp.height = screenWidth * 240 / 720;
        root.setLayoutParams(lp);
    }

    @Override
    public void bindData(AdBean item) {
        super.bindData(item);
        ad = item;
        // With a null or empty URL no load starts, so the image view keeps whatever drawable it
        // already had.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            String adUrl = NetUtils.signUrl(item.imageUrl);
            Glide.with(itemView.getContext())
                    .load(new SignedUrl(adUrl))
                    .placeholder(R.drawable.common_img_placeholder1)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(adImage);
        }
        // The show event is reported on every bind, rebinds included, whether or not an image URL
        // was present.
        ReportUtils.INSTANCE.track(
                AdTrack.Companion.fromAdShow(item)
        );
    }
}
