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
    public final TextView infoText2;
    public final TextView infoText3;
    public final TextView infoText4;
    public final TextView infoText5;
    public final TextView infoText6;
    public final TextView infoText7;
    public final TextView infoText8;
    public final FrameLayout container;
    public final ImageView qrcodeImage;
    public final TextView agCodeText;
    public final BannerItemBase banner;
    public final ContentLoadingProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView copyText;
    public final TextView saveText;
    public final TextView tipsText;
    public final TextView urlText;

    public ShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              BannerItemBase banner, FrameLayout container,
                              ImageView qrcodeImage, TextView agCodeText, ContentLoadingProgressBar progressBar,
                              TextView titleText, TextView subtitleText, TextView copyText,
                              TextView saveText, TextView tipsText, TextView urlText,
                              TextView infoText1, TextView infoText2, TextView infoText3,
                              TextView infoText4, TextView infoText5, TextView infoText6,
                              TextView infoText7, TextView infoText8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        // Registers the included banner binding as contained by this one. This must come after the
        // banner field is assigned.
        setContainedBinding(banner);
        this.container = container;
        this.qrcodeImage = qrcodeImage;
        this.agCodeText = agCodeText;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.copyText = copyText;
        this.saveText = saveText;
        this.tipsText = tipsText;
        this.urlText = urlText;
        this.infoText1 = infoText1;
        this.infoText2 = infoText2;
        this.infoText3 = infoText3;
        this.infoText4 = infoText4;
        this.infoText5 = infoText5;
        this.infoText6 = infoText6;
        this.infoText7 = infoText7;
        this.infoText8 = infoText8;
    }

    /**
     * The one declared entry point for giving this binding its PaoDetailViewModel.
     */
    public abstract void setShareInfo(PaoDetailViewModel paoDetailViewModel);

}
