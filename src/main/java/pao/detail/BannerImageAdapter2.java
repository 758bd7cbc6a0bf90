/*
 * Banner adapter that shows each string of its list as one full-size image page. onCreateHolder
 * builds, in code, a FrameLayout wrapping a MATCH_PARENT ImageView. onBindView records the page
 * position on the holder and stores the holder as the item view's tag. It then loads a signed URL,
 * swapping in fallbackUrl when urlCheckCallback returns true. An empty string loads nothing and
 * leaves the image view as it was.
 */
package pao.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;
import com.youth.banner.adapter.BannerAdapter;

import app.api.ImageLoaderKt;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BannerImageAdapter2 extends BannerAdapter<String, BannerImageViewHolder> {
    /**
     * May be null. In that case the item's own URL is used even when the callback asks for the
     * fallback.
     */
    public final String fallbackUrl;
    /**
     * Called once per bind of a non-empty item, with that item's URL. A true result selects
     * fallbackUrl.
     */
    public final Function1<String, Boolean> urlCheckCallback;

    public BannerImageAdapter2(List<String> list, String fallbackUrl, Function1<? super String, Boolean> urlCheckCallback) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(urlCheckCallback, "urlCheckCallback");
        this.fallbackUrl = fallbackUrl;
        this.urlCheckCallback = (Function1<String, Boolean>) urlCheckCallback;
    }

    @Override
    public void onBindView(BannerImageViewHolder bannerImageViewHolder, String data, int position, int size) {
        Intrinsics.checkNotNullParameter(bannerImageViewHolder, "holder");
        Intrinsics.checkNotNullParameter(data, "data");
        // FIT_CENTER replaces the CENTER scale type set in onCreateHolder, and it is applied on
        // every bind.
        bannerImageViewHolder.getImageView().setScaleType(ImageView.ScaleType.FIT_CENTER);
        bannerImageViewHolder.setBannerPosition(position);
        View view = bannerImageViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
        // The tag lets code that holds only the item view reach the holder and its banner
        // position.
        view.setTag(bannerImageViewHolder);
        if (!TextUtils.isEmpty(data)) {
            // the fallback URL replaces the data when the callback returns true
            String tempUrl = data;
            // Trace: with data "a" and a callback returning false, tempUrl stays "a". With true
            // and a null fallbackUrl, tempUrl becomes null and the next check restores "a".
            if (this.urlCheckCallback.invoke(tempUrl).booleanValue()) {
                tempUrl = this.fallbackUrl;
            }
            if (tempUrl == null) {
                tempUrl = data;
            }
            String realUrl = NetUtils.signUrl(tempUrl);
            Intrinsics.checkNotNullExpressionValue(realUrl, "NetUtils.signUrl(tempUrl)");
            bannerImageViewHolder.getImageView().setVisibility(View.VISIBLE);
            ImageView imageView = bannerImageViewHolder.getImageView();
            // The same drawable serves as both placeholder and error image. The options are
            // rebuilt on each bind.
            BaseRequestOptions options = ((RequestOptions) new RequestOptions().fitCenter().placeholder(R.drawable.place_short_video_bg)).error(R.drawable.place_short_video_bg);
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n       \u2026ble.place_short_video_bg)");
            ImageLoaderKt.load(imageView, realUrl, (RequestOptions) options, null);
        }
    }

    @Override
    public BannerImageViewHolder onCreateHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ImageView imageView = new ImageView(viewGroup.getContext());
        // One params object is set on both views. The ImageView's copy is then replaced by the
        // FrameLayout.LayoutParams passed to addView, so only the frame keeps this one.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return new BannerImageViewHolder(frameLayout, imageView);
    }
}
