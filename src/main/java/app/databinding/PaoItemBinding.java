/*
 * Abstract binding base for an item that shows two cards side by side. Each card has its own
 * ConstraintLayout container, CardView, image and five text views named desc, like, price, tag and
 * title, with suffix 1 or 2 telling the cards apart. The constructor stores the views a subclass
 * found, and the static inflate overloads build the binding from the o147_item_pao layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PaoItemBinding extends ViewDataBinding {
    /**
     * Fields come in pairs, one set per card; only the numeric suffix tells which card a view
     * belongs to.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container2;
    @NonNull
    public final androidx.cardview.widget.CardView group1;
    @NonNull
    public final androidx.cardview.widget.CardView group2;
    @NonNull
    public final android.widget.ImageView ivImg1;
    @NonNull
    public final android.widget.ImageView ivImg2;
    @NonNull
    public final android.widget.TextView tvDesc1;
    @NonNull
    public final android.widget.TextView tvDesc2;
    @NonNull
    public final android.widget.TextView tvLike1;
    @NonNull
    public final android.widget.TextView tvLike2;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvPrice2;
    @NonNull
    public final android.widget.TextView tvTag1;
    @NonNull
    public final android.widget.TextView tvTag2;
    @NonNull
    public final android.widget.TextView tvTitle1;
    @NonNull
    public final android.widget.TextView tvTitle2;

/**
 * Sixteen views of only four types arrive in alphabetical pairs, so passing two TextViews in the
 * wrong order still compiles; keep this exact order.
 */
public PaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container1
        , androidx.constraintlayout.widget.ConstraintLayout container2
        , androidx.cardview.widget.CardView group1
        , androidx.cardview.widget.CardView group2
        , android.widget.ImageView ivImg1
        , android.widget.ImageView ivImg2
        , android.widget.TextView tvDesc1
        , android.widget.TextView tvDesc2
        , android.widget.TextView tvLike1
        , android.widget.TextView tvLike2
        , android.widget.TextView tvPrice1
        , android.widget.TextView tvPrice2
        , android.widget.TextView tvTag1
        , android.widget.TextView tvTag2
        , android.widget.TextView tvTitle1
        , android.widget.TextView tvTitle2
        ) {
        // The local field count is passed straight up; the base uses it to size its list of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.container1 = container1;
        this.container2 = container2;
        this.group1 = group1;
        this.group2 = group2;
        this.ivImg1 = ivImg1;
        this.ivImg2 = ivImg2;
        this.tvDesc1 = tvDesc1;
        this.tvDesc2 = tvDesc2;
        this.tvLike1 = tvLike1;
        this.tvLike2 = tvLike2;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
    }
    @NonNull
    public static PaoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast throws
        // ClassCastException if the layout's binding is not a PaoItemBinding.
        return (PaoItemBinding)inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.o147_item_pao, root, attachToRoot, bindingComponent);
    }
}
