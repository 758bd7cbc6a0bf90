/*
 * Declares the typed views of a detail layout, among them an included banner binding, a contact
 * group, a loading bar and many text views, together with the shareInfo variable. The constructor
 * stores each view in its parameter order and registers the banner binding as contained in this
 * one. shareInfo starts null and is supplied through the abstract setShareInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import pao.detail.PaoDetailViewModel;

public abstract class ShareDetailBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it is null until setShareInfo or a direct write
     * supplies a value.
     */
    public PaoDetailViewModel shareInfo;
    public final TextView text6;
    public final TextView text7;
    public final TextView text8;
    public final TextView text9;
    public final TextView tvContact;
    public final TextView tvFav;
    public final TextView tvName;
    public final TextView tvShare;
    public final FrameLayout groupContact;
    public final ImageView ivContact;
    public final TextView labelName;
    /**
     * A ViewDataBinding of the included layout rather than a view, which is why the constructor
     * passes it to setContainedBinding.
     */
    public final BannerItemBase groupBanner;
    public final ContentLoadingProgressBar loadingView;
    public final TextView text1;
    public final TextView text10;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;

    public ShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              BannerItemBase groupBanner, FrameLayout groupContact,
                              ImageView ivContact, TextView labelName, ContentLoadingProgressBar loadingView,
                              TextView text1, TextView text10, TextView text2,
                              TextView text3, TextView text4, TextView text5,
                              TextView text6, TextView text7, TextView text8,
                              TextView text9, TextView tvContact, TextView tvFav,
                              TextView tvName, TextView tvShare) {
        // The superclass keeps the component, root and local field count; fields are assigned only
        // after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupBanner = groupBanner;
        // Registers the included groupBanner binding as contained by this one. This must come after the
        // groupBanner field is assigned.
        setContainedBinding(groupBanner);
        this.groupContact = groupContact;
        this.ivContact = ivContact;
        this.labelName = labelName;
        this.loadingView = loadingView;
        this.text1 = text1;
        this.text10 = text10;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.tvContact = tvContact;
        this.tvFav = tvFav;
        this.tvName = tvName;
        this.tvShare = tvShare;
    }

    /**
     * Subclasses decide how the new view model is stored and when a rebind is requested.
     */
    public abstract void setShareInfo(PaoDetailViewModel paoDetailViewModel);

}
