package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an item with two cards, two images and ten text views. All sixteen are final and set once
 * in the constructor.
 */
public abstract class PaoItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.cardview.widget.CardView topCard;
    @NonNull
    public final androidx.cardview.widget.CardView bottomCard;
    @NonNull
    public final android.widget.ImageView topImage;
    @NonNull
    public final android.widget.ImageView bottomImage;
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView sixthText;
    @NonNull
    public final android.widget.TextView seventhText;
    @NonNull
    public final android.widget.TextView eighthText;
    @NonNull
    public final android.widget.TextView ninthText;
    @NonNull
    public final android.widget.TextView tenthText;

/**
 * Subclasses must pass the views in exactly this order. Swapping two of the same type still
 * compiles but wires the wrong view.
 */
public PaoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.cardview.widget.CardView topCard
        , androidx.cardview.widget.CardView bottomCard
        , android.widget.ImageView topImage
        , android.widget.ImageView bottomImage
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        , android.widget.TextView sixthText
        , android.widget.TextView seventhText
        , android.widget.TextView eighthText
        , android.widget.TextView ninthText
        , android.widget.TextView tenthText
        ) {
        // The local field count reaches ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.contentLayout = contentLayout;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }
    @NonNull
    public static PaoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PaoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates o147_item_pao; the cast fails if that layout yields another binding type. With
        // a null root nothing is attached, whatever attachToRoot says.
        return (PaoItemBinding)inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.o147_item_pao, root, attachToRoot, bindingComponent);
    }
}
