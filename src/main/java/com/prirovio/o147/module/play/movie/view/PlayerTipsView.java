/*
 * Overlays try-and-pay prompts and ad triggers on the movie player. bind stores the movie and the
 * callback, then either starts the banner ad through AdService or, when VideoUtils says the movie
 * cannot play in this context, shows the trial tip. Each progress update records the position and
 * re-checks playability through checkPlayable, switching between no tip, the trial tip and the
 * trial-over tip. It also fires the ad once the banner's showNum threshold is passed. Tapping
 * either tip leads to showPayDialog, which picks a callback from the price. bind must come before
 * any progress or state callback, because those read movieBean.
 */
package com.prirovio.o147.module.play.movie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.ad.AdService;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.play.common.view.TryTipsView;
import com.prirovio.o147.module.play.movie.bean.MovieBean;

import app.net.ApiResponse;
import app.net.ErrorToaster;
import app.net.ResultListener;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import app.ui.home.callback.HomeActionListener;

public class PlayerTipsView extends FrameLayout implements IControlComponent, ResultListener {
	public AdService adService;
	public HomeActionListener callback;
	public MovieBean movieBean;
	/**
	 * The single tip currently added, or null; showing a new tip removes the old one first.
	 */
	public View tipsView;

	public PlayerTipsView(Context context) {
		super(context);
	}

	public PlayerTipsView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	public PlayerTipsView(Context context, AttributeSet attributeSet, int i) {
		super(context, attributeSet, i);
	}

	@Override
	public void attach(ControlWrapper playerController) {
	}

	@Override
	public void onPlayStateChanged(int i) {
		// Only state 5 is handled. A serialNumber of 1 clears the tip, -1 shows the trial-over
		// tip, and other values leave the tip as it is.
		if (i == 5) {
			int state = movieBean.serialNumber;
			if (state == 1) {
				removeTipView();
			} else if (state == -1) {
				showTryOverTip();
			}
		}
	}

	@Override
	public void onPlayerStateChanged(int i) {
	}

	@Override
	public void onResult(Context context, ApiResponse<? extends BaseBean> apiResponse, boolean z) {
		// Error results are shown through ErrorToaster, with this view passed along.
		ErrorToaster.showErrorToast(this, context, apiResponse, z);
	}

