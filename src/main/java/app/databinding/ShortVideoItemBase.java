/*
 * Holds the five views of the o147_item_short_video layout, plus mShortVideo, a ShortVideo
 * variable behind the abstract setShortVideo. The static inflate methods build that layout through
 * the data-binding library and cast the result to this type, so the layout's binding class must
 * extend it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShortVideoItemBase extends ViewDataBinding {
    public final android.widget.ImageView ivCoin;
    public final android.widget.TextView durationText;
    public final android.widget.ImageView ivImg;
    public final android.widget.FrameLayout group;
    public final android.widget.TextView tvCoinCount;
    /**
     * Not final and never set by the constructor, so it stays null until something assigns it.
     */
    public com.prirovio.o147.module.svideo.ShortVideo mShortVideo;
    /**
     * Parameter order is group, coin icon, image, coin count, duration, which differs from the field
     * declaration order above.
     */
    public ShortVideoItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout group
        , android.widget.ImageView ivCoin
        , android.widget.ImageView ivImg
        , android.widget.TextView tvCoinCount
        , android.widget.TextView durationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.ivCoin = ivCoin;
        this.ivImg = ivImg;
        this.tvCoinCount = tvCoinCount;
        this.durationText = durationText;
    }
    /**
     * Abstract, so every concrete binding of this layout must define how it takes in a ShortVideo.
     */
    public abstract void setShortVideo(com.prirovio.o147.module.svideo.ShortVideo shortVideo);

    public static ShortVideoItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is also added to root. The cast throws
     * ClassCastException if the layout's binding does not extend ShortVideoItemBase.
     */
    @Deprecated
    public static ShortVideoItemBase inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ShortVideoItemBase)ViewDataBinding.inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.o147_item_short_video, root, attachToRoot, bindingComponent);
    }

}
