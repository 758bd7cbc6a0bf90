/*
 * Declares the twelve views of the item_mine_info header for its users: profile texts, coin and
 * VIP rows, a settings icon and a status-bar spacer. ItemMineInfoBindingImpl fills them from slots
 * 1 to 12 of its mapped array, in the same order as the constructor parameters. Each inflate
 * overload supplies defaults and ends in inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Holds the views of the item_mine_info layout that its users read.
 */
public abstract class ItemMineInfoBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so callers can use only View methods on it.
     */
    @NonNull
    public final android.view.View viewStatusBarPlace;
    @NonNull
    public final android.widget.ImageView mineInfoBg;
    @NonNull
    public final android.widget.ImageView mineIvSetting;
    @NonNull
    public final android.widget.TextView mineTvName;
    @NonNull
    public final android.widget.TextView mineTvLogin;
    @NonNull
    public final android.widget.TextView mineTvAccount;
    @NonNull
    public final android.widget.TextView mineTvCoin;
    @NonNull
    public final android.widget.TextView tvGameCoin;
    @NonNull
    public final android.widget.LinearLayout mineLlVip;
    @NonNull
    public final android.widget.TextView mineTvUser;
    @NonNull
    public final android.widget.TextView mineTvVip;
    @NonNull
    public final android.widget.TextView mineTvOpen;

    /**
     * Parameters are positional, so swapping two TextView arguments would still compile but would
     * bind the wrong views to these fields.
     */
    public ItemMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View viewStatusBarPlace
            , android.widget.ImageView mineInfoBg
            , android.widget.ImageView mineIvSetting
            , android.widget.TextView mineTvName
            , android.widget.TextView mineTvLogin
            , android.widget.TextView mineTvAccount
            , android.widget.TextView mineTvCoin
            , android.widget.TextView tvGameCoin
            , android.widget.LinearLayout mineLlVip
            , android.widget.TextView mineTvUser
            , android.widget.TextView mineTvVip
            , android.widget.TextView mineTvOpen) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.viewStatusBarPlace = viewStatusBarPlace;
        this.mineInfoBg = mineInfoBg;
        this.mineIvSetting = mineIvSetting;
        this.mineTvName = mineTvName;
        this.mineTvLogin = mineTvLogin;
        this.mineTvAccount = mineTvAccount;
        this.mineTvCoin = mineTvCoin;
        this.tvGameCoin = tvGameCoin;
        this.mineLlVip = mineLlVip;
        this.mineTvUser = mineTvUser;
        this.mineTvVip = mineTvVip;
        this.mineTvOpen = mineTvOpen;
    }

    @NonNull
    public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and adds the global default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller must add the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding the library builds and returns.
        return ViewDataBinding.<ItemMineInfoBinding>inflateInternal(inflater, R.layout.item_mine_info, root, attachToRoot, component);
    }
}
