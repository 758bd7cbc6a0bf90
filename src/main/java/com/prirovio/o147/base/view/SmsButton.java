package com.prirovio.o147.base.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "send code" button of the login page. After a code is sent it stays disabled for 60
 * seconds and shows the seconds left, then shows its own text again.
 */
public class SmsButton extends AppCompatTextView {

    private CharSequence idleText;

    public SmsButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        idleText = getText();
        setEnabled(false);
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                setText(idleText);
                setEnabled(true);
            }
        }.start();
    }
}
