/*
 * Lists rows where each row shows two Pao cards side by side. The image size is computed once per
 * adapter from the screen width. Each new row applies that size to both image views, along with
 * theme text colors and backgrounds for R.id.nav_find. On bind, the view holder fills both slots'
 * texts and loads signed image URLs with shared request options. The adapter then attaches click
 * listeners that start the detail screen for the card that was tapped.
 */
package app.apps.label;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.module.simple.pao.Pao;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.api.AppContextHolder;
import app.api.ImageLoaderKt;
import app.databinding.PaoItemBinding;
import app.graphics.ScreenUtils2;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Each row shows a pair of Pao items. The pair's getFirst() value always fills the first slot (ivImg1 and
 * its texts). getSecond() may be null, which leaves the second slot (group2) empty.
 */
public final class PaoPairAdapter extends ListAdapter<Pair<? extends Pao, ? extends Pao>, PaoPairAdapter.PaoPairViewHolder> {

    /**
     * Kept as a double so the 1.5 ratio stays exact. onCreateViewHolder truncates it to an int.
     */
    public final double imageHeight;

    public final int imageWidth;

    public PaoPairAdapter() {
        super(DiffCallbacks.createGsonCallback());
        // two images per row; height is 1.5 times the width
        this.imageWidth = (ScreenUtils2.getScreenWidth(AppContextHolder.INSTANCE.getAppContext()) - SizeUtils.dp2px(40)) / 2;
        // Multiplying before dividing in double keeps halves: a width of 481 gives 721.5, which
        // becomes 721 when cast in onCreateViewHolder.
        this.imageHeight = ((double) (imageWidth * 3)) / 2.0d;
    }

    @Override
    public void onBindViewHolder(final PaoPairViewHolder paoPairViewHolder, int position) {
        Intrinsics.checkNotNullParameter(paoPairViewHolder, "holder");
        // The cast gives the Pair<Pao, Pao> type that bind and both listeners expect, because the
        // list element type is declared with wildcards.
        final Pair<Pao, Pao> pair = (Pair) getItem(position);
        Intrinsics.checkNotNullExpressionValue(pair, "item");
        paoPairViewHolder.bind(pair);
        // A fresh listener is set on every bind, replacing the one left from the holder's previous
        // pair.
        paoPairViewHolder.getBinding().group1.setOnClickListener(new OpenFirstPaoListener(paoPairViewHolder, pair));
        // When getSecond() is null no new listener is set. A listener from an earlier bind stays on
        // group2, which bind has just made invisible.
        if (pair.getSecond() != null) {
            paoPairViewHolder.getBinding().group2.setOnClickListener(new OpenSecondPaoListener(paoPairViewHolder, pair));
        }
    }

