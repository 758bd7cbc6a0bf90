/*
 * Shows one App in a list row: its name, its detail text, a rounded icon loaded from a signed URL,
 * and a download label whose click passes the item to the shared view model. A holder wraps one
 * inflated binding, and bind runs again each time the row is reused. Each call therefore resets
 * every view it touches.
 */
package app.apps.banner;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prirovio.o147.module.simple.apps.App;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.O147ItemAppBinding;
import app.api.AppContextHolder;
import app.api.ImageLoaderKt;

public final class AppViewHolder extends RecyclerView.ViewHolder {

    /**
     * 绑定数据，传入 Item
     *
     * @param item
     */
    public final void bind(final App item) {
        // The label text is set on every bind along with the other views, so a reused row never
        // shows text from a previous state.
        binding.downloadText.setText(R.string.download);

        {
            final TextView textView = binding.tvName;
            textView.setText(item.getName());
        }

        {
            final TextView textView = binding.tvDesc;
            textView.setText(item.getDetail());
        }

        {
            final ImageView imageView = binding.ivIcon;
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // With an empty image URL no load is issued, so the icon left by the previous item
            // is cleared instead.
            if (!TextUtils.isEmpty(item.getImg())) {
                String url = NetUtils.signUrl(item.getImg());
                // Rounds the icon corners by 8 dp, converted to pixels for the device density.
                final RequestOptions requestOptions = new RequestOptions().transform(new RoundedCorners(SizeUtils.dp2px(8f)));
                ImageLoaderKt.load(imageView, url, requestOptions, null);
            } else {
                Glide.with(imageView).clear(imageView);
                imageView.setImageDrawable(null);
            }
        }

        // Setting a new listener replaces the one from the previous bind, so a reused row reports
        // only the item it now shows.
        binding.downloadText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener captures item, so a click passes the App bound in this call
                // together with the row's context.
                AppContextHolder.INSTANCE.getViewModel().onAppClick(itemView.getContext(), item);
            }
        });
    }

    public AppViewHolder(final O147ItemAppBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final O147ItemAppBinding binding;
}
