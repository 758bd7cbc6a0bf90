/*
 * Shows up to two movie cards side by side from a list of `VideoBean`. Clicks log a "movie" event
 * and launch the movie screen for that card's item, using a weak reference to the hosting activity
 * that both card views also receive. `bindData` fills the first card from element 0 and the second
 * from element 1 if present, otherwise hiding it. `recycle` clears both covers.
 */
package app.home.holder2;

import android.view.View;

import app.base.holder.BaseBindingViewHolder;
import app.graphics.CustomClickListener;
import app.tab.main.ThemeApplier;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.movie.activity.MovieActivity;
import com.prirovio.o147.module.play.movie.view.MovieItemView;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public class MovieHolder extends BaseBindingViewHolder<ArrayList<VideoBean>> {
    public MovieItemView firstView;
    public MovieItemView secondView;
    /**
     * Shared with both card views in `bindData`; the constructor casts the view's context to
     * `BaseActivity`.
     */
    public final WeakReference<BaseActivity> activityRef;
    public VideoBean firstItem;
    public VideoBean secondItem;

    public MovieHolder(View view, int spanCount) {
        super(view);
        firstView = view.findViewById(R.id.mv_item1);
        secondView = view.findViewById(R.id.mv_item2);
        activityRef = new WeakReference<>((BaseActivity) view.getContext());
        firstView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                activityRef.get().trackEvent("movie", new HashMap<String, Object>() {
                    {
                        // The region id is sent only when `lastPosition` is positive; `vid` is
                        // always sent.
                        if (firstItem.lastPosition > 0) {
                            put("rid", firstItem.lastPosition);
                        }
                        put("vid", firstItem.videoId);
                    }
                });
                // The page id comes from the same activity that receives the launch.
                MovieActivity.launch(activityRef.get(), activityRef.get().getPageId(), firstItem);
            }
        });
        secondView.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                activityRef.get().trackEvent("movie", new HashMap<String, Object>() {
                    {
                        if (secondItem.lastPosition > 0) {
                            put("rid", secondItem.lastPosition);
                        }
                        put("vid", secondItem.videoId);
                    }
                });
                MovieActivity.launch(activityRef.get(), activityRef.get().getPageId(), secondItem);
            }
        });
        ThemeApplier.INSTANCE.applyTextColorPrimary(spanCount, firstView.titleView, secondView.titleView);
    }

    @Override
    public void recycle() {
        super.recycle();
        // Clearing the covers stops a recycled holder from briefly showing old images before the
        // next bind.
        firstView.clearCover();
        secondView.clearCover();
    }

    @Override
    public void bindData(ArrayList<VideoBean> data) {
        // Element 0 must exist; an empty list throws `IndexOutOfBoundsException`.
        firstItem = data.get(0);
        // A one-element list leaves `secondItem` null and hides the second card below.
        secondItem = data.size() > 1 ? data.get(1) : null;
        firstView.activityRef = activityRef;
        secondView.activityRef = activityRef;
        if (firstItem != null) {
            firstView.setVisibility(View.VISIBLE);
            // The cover URL is signed according to the item's `source` before it is handed to the
            // card.
            String version = NetUtils.signUrlForType(firstItem.coverUri, firstItem.source);
            firstView.bind(firstItem, version);
        } else {
            firstView.setVisibility(View.INVISIBLE);
        }
        if (secondItem != null) {
            secondView.setVisibility(View.VISIBLE);
            String version = NetUtils.signUrlForType(secondItem.coverUri, secondItem.source);
            secondView.bind(secondItem, version);
        } else {
            // `INVISIBLE` rather than `GONE`, so the empty card still takes its space in the
            // layout.
            secondView.setVisibility(View.INVISIBLE);
        }

    }
}
