/*
 * Abstract binding base that keeps one CoinItemView in a final field; its static inflate overloads
 * build the concrete binding from the item_coin_info_1 layout through the data binding library.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.pay.view.CoinItemView;

public abstract class CoinInfoItemBinding extends ViewDataBinding {
    @NonNull
    public final CoinItemView coinItem;

/**
 * Receives the CoinItemView that the subclass already found in the inflated layout and stores it
 * unchanged.
 */
public CoinInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoinItemView coinItem
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinItem = coinItem;
    }
    @NonNull
    public static CoinInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoinInfoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding; the cast throws
        // ClassCastException if that binding is not a CoinInfoItemBinding.
        return (CoinInfoItemBinding)inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.item_coin_info_1, root, attachToRoot, bindingComponent);
    }
}
