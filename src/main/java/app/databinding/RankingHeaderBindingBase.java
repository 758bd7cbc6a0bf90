/*
 * Holds three TextViews of the o147_fragment_ranking_header layout and inflates that layout into a
 * binding of this type. Subclasses pass the views to the constructor in the order labelOne,
 * labelTwo, labelThree, which differs from the field declaration order. inflate supplies the
 * default DataBindingComponent before delegating to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class RankingHeaderBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    public RankingHeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
    @NonNull
    public static RankingHeaderBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RankingHeaderBindingBase inflateInternal(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Passes the layout id to ViewDataBinding, which creates the binding class for that
        // layout; the result is returned typed as this base class.
        return ViewDataBinding.<RankingHeaderBindingBase>inflateInternal(inflater, R.layout.o147_fragment_ranking_header, root, attachToRoot, component);
    }
}
