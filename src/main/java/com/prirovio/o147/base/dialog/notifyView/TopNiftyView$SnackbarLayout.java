/*
 * A bar holding a message text and an action text, inflated from layout_snackbar_include in the
 * constructor and laid out either horizontally or vertically. The width limit, the action-width
 * limit and the elevation come from the SnackbarLayout styled attributes. onMeasure caps the
 * width, then sets orientation and the message's vertical padding based on whether the message
 * wraps and the action is too wide. It remeasures only when updateOrientationAndPadding reports a
 * change, and a listener set through setOnLayoutChangeListener hears about layout changes.
 */
package com.prirovio.o147.base.dialog.notifyView;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shu3743.way374317ac.lubei.R;

import androidx.core.view.ViewCompat;

public class TopNiftyView$SnackbarLayout extends LinearLayout {
    /**
     * The TextView that contains Action text.
     */
    public TextView actionView;
    /**
     * The TextView that contains Message text.
     */
    public TextView messageView;
    /**
     * Both limits default to -1 when the attribute is absent; onMeasure applies a limit only when
     * it is above 0.
     */
    public int maxWidth;
    public int maxActionWidth;

    public interface OnLayoutChangeListener {
        void onLayoutChange(View view, int left, int top, int right, int bottom);
    }
    public OnLayoutChangeListener listener;

    public TopNiftyView$SnackbarLayout(Context context) {
        this(context, null);
    }

    public TopNiftyView$SnackbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, com.shu3743.way374317ac.lubei.R.styleable.SnackbarLayout);
        this.maxWidth = ta.getDimensionPixelSize(0, -1);
        this.maxActionWidth = ta.getDimensionPixelSize(7, -1);
        // Elevation is set only when the attribute is present and otherwise keeps the view
        // default; recycle() must come after the last read.
        if (ta.hasValue(6)) {
            ViewCompat.setElevation(this, (float) ta.getDimensionPixelSize(6, 0));
        }
        ta.recycle();
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.layout_snackbar_include, this);
        this.messageView = findViewById(R.id.snackbar_text);
        this.actionView = findViewById(R.id.snackbar_action);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Looks the two text views up again once XML inflation has finished, so the fields point
        // at the views actually in the tree.
        this.messageView = findViewById(R.id.snackbar_text);
        this.actionView = findViewById(R.id.snackbar_action);
    }

    public TextView getMessageView() {
        return this.messageView;
    }

    public TextView getActionView() {
        return this.actionView;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Forwards only real changes, passing the new bounds in parent coordinates.
        if (changed && this.listener != null) {
            this.listener.onLayoutChange(this, l, t, r, b);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first pass measures freely. When the result exceeds maxWidth, a second pass forces
        // exactly maxWidth; for example, a 1200 px result with maxWidth 900 is remeasured at 900.
        if (this.maxWidth > 0 && getMeasuredWidth() > this.maxWidth) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int multiLineVPadding = getResources().getDimensionPixelSize(R.dimen.snackbar_padding_vertical_2lines);
        int singleLineVPadding = getResources().getDimensionPixelSize(R.dimen.snackbar_padding_vertical);
        boolean isMultiLine = this.messageView.getLayout().getLineCount() > 1;
        boolean remeasure = false;
        // Stacks the action under the message only when the message wraps and the action is wider
        // than its limit. The message then gets the two-line padding on top and the difference on
        // the bottom, e.g. 24 and 24 - 14 = 10 for dimensions of 24 and 14. Otherwise the bar
        // stays horizontal with equal padding.
        if (isMultiLine && this.maxActionWidth > 0 && this.actionView.getMeasuredWidth() > this.maxActionWidth) {
            if (updateOrientationAndPadding(LinearLayout.VERTICAL, multiLineVPadding, multiLineVPadding - singleLineVPadding)) {
                remeasure = true;
            }
        } else {
            int messagePadding = isMultiLine ? multiLineVPadding : singleLineVPadding;
            if (updateOrientationAndPadding(LinearLayout.HORIZONTAL, messagePadding, messagePadding)) {
                remeasure = true;
            }
        }
        // Remeasures only after a change, since orientation and padding alter the children's
        // sizes.
        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Returns true when either orientation or message padding changed. Padding is rewritten only
     * when the top or bottom value differs.
     */
    public final boolean updateOrientationAndPadding(int orientation, int messagePadTop, int messagePadBottom) {
        boolean changed = false;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            changed = true;
        }
        if (this.messageView.getPaddingTop() == messagePadTop && this.messageView.getPaddingBottom() == messagePadBottom) {
            return changed;
        }
        setViewPadding(this.messageView, messagePadTop, messagePadBottom);
        return true;
    }

    public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces only top and bottom padding. For relative padding, start and end are kept so
     * right-to-left layouts stay mirrored; otherwise left and right are kept.
     */
    public static void setViewPadding(View view, int top, int bottom) {
        if (ViewCompat.isPaddingRelative(view)) {
            ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view), top, ViewCompat.getPaddingEnd(view), bottom);
        } else {
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), bottom);
        }
    }
}
