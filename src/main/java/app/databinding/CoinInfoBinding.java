/*
 * Abstract base for layouts that show a CoinExchangeTips value beside a title view. setInfo is
 * left to each subclass; CoinItemBinding2 stores the value in info and requests a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.transform.CoinExchangeTips;

public abstract class CoinInfoBinding extends ViewDataBinding {

    public CoinExchangeTips info;

    public final TextView titleView;

    public CoinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setInfo(CoinExchangeTips param);


}
