/*
 * Shows one image ad inside a caller's container, either as a full-screen splash or as a small
 * square overlay on video screens. The constructor inflates the ad layout and wires up the image,
 * close and enter views. showWithCallback sizes the view and adds it; a splash then fetches its ad
 * from the server, while other types load the image of the ad passed in. A successful image load
 * enables the countdown and either shows the ad at once or waits for onAttached. CountdownHandler
 * ticks the shared countdown field once a second and finally swaps the enter and close buttons.
 * Every failure and every close ends in notifyClose, which reports to the AdCallback.
 */
package com.prirovio.o147.module.ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.core.route.ApiService;
import app.core.glide.SignedUrl;
import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.api.AppContextHolder;
import app.graphics.ScreenUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AdService {
    public enum AdType {
        NONE, SPLASH, VIDEO_SHORT, VIDEO_LONG
    }

    /**
     * Weak, so the service does not keep the Context alive; reset sets it to null, and after that
     * showWithCallback and loadImage return early.
     */
    public WeakReference<Context> contextRef;
    public AdType adType;
    public AdBean ad;
    public AdCallback callback;
    public ViewGroup container;
    public View adView;
    public ImageView imageView;
    public ImageView closeButton;
    public TextView enterButton;
    public String adUnitId;
    /**
     * Seconds left before the ad can be dismissed; displayAd sets it from ad.showTime and
     * CountdownHandler lowers it. Close and enter clicks are ignored while it is above zero.
     */
    public int countdown = 0;
    /**
     * Set by onAttached; after a non-showing image load, the countdown starts only if this is
     * already true.
     */
    public boolean attached = false;
    /**
     * Set once the image is ready, so a view shown before its image arrives does not start ticking
     * in displayAd.
     */
    public boolean countdownEnabled = false;
    /**
     * False for splash and true for the overlay types; when the countdown ends it decides between
     * showing the close button (true) and the enter button (false).
     */
    public boolean closeable = false;
    /**
     * Set when a Glide request starts; while it is true, loadImage returns at once.
     */
    public boolean loading = false;
    /**
     * Set when the ad link was opened; a splash that reaches zero then shows the entry text
     * instead of closing or waiting.
     */
    public boolean clicked = false;
    /**
     * Built with the no-argument Handler constructor, so it binds to the constructing thread's
     * Looper; construct the service on a thread that has one, such as the main thread.
     */
    public Handler countdownHandler = new CountdownHandler(this);

    public AdService(Context context, AdType adType) {
        this.contextRef = new WeakReference<>(context);
        this.adType = adType;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so that showWithCallback can attach it with its own
        // LayoutParams.
        adView = inflater.inflate(R.layout.layout_ad, null);
        imageView = adView.findViewById(R.id.ad_image);
        closeButton = adView.findViewById(R.id.ad_close);
        enterButton = adView.findViewById(R.id.ad_enter);
        // Only splash listens; it unregisters after the first "configUpdate", on close or on reset.
        if (adType == AdType.SPLASH) EventBus.getDefault().register(this);
        // Set up click listeners
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleClickAction();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored until the countdown ends. A splash keeps its view attached here; other
                // types also detach the view and reset.
                if (countdown <= 0) {
                    notifyClose();
                    if (AdService.this.adType != AdType.SPLASH) removeAdView();
                }
            }
        });
        enterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countdown <= 0) {
                    notifyClose();
                    if (AdService.this.adType != AdType.SPLASH) removeAdView();
                }
            }
        });
    }

    public void show(AdBean ad, ViewGroup container) {
        showWithCallback(ad, container, null);
    }

    /**
     * Returns with nothing done once reset has run or the context was collected. The callback may
     * be null, as show passes, and then close and click go unreported. A splash is added visible
     * at once, while other types are added GONE until displayAd.
     */
    public void showWithCallback(AdBean ad, ViewGroup container, AdCallback callback) {
        if (contextRef == null || contextRef.get() == null) return;
        this.ad = ad;
        this.callback = callback;
        this.container = container;
        // Setup ad type
        FrameLayout.LayoutParams layoutParams = null;
        switch (adType) {
            case SPLASH:
                // Splash fills the screen and enlarges the enter button to 60dp with 50dp top and
                // 15dp right margins, so it works as the countdown badge.
                Point screen = ScreenUtils2.getScreenSize(contextRef.get());
                FrameLayout.LayoutParams screenParams = new FrameLayout.LayoutParams(screen.x, screen.y);
                screenParams.gravity = Gravity.CENTER;
                container.addView(adView, screenParams);
                closeable = false;
                ConstraintLayout.LayoutParams  layoutParams1 = (ConstraintLayout.LayoutParams) enterButton.getLayoutParams();
                layoutParams1.width = ScreenUtils2.dp2px(contextRef.get(), 60);
                layoutParams1.height = ScreenUtils2.dp2px(contextRef.get(), 60);
                layoutParams1.topMargin = ScreenUtils2.dp2px(contextRef.get(), 50);
                layoutParams1.rightMargin = ScreenUtils2.dp2px(contextRef.get(), 15);
                enterButton.setLayoutParams(layoutParams1);
                adView.setVisibility(View.VISIBLE);
                requestSplashAd();
                break;
            case VIDEO_SHORT:
                Integer video_short_size = ScreenUtils2.dp2px(contextRef.get(), 326);
                layoutParams = new FrameLayout.LayoutParams(video_short_size, video_short_size);
                layoutParams.gravity = Gravity.CENTER;
            break;
            case VIDEO_LONG:
                Integer video_long_size = ScreenUtils2.dp2px(contextRef.get(), 120);
                layoutParams = new FrameLayout.LayoutParams(video_long_size, video_long_size);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                layoutParams.rightMargin = ScreenUtils2.dp2px(contextRef.get(), 10);
                layoutParams.bottomMargin = ScreenUtils2.dp2px(contextRef.get(), 5);
            break;
        }
        // Overlay types start hidden and closeable, with a 30dp enter button that has no margins
        // and no background. NONE sets no params, so nothing is added to the container.
        if (layoutParams != null) {
            container.addView(adView, layoutParams);
            closeable = true;
            ConstraintLayout.LayoutParams  layoutParams1 = (ConstraintLayout.LayoutParams) enterButton.getLayoutParams();
            layoutParams1.width = ScreenUtils2.dp2px(contextRef.get(), 30);
            layoutParams1.height = ScreenUtils2.dp2px(contextRef.get(), 30);
            layoutParams1.topMargin = 0;
            layoutParams1.rightMargin = 0;
            enterButton.setLayoutParams(layoutParams1);
            enterButton.setBackground(null);
            adView.setVisibility(View.GONE);
        }
        // A splash loads its image only later, from the server response, a configUpdate event or
        // onAttached. Other types load now with isShow false, so the countdown rather than
        // displayAd follows the load.
        if (adType != AdType.SPLASH) loadImage(false);
    }

    /**
     * Unregisters from EventBus and drops the context, ad, callback and container; after this,
     * showWithCallback and loadImage return early.
     */
    public void reset() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        contextRef = null;
        ad = null;
        callback = null;
        container = null;
    }

    /**
     * Fetches the start-page ad asynchronously and replaces the ad field with it. A network
     * failure, a nonzero code, missing data or an ad without an image URL all end in onLoadFailed,
     * which closes through the callback.
     */
    public final void requestSplashAd() {
        RetrofitClient.getInstance().createService(ApiService.class).getStartPageAd()
                .enqueue(new retrofit2.Callback<ApiResponse<SplashAd>> () {
                    @Override public void onFailure(Call<ApiResponse<SplashAd>> call, Throwable t) {
                        onLoadFailed();
                    }
                    @Override public void onResponse(Call<ApiResponse<SplashAd>> call, Response<ApiResponse<SplashAd>> response) {
                        boolean fail = true;
                        ApiResponse<SplashAd> apiResponse = response.body();
                        if (apiResponse != null && apiResponse.code == 0 && apiResponse.data != null) {
                            ad = apiResponse.data.ad;
                            if (hasImageUrl()) { // Load image
                                loadImage(true);
                                fail = false;
                            }
                        }
                        if (fail) onLoadFailed();
                    }
                });
    }

    /**
     * Returns early after reset, without an ad or image URL, once a load has started, or while
     * AppInfo has no uaToken. The uaToken case leaves loading false, so a later call can still
     * load. The URL is signed by NetUtils and wrapped in SignedUrl for Glide.
     */
    public final void loadImage(Boolean isShow) {
        if (contextRef == null || ad == null || TextUtils.isEmpty(ad.imageUrl) || loading ||
                TextUtils.isEmpty(AppInfo.getInstance().uaToken)) return;
        String imageUrl = NetUtils.signUrl(ad.imageUrl);
        loading = true;
        RequestOptions options = new RequestOptions();
        Context context = contextRef.get();
        // Glide refuses to start a load for a destroyed Activity, so the load stops here.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) return;
        Glide.with(context).load(new SignedUrl(imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Ignores the result after reset or once the context is gone. Returning false
                    // lets Glide still put the drawable into imageView.
                    @Override public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (contextRef == null || contextRef.get() == null) return false;
                        if (resource != null) { // Load image success
                            countdownEnabled = true;
                            // isShow true, as on the splash paths, shows the ad at once. Otherwise
                            // the countdown starts only if onAttached already ran; if not,
                            // onAttached's displayAd starts it, since countdownEnabled is now set.
                            if (isShow)
                                displayAd();
                            else {
                                if (attached) startCountdown();
                            }
                        } else AdService.this.onLoadFailed();
                        return false;
                    }
                    // A Glide failure closes the ad like any other load failure.
                    @Override public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        AdService.this.onLoadFailed();
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Acts only when the view sits in a container and an ad is set. A splash reloads its image and
     * shows it, which does nothing if a load has already started; other types reveal the hidden
     * overlay.
     */
    public void onAttached() {
        attached = true;
        if (adView != null && adView.getParent() != null && ad != null) {
            if (adType == AdType.SPLASH) {
                if (hasImageUrl()) loadImage(true);
            } else
                displayAd();
        }
    }

    public final void displayAd() {
        // Runs every time for a splash, but for other types only while the view is hidden, so
        // repeated calls do not report the show again. It resets countdown to ad.showTime.
        if (adView.getVisibility() != View.VISIBLE || adType == AdType.SPLASH) {
            adView.setVisibility(View.VISIBLE);
            countdown = ad.showTime;
            ReportUtils.INSTANCE.track(AdTrack.Companion.fromAdShow(ad));
            if (countdownEnabled) startCountdown();
        }
    }

    /**
     * With showTime 5, the enter button reads "5s" and one tick is posted a second later. With
     * showTime 0 or less nothing ticks: the overlay shows its close button at once and the splash
     * shows its enter button.
     */
    public final void startCountdown() {
        if (ad.showTime > 0) {
            enterButton.setVisibility(View.VISIBLE);
            enterButton.setText(countdown + "s");
            countdownHandler.sendEmptyMessageDelayed(100, 1000);
        } else
            if (closeable) closeButton.setVisibility(View.VISIBLE); else {
                enterButton.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Runs on the main thread for every String posted to the default EventBus; only "configUpdate"
     * loads and shows the splash image.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfigStateChange(String state) {
        if (state.equals("configUpdate")) {
            loadImage(true);
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Uses container, so it has to run before reset clears it.
     */
    public final void removeAdView() {
        container.removeView(adView);
        reset();
    }

    public final boolean hasImageUrl() {
        return ad != null && !TextUtils.isEmpty(ad.imageUrl); }

    public void close() { notifyClose(); }

    /**
     * A load failure is reported as a close, so callers have a single exit path.
     */
    public final void onLoadFailed() {
        notifyClose();
    }

    /**
     * Opens the link and marks clicked only when linkUrl is non-empty; onClick2 fires on every
     * image click, with or without a link.
     */
    public final void handleClickAction() {
        if (ad != null && !TextUtils.isEmpty(ad.linkUrl)) {
            clicked = true;
            AppContextHolder.INSTANCE.getViewModel().openAdLink(contextRef.get(), ad);
        }
        if (callback != null)
            callback.onClick2();
    }

    public final void notifyClose() {
        // Unregistering first means a later configUpdate cannot load the image of an ad that has
        // closed.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        if (callback != null) callback.onClose();
    }

    /**
     * Holds the service weakly so that queued ticks do not keep it alive. Each message with what
     * 100 is one one-second tick.
     */
    public static class CountdownHandler extends Handler {
        public final WeakReference<AdService> serviceRef;

        public CountdownHandler(AdService service) {
            super();
            this.serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            AdService service = serviceRef.get();
            if (service == null) return;
            // Example: countdown 3 becomes 2, then 1, reposting each second, and the third tick
            // reaches 0.
            if (service.countdown > 0) {
                service.countdown--;
                service.enterButton.setText(service.countdown + "s");
                if (service.countdown != 0) {
                    service.countdownHandler.sendEmptyMessageDelayed(100, 1000);
                } else {
                    // At zero, a splash shows its enter button. If the link was clicked it reads
                    // entry and ticking stops; otherwise rank above 0 closes the ad, and rank 0 or
                    // less posts one more tick.
                    if (!service.closeable) {
                        service.closeButton.setVisibility(View.GONE);
                        service.enterButton.setVisibility(View.VISIBLE);
                        if (service.clicked) {
                            service.enterButton.setText(R.string.entry);
                        } else {
                            int rank = AppInfo.getInstance().rank;
                            if (rank > 0)
                                service.close();
                            else
                                service.countdownHandler.sendEmptyMessageDelayed(100, 1000);
                        }
                    } else {
                        service.enterButton.setVisibility(View.GONE);
                        service.closeButton.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Reached when a tick finds countdown already at zero, as in a splash with rank 0
                // or less. It shows the entry text and posts no more ticks, so the user must tap
                // enter to close.
                if (!service.closeable) {
                    service.enterButton.setText(R.string.entry);
                    service.closeButton.setVisibility(View.GONE);
                    service.enterButton.setVisibility(View.VISIBLE);
                } else {
                    service.enterButton.setVisibility(View.GONE);
                    service.closeButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * onClose comes from the close and enter buttons, from load failures and from the rank-based
     * auto-close; onClick2 comes from every image click.
     */
    public interface AdCallback {
        void onClose();
        void onClick2();
    }
}
