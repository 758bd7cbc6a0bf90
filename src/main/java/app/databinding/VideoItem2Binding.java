/*
 * Holds a linear container and two movie item views of a list item layout, and inflates that
 * layout through the data binding library. The short inflate adds the default binding component
 * and delegates to the long one, which inflates into the given parent and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.play.movie.view.MovieItemView;
import com.shu3743.way374317ac.lubei.R;

public abstract class VideoItem2Binding extends ViewDataBinding {

    public final LinearLayout container;
    public final MovieItemView mvItem1;
    public final MovieItemView mvItem2;

    public VideoItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout container, MovieItemView mvItem1, MovieItemView mvItem2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mvItem1 = mvItem1;
        this.mvItem2 = mvItem2;
    }

    public static VideoItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
                                            boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated root is added to root; with false, root only
        // supplies layout params.
        return (VideoItem2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_item2, root, attachToRoot, component);
    }
}
