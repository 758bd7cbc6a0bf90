/*
 * Shows one coin commodity as a tappable row with its name and price. Tapping it starts the
 * payment flow through PayActivityLauncher. setItemInfo stores the commodity that the click
 * handler later sends. The view needs its Context to be a BaseActivity, because the click uses
 * that activity and its page id.
 */
package com.prirovio.o147.module.pay.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.pay.bean.CommodityBean;
import com.shu3743.way374317ac.lubei.R;

import app.pay.PayActivityLauncher;

public class CoinItemView extends FrameLayout {

    public TextView priceView;

    public TextView nameView;

    public CommodityBean commodity;

    public CoinItemView(Context context) {
        this(context, null);
    }

    public CoinItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CoinItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates the layout with this FrameLayout as root and attaches the children, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_coin_item, this);

        nameView = findViewById(R.id.coin_tv_name);
        priceView = findViewById(R.id.coin_tv_price);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's Context must itself be a BaseActivity; any other Context makes this
                // cast throw.
                BaseActivity activity = (BaseActivity) getContext();
                // commodity is still null if setItemInfo has not yet received a non-null bean.
                PayActivityLauncher.launchPay(activity, 100, activity.getPageId(), commodity);
            }
        });
    }

    public void setItemInfo(CommodityBean info) {
        // A null argument leaves the previous commodity and both texts unchanged.
        if (info == null) return;
        this.commodity = info;
        this.nameView.setText(info.name);
        // The price text is placed into the local_currency_symbol format resource, so the currency
        // sign comes from resources rather than from the data.
        this.priceView.setText(getContext().getString(R.string.local_currency_symbol, info.price));
    }
}
