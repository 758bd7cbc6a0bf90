package com.prirovio.o147.app;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shu3743.way374317ac.lubei.R;

/**
 * Shown over a page whose data failed to load: a message and a retry button that calls the
 * RetryListener.
 */
public class RetryErrorView extends LinearLayout {

    public interface RetryListener {
        void onRetry();
    }

    public RetryListener retryListener;

    public RetryErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Taps must not reach the page below.
        setClickable(true);
        TextView message = new TextView(context);
        message.setText(R.string.retry_error_message);
        addView(message);
        Button retry = new Button(context);
        retry.setText(R.string.retry_error_button);
        retry.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
        addView(retry);
    }

    public void setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
