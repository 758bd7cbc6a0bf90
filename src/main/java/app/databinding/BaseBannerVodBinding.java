/*
 * Abstract binding holding the Banner view of the o147_item_vodiii_recyclerview layout, with
 * static factories to inflate it. inflate passes DataBindingUtil's default component to
 * inflateWithComponent, which inflates through ViewDataBinding.inflateInternal and casts the
 * result to this type. attachToParent decides whether the inflated view is added to viewGroup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;
import com.youth.banner.Banner;

public abstract class BaseBannerVodBinding extends ViewDataBinding {

    public final Banner viewPage;

    public BaseBannerVodBinding(Object bindingComponent, View root, int localFieldCount, Banner viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.viewPage = viewPage;
    }

    public static BaseBannerVodBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseBannerVodBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (BaseBannerVodBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.o147_item_vodiii_recyclerview, viewGroup, attachToParent, component);
    }
}
