/*
 * Player control component that watches movie playback progress and the play state to drive a
 * trial limit and a VIP prompt. Each progress update is recorded on the movie; once the position
 * reaches 3000 the movie is marked locked and the purchase listener is asked. When the play state
 * becomes 3, the VIP bar is shown if the context allows playback but the movie alone does not.
 * setMovie must be called before any progress arrives, and the views are looked up from the
 * activity's layout when the object is built.
 */
package app.movie.tips;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiResponse;
import app.net.ErrorToaster;
import app.net.ResultListener;
import app.pay.VipLauncher;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;

public class MovieTipsView implements IControlComponent, ResultListener {

    public MovieBean movie;
    public LinearLayout vipTipsLayout;
    public TextView tipsText1;
    public TextView tipsText2;
    public BaseActivity activity;

    public OnTipsActionListener listener;

    @Override
    public void setProgress(int maxPosition, int position) {
        // Stores the current position and fills the duration only while it is unknown (zero or
        // less). For example, duration 0 with maxPosition 5400 becomes 5400, and later calls keep
        // that value.
        VideoBean movie = this.movie;
        movie.lastUpdateTime = position;
        if (movie.duration <= 0) movie.duration = maxPosition;
        // Runs on every update at or past 3000, not just the first, so the movie is re-locked and
        // notifyTrialEnd may fire again on each later tick.
        if (position >= 3000) {
            this.movie.isLocked = true;
            notifyTrialEnd();
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation animation) {

    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onLockStateChanged(boolean is) {

    }

    @Override
    public void onPlayStateChanged(int is) {
        if (is == 3) {
            // Both checks must hold: playable with the activity's context and not playable on the
            // movie alone. Nothing in this class hides the bar again once it is shown.
            if (VideoUtils.canPlayWithContext(activity, movie) && !VideoUtils.canPlay(movie)){
                vipTipsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int progress) {

    }

    @Override
    public void attach(ControlWrapper controller) {

    }

    /**
     * Returns silently when the user is not logged in, no listener is set, or no movie is set. A
     * purchase is requested only for a movie that is neither downloaded nor finished, always with
     * isAllAllowed false.
     */
    public final void notifyTrialEnd() {
        if (!UserInfo.getInstance().isLoggedIn()) return;
        if (listener == null) return;
        if (movie == null) return;
        if (!movie.isDownloaded && !movie.isFinished) {
            listener.onPurchaseRequired(movie, false);
        }
    }

    public MovieTipsView(BaseActivity activity) {
        this.activity = activity;
        vipTipsLayout = activity.findViewById(R.id.movie_tips_vip);
        tipsText1 = activity.findViewById(R.id.movie_tips_text1);
        // The format argument is cacheDuration divided by 1000, so a value of 30000 is shown as
        // 30.
        tipsText1.setText(activity.getString(R.string.try_watch_tip2, AppInfo.getInstance().cacheDuration / 1000));
        tipsText2 = activity.findViewById(R.id.movie_tips_text2);
        // The click handler reads this.activity when it runs, and opens the VIP screen tagged with
        // the activity's page id.
        vipTipsLayout.setOnClickListener(v -> VipLauncher.launchVip(this.activity, this.activity.getPageId()));
        // Starts hidden; only onPlayStateChanged makes it visible.
        vipTipsLayout.setVisibility(View.GONE);
    }

    public void setMovie(MovieBean movie) {
        this.movie = movie;
    }

    public void setListener(OnTipsActionListener listener) {
        this.listener = listener;
    }


    /**
     * Request results are passed to ErrorToaster together with this component, which shows an
     * error toast when the response calls for one.
     */
    @Override
    public void onResult(Context activity, ApiResponse<? extends BaseBean> response, boolean isReportLocally) {
        ErrorToaster.showErrorToast(this, activity, response, isReportLocally);
    }
}
