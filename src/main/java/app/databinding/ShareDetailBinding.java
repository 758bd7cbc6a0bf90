package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import pao.detail.PaoDetailViewModel;

/**
 * Share detail binding. Its data comes through setShareInfo, which a subclass implements.
 */
public abstract class ShareDetailBinding extends ViewDataBinding {

    /**
     * Public and mutable. It may be null until a model has been set.
     */
    public PaoDetailViewModel shareInfo;
    public final TextView infoText1;
    public final TextView text7;
    public final TextView infoText3;
    public final TextView text9;
    public final TextView tvContact;
    public final TextView infoText6;
    public final TextView infoText7;
    public final TextView infoText8;
    public final FrameLayout groupContact;
    public final ImageView ivContact;
    public final TextView agCodeText;
    public final BannerItemBase banner;
    public final ContentLoadingProgressBar progressBar;
    public final TextView text1;
    public final TextView subtitleText;
    public final TextView copyText;
    public final TextView saveText;
    public final TextView tipsText;
    public final TextView urlText;

    public ShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              BannerItemBase banner, FrameLayout groupContact,
                              ImageView ivContact, TextView agCodeText, ContentLoadingProgressBar progressBar,
                              TextView text1, TextView subtitleText, TextView copyText,
                              TextView saveText, TextView tipsText, TextView urlText,
                              TextView infoText1, TextView text7, TextView infoText3,
                              TextView text9, TextView tvContact, TextView infoText6,
                              TextView infoText7, TextView infoText8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        // Registers the included banner binding as contained by this one. This must come after the
        // banner field is assigned.
        setContainedBinding(banner);
        this.groupContact = groupContact;
        this.ivContact = ivContact;
        this.agCodeText = agCodeText;
        this.progressBar = progressBar;
        this.text1 = text1;
        this.subtitleText = subtitleText;
        this.copyText = copyText;
        this.saveText = saveText;
        this.tipsText = tipsText;
        this.urlText = urlText;
        this.infoText1 = infoText1;
        this.text7 = text7;
        this.infoText3 = infoText3;
        this.text9 = text9;
        this.tvContact = tvContact;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
    }

    /**
     * The one declared entry point for giving this binding its PaoDetailViewModel.
     */
    public abstract void setShareInfo(PaoDetailViewModel paoDetailViewModel);

}
