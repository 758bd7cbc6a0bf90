package com.prirovio.o147.base.view.loadingButton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A confirm button with a loading state: while loading it is disabled and shows "Loading…";
 * reset() brings back its text and enables it.
 */
public class LoadingButton extends AppCompatTextView {

    private CharSequence idleText;

    public LoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        if (loading) {
            if (idleText == null) {
                idleText = getText();
            }
            setText("Loading…");
        } else if (idleText != null) {
            setText(idleText);
            idleText = null;
        }
        setEnabled(!loading);
    }

    public void reset() {
        setLoading(false);
    }
}
