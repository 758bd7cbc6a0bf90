/*
 * Shows a swiping image carousel whose pages come from the items of a `BannerBean`, and opens the
 * tapped page. The constructor can switch to an edge-to-edge "cover" layout. Each `bindData`
 * installs a fresh image adapter, indicator and click listener. The listener looks items up
 * through the `bannerBean` field, so it follows whichever data was bound last. Item exposure is
 * reported only once per holder instance.
 */
package app.home.holder2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.api.AppContextHolder;
import app.base.holder.BaseBindingViewHolder;
import app.core.glide.SignedUrl;
import com.blankj.utilcode.util.ScreenUtils;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerHolder extends BaseBindingViewHolder<BannerBean> {
    public Banner banner;
    public BannerBean bannerBean;
    /**
     * Per-holder flag, so a recycled holder bound to different banner data does not report
     * exposure again.
     */
    public boolean firstBind = true;

    public BannerHolder(View itemView, boolean cover) {
        super(itemView);
        banner = itemView.findViewById(R.id.banner);
        banner.setClipToOutline(true);
        new WeakReference<>((BaseActivity) itemView.getContext());
        if (cover) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) banner.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            // Cover mode drops the side margins and sets height to 73% of the screen width,
            // truncated by the int cast; a 1080 px screen gives (int) 788.4 = 788.
            int h = (int) (0.73 * ScreenUtils.getScreenWidth());
            lp.height = h;
            banner.setLayoutParams(lp);
            // A transparent background makes the cover banner show no backing color behind the
            // images.
            banner.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void bindData(BannerBean data) {
        // Stored before the null check, so a null bind also clears what the click listener will
        // later read.
        this.bannerBean = data;
        if (data != null) {
            List<BannerBean.ItemBean> items = data.items;
            // A new adapter is built on every bind, so the carousel always reflects the current
            // item list.
            banner.setAdapter(new BannerImageAdapter<BannerBean.ItemBean>(items) {
                @Override
                public void onBindView(BannerImageHolder holder, BannerBean.ItemBean item, int position, int size) {
                    // `FIT_XY` stretches each image to fill the page exactly, without keeping its
                    // aspect ratio.
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Items without an image URL start no load and keep whatever the recycled page
                    // image view showed.
                    if (!TextUtils.isEmpty(item.imageUrl)) {
                        String imageUrl = NetUtils.signUrl(item.imageUrl);
                        Glide.with(itemView.getContext())
                                .load(new SignedUrl(imageUrl))
                                .placeholder(R.drawable.common_img_placeholder1)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.imageView);
                    }
                }
            }).setIndicator(new CircleIndicator(itemView.getContext()));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The position from the carousel indexes the current `bannerBean.items`, which
                    // must be the same list that was given to the adapter.
                    BannerBean.ItemBean item = bannerBean.items.get(position);
                    AppContextHolder.INSTANCE.getViewModel().openBanner(itemView.getContext(), item);
                }
            });
            // report the banner items only on the first bind
            if (firstBind) {
                firstBind = false;
                // A null item list skips reporting, but the `firstBind` flag has already been
                // cleared.
                if (items != null) {
                    ReportUtils.INSTANCE.track(
                            AdTrack.Companion.fromItemList(items));
                }
            }
        }
    }
}
