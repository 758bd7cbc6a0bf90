/*
 * Base binding that exposes the three CoinItemView children of a coin row as public final fields;
 * a concrete subclass pulls them out of its bindings array and passes them in, and nothing here
 * binds data.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.pay.view.CoinItemView;

public abstract class CoinItemsBinding extends ViewDataBinding {
    public final CoinItemView coinItem1;
    public final CoinItemView coinItem2;
    public final CoinItemView coinItem3;

    public CoinItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, CoinItemView coinItem1, CoinItemView coinItem2, CoinItemView coinItem3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinItem1 = coinItem1;
        this.coinItem2 = coinItem2;
        this.coinItem3 = coinItem3;
    }
}
