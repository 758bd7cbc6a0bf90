/*
 * Exposes the three views of a movie playback screen: a plain View named statusBarView, a
 * VideoView player and a RecyclerView list. Callers inflate through the overloads, which end in
 * ViewDataBinding.inflateInternal with the screen's layout id. Each returned binding has these
 * fields set once in the subclass constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Holds the views of the o147_activity_play_movie layout that its users read.
 */
public abstract class MovieDetailBinding extends ViewDataBinding {
    /**
     * The field is typed as a plain View, so only generic View operations such as sizing or
     * visibility are available without a cast.
     */
    @NonNull
    public final android.view.View statusBarView;
    @NonNull
    public final xyz.doikki.videoplayer.player.VideoView videoPlayer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public MovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View statusBarView
            , xyz.doikki.videoplayer.player.VideoView videoPlayer
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarView = statusBarView;
        this.videoPlayer = videoPlayer;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Produces a detached root, which the caller must attach itself.
     */
    @NonNull
    public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MovieDetailBinding>inflateInternal(inflater, R.layout.o147_activity_play_movie, root, attachToRoot, component);
    }
}