	@Override
	public void onVisibilityChanged(boolean isVisible, Animation animation) {
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public void onLockStateChanged(boolean isLocked) {
	}

	@Override
	public void setProgress(int duration, int position) {
		movieBean.lastUpdateTime = position;
		checkPlayable(position);
		// Fires once the position passes showNum times 1000, so showNum 15 triggers from 15001 on,
		// and again on every later tick. A showNum of 0 or less never triggers here, because bind
		// handles that case.
		if (adService != null && movieBean.banner != null && movieBean.banner.showNum.intValue() > 0 && position > movieBean.banner.showNum.intValue() * 1000) {
			adService.onAttached();
		}
	}

	/**
	 * Returns whether play may continue at position i and shows the matching tip. Fully playable
	 * movies clear any tip. Otherwise i is raised to at least 1, so with a cacheDuration of 0 even
	 * position 0 counts as past the limit and shows the trial-over tip. Within the limit, the
	 * context check decides between playing on and showing the trial tip.
	 */
	public boolean checkPlayable(int i) {
		if (this.movieBean == null) {
			return false;
		}
		if (VideoUtils.canPlay(this.movieBean)) {
			removeTipView();
			return true;
		}
		if (i < 1) {
			i = 1;
		}
		if (i > AppInfo.getInstance().cacheDuration) {
			showTryOverTip();
			return false;
		} else if (VideoUtils.canPlayWithContext(getContext(), this.movieBean)) {
			return true;
		} else {
			showTryTip();
			return false;
		}
	}

	public final void showPayDialog() {
		BaseActivity baseActivity = (BaseActivity) ActivityUtils.getActivityByContext(getContext());
		// Nothing happens when no activity is found for the context.
		if (baseActivity == null) {
			return;
		}
		// The route depends on the price. A priced movie compares loginType with the price: with
		// price 20, a loginType of 30 takes coinpay and onToggle(false), while 10 takes coincharge
		// and onRetry. A price of 0 or less takes vip2 and onShare. A missing callback skips the
		// action after tracking.
		if (this.movieBean.price > 0) {
			if (UserInfo.getInstance().loginType >= this.movieBean.price) {
				baseActivity.trackEvent("coinpay", null);
				HomeActionListener homeActionListener = this.callback;
				if (homeActionListener != null) {
					homeActionListener.onToggle(false);
				}
			} else {
				baseActivity.trackEvent("coincharge", null);
				HomeActionListener homeActionListener = this.callback;
				if (homeActionListener != null) {
					homeActionListener.onRetry();
				}
			}
		} else {
			baseActivity.trackEvent("vip2", null);
			HomeActionListener homeActionListener = this.callback;
			if (homeActionListener != null) {
				homeActionListener.onShare();
			}
		}
	}

	public final void removeTipView() {
		View view = this.tipsView;
		if (view != null) {
			removeView(view);
			this.tipsView = null;
		}
	}

	public void bind(MovieBean movieBean, HomeActionListener homeActionListener) {
		this.movieBean = movieBean;
		this.callback = homeActionListener;
		// When playable here, the ad service is created once and reused across binds, its unit id
		// is set to the current page id, and the banner is shown. The context must resolve to a
		// BaseActivity for that lookup. With a showNum of 0 or less, the ad is attached
		// immediately instead of waiting for the progress threshold.
		if (VideoUtils.canPlayWithContext(getContext(), this.movieBean)) {
			if (this.movieBean.banner != null) {
				if (this.adService == null) {
					this.adService = new AdService(getContext(), AdService.AdType.VIDEO_LONG);
				}
				this.adService.adUnitId = ((BaseActivity) ActivityUtils.getActivityByContext(getContext())).getPageId();
				this.adService.show(this.movieBean.banner, this);
				if (this.movieBean.banner.showNum.intValue() <= 0 || !VideoUtils.canPlayWithContext(getContext(), this.movieBean)) {
					this.adService.onAttached();
					return;
				}
				return;
			}
			return;
		}
		// When not playable here, the trial tip is shown instead and no ad starts.
		showTryTip();
	}

	public final void showTryTip() {
		// Replaces any tip with a trial prompt priced from the movie, then raises this overlay
		// above its siblings so it covers the video.
		removeTipView();
		TryTipsView tryTipsView = new TryTipsView(getContext());
		addView(tryTipsView, new FrameLayout.LayoutParams(-1, -1, 17));
		tryTipsView.show(TryTipsView.TryTipsType.videoBegin, this.movieBean.price, new TryTipsView.OnTryTipsListener() {
			@Override
			public void onTryClick() {
				onTryTipClicked(PlayerTipsView.this);
			}
		});
		this.tipsView = tryTipsView;
		bringToFront();
	}

	public final void showTryOverTip() {
		// Works like showTryTip but with the trial-over variant, used once the cached limit is
		// passed or state 5 reports a serialNumber of -1.
		removeTipView();
		TryTipsView tryTipsView = new TryTipsView(getContext());
		addView(tryTipsView, new FrameLayout.LayoutParams(-1, -1, 17));
		tryTipsView.show(TryTipsView.TryTipsType.videoTryOver, this.movieBean.price, new TryTipsView.OnTryTipsListener() {
			@Override
			public void onTryClick() {
				onTryTipClicked(PlayerTipsView.this);
			}
		});
		this.tipsView = tryTipsView;
		bringToFront();
	}

	public static void onTryTipClicked(PlayerTipsView playerTipsView) {
		// Static bridge that both tip listeners use to reach showPayDialog on the outer view.
		playerTipsView.showPayDialog();
	}
}