    @Override
    public PaoPairViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PaoItemBinding binding = PaoItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemPaoBinding.infla\u2026.context), parent, false)");
        ImageView iv_img1 = binding.ivImg1;
        Intrinsics.checkNotNullExpressionValue(iv_img1, "binding.ivImg1");
        // The inflated layout params are edited in place before the row is attached, so the first
        // layout pass already uses the computed size.
        ViewGroup.LayoutParams layoutParams = iv_img1.getLayoutParams();
        layoutParams.width = imageWidth;
        layoutParams.height = (int) imageHeight;
        ImageView iv_img2 = binding.ivImg2;
        Intrinsics.checkNotNullExpressionValue(iv_img2, "binding.ivImg2");
        ViewGroup.LayoutParams layoutParams2 = iv_img2.getLayoutParams();
        layoutParams2.width = imageWidth;
        layoutParams2.height = (int) imageHeight;
        ThemeApplier themeApplier = ThemeApplier.INSTANCE;
        // Both slots' five text views get the primary text color for R.id.nav_find. This runs once
        // per holder, not on each bind.
        themeApplier.applyTextColorPrimary(R.id.nav_find, binding.tvTag1, binding.tvDesc1, binding.tvPrice1, binding.tvLike1, binding.tvTitle1);
        themeApplier.applyTextColorPrimary(R.id.nav_find, binding.tvTag2, binding.tvDesc2, binding.tvPrice2, binding.tvLike2, binding.tvTitle2);
        ConstraintLayout container1 = binding.container1;
        Intrinsics.checkNotNullExpressionValue(container1, "binding.container1");
        ConstraintLayout container2 = binding.container2;
        Intrinsics.checkNotNullExpressionValue(container2, "binding.container2");
        themeApplier.applyBackground(R.id.nav_find, container1, container2);
        return new PaoPairViewHolder(binding);
    }

    public static final class PaoPairViewHolder extends RecyclerView.ViewHolder {
        public final PaoItemBinding binding;
        public final RequestOptions requestOptions;

        public PaoPairViewHolder(PaoItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // Built once per holder and reused for every image load: center crop, a placeholder
            // drawable while loading, then corners rounded by 4 dp.
            BaseRequestOptions options = ((RequestOptions) new RequestOptions().centerCrop().placeholder(R.drawable.common_img_placeholder3)).transform(new RoundedCorners(SizeUtils.dp2px(4.0f)));
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().centerC\u2026ers(SizeUtils.dp2px(4f)))");
            this.requestOptions = (RequestOptions) options;
        }

        /**
         * Precondition: pair.getFirst() must not be null, because its fields are read without a check.
         * When getSecond() is present every view of the second slot is rewritten, so a recycled row keeps
         * no old text.
         */
        public final void bind(Pair<Pao, Pao> pair) {
            Intrinsics.checkNotNullParameter(pair, "item");
            Pao first = pair.getFirst();
            // Every image URL passes through NetUtils.signUrl; the raw getImg() value is never
            // loaded directly.
            String signUrl = NetUtils.signUrl(first.getImg());
            ImageView iv_img1 = this.binding.ivImg1;
            Intrinsics.checkNotNullExpressionValue(iv_img1, "binding.ivImg1");
            ImageLoaderKt.load(iv_img1, signUrl, this.requestOptions, null);
            TextView tv_title1 = this.binding.tvTitle1;
            Intrinsics.checkNotNullExpressionValue(tv_title1, "binding.tvTitle1");
            tv_title1.setText(first.getTitle());
            TextView tv_desc1 = this.binding.tvDesc1;
            Intrinsics.checkNotNullExpressionValue(tv_desc1, "binding.tvDesc1");
            // City and age are joined with a bullet character. For example, "Lyon" and 24 give
            // "Lyon•24".
            tv_desc1.setText(first.getCity() + "\u2022" + first.getAge());
            TextView tv_price1 = this.binding.tvPrice1;
            Intrinsics.checkNotNullExpressionValue(tv_price1, "binding.tvPrice1");
            tv_price1.setText(first.getPrice());
            TextView tv_tag1 = this.binding.tvTag1;
            Intrinsics.checkNotNullExpressionValue(tv_tag1, "binding.tvTag1");
            tv_tag1.setText(first.getTagName());
            TextView tv_like1 = this.binding.tvLike1;
            Intrinsics.checkNotNullExpressionValue(tv_like1, "binding.tvLike1");
            tv_like1.setText(String.valueOf(first.getFavorite()));
            Pao pao = pair.getSecond();
            if (pao != null) {
                String signUrl2 = NetUtils.signUrl(pao.getImg());
                ImageView iv_img2 = this.binding.ivImg2;
                Intrinsics.checkNotNullExpressionValue(iv_img2, "binding.ivImg2");
                ImageLoaderKt.load(iv_img2, signUrl2, this.requestOptions, null);
                TextView tv_title2 = this.binding.tvTitle2;
                Intrinsics.checkNotNullExpressionValue(tv_title2, "binding.tvTitle2");
                tv_title2.setText(pao.getTitle());
                TextView tv_desc2 = this.binding.tvDesc2;
                Intrinsics.checkNotNullExpressionValue(tv_desc2, "binding.tvDesc2");
                tv_desc2.setText(pao.getCity() + "\u2022" + pao.getAge());
                TextView tv_price2 = this.binding.tvPrice2;
                Intrinsics.checkNotNullExpressionValue(tv_price2, "binding.tvPrice2");
                tv_price2.setText(pao.getPrice());
                FrameLayout group2 = this.binding.group2;
                Intrinsics.checkNotNullExpressionValue(group2, "binding.group2");
                // Set back to VISIBLE because a recycled holder may have had group2 hidden by an
                // earlier bind with no second item.
                group2.setVisibility(View.VISIBLE);
                TextView tv_tag2 = this.binding.tvTag2;
                Intrinsics.checkNotNullExpressionValue(tv_tag2, "binding.tvTag2");
                tv_tag2.setText(pao.getTagName());
                TextView tv_like2 = this.binding.tvLike2;
                Intrinsics.checkNotNullExpressionValue(tv_like2, "binding.tvLike2");
                tv_like2.setText(String.valueOf(pao.getFavorite()));
                // Returning here skips the hiding step below, which applies only when there is no
                // second item.
                return;
            }
            // no second item: keep its slot's space but hide it
            FrameLayout group22 = this.binding.group2;
            Intrinsics.checkNotNullExpressionValue(group22, "binding.group2");
            // The second slot's previous texts and image stay in its views; they are only not
            // shown.
            group22.setVisibility(View.INVISIBLE);
        }

        /**
         * onBindViewHolder uses this to reach group1 and group2 when attaching click listeners.
         */
        public final PaoItemBinding getBinding() {
            return this.binding;
        }
    }
}
