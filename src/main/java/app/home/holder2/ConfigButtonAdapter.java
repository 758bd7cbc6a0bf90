/*
 * Feeds a horizontal row of icon buttons from a list of `ConfigBtn` through `ListAdapter`, which
 * diffs each submitted list on a background thread. Every cell gets the same fixed pixel width
 * chosen by the owning holder. Binding loads the signed icon URL with a center crop, sets the
 * label, and attaches a `ConfigClickListener` for that button.
 */
package app.home.holder2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.base.view.RoundedImageView;
import com.prirovio.o147.module.ConfigBtn;
import com.prirovio.o147.utils.NetUtils;

import androidx.recyclerview.widget.ListAdapter;

import app.api.ImageLoaderKt;
import com.bumptech.glide.request.RequestOptions;
import app.databinding.HomeGridItemBinding;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

/**
 * @Description 配置按钮列表的 adapter
 */
public final class ConfigButtonAdapter extends ListAdapter<ConfigBtn, ConfigButtonAdapter.ConfigButtonViewHolder> {

    /**
     * Pixel width applied to every cell; the height stays `WRAP_CONTENT`.
     */
    public final int itemWidth;
    public final int spanCount;

    public ConfigButtonAdapter(int itemWidth, int spanCount) {
        // The diff callback decides which items changed when a new list is submitted.
        super(DiffCallbacks.createGsonCallback());
        this.itemWidth = itemWidth;
        this.spanCount = spanCount;
    }

    @Override
    public void onBindViewHolder(ConfigButtonViewHolder holder, int position) {
        final ConfigBtn btn = getItem(position);
        holder.bindItem(btn);
        // A new listener is attached on every bind, so a recycled cell never keeps the previous
        // button's click target.
        holder.itemView.setOnClickListener(new ConfigClickListener(btn));
    }

    @Override
    public ConfigButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the XML root's layout params. The params set below
        // replace them, with WRAP_CONTENT as the height.
        HomeGridItemBinding binding = HomeGridItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        View itemView = binding.getRoot();
        itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
        // The label color is themed once per created view, not per bind.
        ThemeApplier.INSTANCE.applyTextColorPrimary(spanCount, binding.title);
        return new ConfigButtonViewHolder(binding);
    }

    public static final class ConfigButtonViewHolder extends RecyclerView.ViewHolder {

        public final HomeGridItemBinding binding;

        public ConfigButtonViewHolder(HomeGridItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The icon URL is signed before loading, then center-cropped into the rounded image; the
         * name becomes the label.
         */
        public final void bindItem(ConfigBtn conf) {
            String pic = conf.getIconPic();
            String uri = NetUtils.signUrl(pic);
            RoundedImageView image = binding.image;
            RequestOptions options = new RequestOptions().centerCrop();
            ImageLoaderKt.load(image, uri, options, null);
            TextView title = binding.title;
            title.setText(conf.getIconName());
        }
    }

}
