/*
 * Shows one full-width image whose height is fixed to a 750:2922 aspect ratio. It loads the image
 * with Glide from AppInfo's signed privacyUrl and reports the outcome through ImageLoadListener. A
 * tap passes AppInfo's share, feedback and update URLs to UrlLauncher.registerSchemes. Nothing
 * loads until setImageListener is called.
 */
package app.ui.game.imageholder;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import app.core.glide.SignedUrl;
import app.game.viewmodel.ImageLoadListener;
import app.graphics.ScreenUtils2;
import app.web.launch.UrlLauncher;

public class ImageViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public ImageViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.game_image);
        int screenWidth = ScreenUtils2.getScreenWidth(itemView.getContext());
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

        int imageWidth = 750;
        int imageHeight = 2922;

        layoutParams.width = screenWidth;
        // Height follows the 750:2922 ratio: a 1080-pixel screen gives 1080 * 2922 / 750 =
        // 4207.68, truncated to 4207.
        layoutParams.height = screenWidth * imageHeight / imageWidth;
        imageView.setLayoutParams(layoutParams);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlLauncher.registerSchemes(itemView.getContext(), AppInfo.getInstance().shareUrl,
                        AppInfo.getInstance().feedbackUrl, AppInfo.getInstance().updateUrl);
            }
        });
    }

    public void setImageListener(ImageLoadListener listener) {
        // Calling this method is what starts the load. Each call issues a new Glide request into
        // the same ImageView, cached on disk in both original and transformed forms.
        String privacyUrl = NetUtils.signUrl(AppInfo.getInstance().privacyUrl);
        Glide.with(itemView.getContext()).load(new SignedUrl(privacyUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // A null listener is tolerated: the image still loads and the result goes
                // unreported.
                if (listener != null) {
                    listener.onLoadResult(true);
                }
                // Returning false lets Glide go on to put the drawable into the ImageView;
                // returning true would leave that to this listener.
                return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onLoadResult(false);
                }
                // Returning false here leaves the failure to Glide's normal handling on the
                // target.
                return false;
            }
        }).into(imageView);
    }
}
