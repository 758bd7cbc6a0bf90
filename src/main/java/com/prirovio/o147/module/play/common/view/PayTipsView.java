/*
 * Coin purchase prompt for a paid video. bind shows the price and, based on the user's coin
 * balance, chooses between a buy message and a top-up message, and it also stores the listener.
 * Tapping the pay button reports the auto-buy checkbox state to that listener, and tapping the
 * auto-buy label toggles the checkbox. All touches are consumed so they do not reach views beneath
 * the prompt.
 */
package com.prirovio.o147.module.play.common.view;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirovio.o147.app.UserInfo;
import com.shu3743.way374317ac.lubei.R;

public class PayTipsView extends FrameLayout {

    public TextView titleView;
    public TextView contentView;
    public Button payButton;
    public TextView autoBuyView;
    public CheckBox autoBuyCheckBox;
    /**
     * Null until bind runs; pay clicks made before then are ignored.
     */
    public PayConfirmListener callback;

    public PayTipsView(Context context) {
        this(context, null);
    }

    public PayTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_pay_tips, this, true);
        titleView = findViewById(R.id.pay_tips_title);
        contentView = findViewById(R.id.pay_tips_content);
        payButton = findViewById(R.id.pay_tips_button);
        autoBuyView = findViewById(R.id.pay_tips_autobuy);
        autoBuyCheckBox = findViewById(R.id.pay_tips_checkbox);

        payButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm(autoBuyCheckBox.isChecked());
                }
            }
        });

        autoBuyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                autoBuyCheckBox.setChecked(!autoBuyCheckBox.isChecked());
            }
        });
    }

    public void bind(Integer price, PayConfirmListener listener) {
        callback = listener;
        // The price fills the %s inside a coloured font tag, and Html.fromHtml renders it. API N
        // and later pass FROM_HTML_MODE_LEGACY, while older versions use the one-argument form.
        String content = "观看仅需" + "<font color='#FA6400'>%s</font>" + "金币";
        Spanned sp;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sp = Html.fromHtml(String.format(content, price), Html.FROM_HTML_MODE_LEGACY);
        } else {
            sp = Html.fromHtml(String.format(content, price));
        }
        titleView.setText(sp);
        // price is unboxed here, so it must not be null. The check is strict: a balance of 10
        // against a price of 10 gives the top-up text.
        if (UserInfo.getInstance().coinBalance > price) {
            contentView.setText("你的金币余额充足，请放心购买");
            payButton.setText("立即观看");
        } else {
            contentView.setText("你的金币余额不足，请充值");
            payButton.setText(R.string.top_up_now);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event, so the prompt blocks touches to the player behind it.
        return true;
    }

    /**
     * isAutoBuy carries the checkbox state at the moment of the tap.
     */
    public interface PayConfirmListener {
        void onConfirm(Boolean isAutoBuy);
    }
}
