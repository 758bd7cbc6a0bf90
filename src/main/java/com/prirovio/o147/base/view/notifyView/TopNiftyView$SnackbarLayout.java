/*
 * Lays out a message text and an action text inside a LinearLayout, switching between a
 * side-by-side row and a stacked column depending on how many lines the message wraps to and how
 * wide the action is. The constructor reads the width limits and elevation from styled attributes
 * and inflates the child layout, and onFinishInflate then looks up the two text views that
 * updateOrientation and onMeasure read. onMeasure measures once, caps the width, picks an
 * orientation and message padding, and measures again only when that choice changed something.
 * onLayout forwards changed bounds to an optional listener.
 */
package com.prirovio.o147.base.view.notifyView;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.shu3743.way374317ac.lubei.R;

// 提示条的布局容器，继承自LinearLayout，
// 根据消息行数与操作按钮宽度，在水平排列与垂直排列之间切换

public class TopNiftyView$SnackbarLayout extends LinearLayout {

	/**
	 * Upper bound in pixels for the measured width; stays -1 when the attribute is absent, and any
	 * value of 0 or below turns the cap off in onMeasure.
	 */
	public int maxWidth;
	/**
	 * Width in pixels above which an action beside a multi-line message forces the stacked layout;
	 * -1 when unset, and values of 0 or below disable the check.
	 */
	public int maxInlineActionWidth;

	/**
	 * Set through setOnLayoutChangeListener; while it is null, onLayout notifies nobody.
	 */
	public OnLayoutChangeListener layoutChangeListener;
	//  布局变化时回调的监听

	public TextView messageView;
	//  用于显示Text的TextView控件
	public TextView actionView;
	//  交互按钮的TextView控件



  //=============================== 构造函数 ===============================
  public TopNiftyView$SnackbarLayout(Context context) {
    // Passes null attributes; when no value is found, both widths keep their -1 default.
    this(context, null);
  }

  public TopNiftyView$SnackbarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // 获取属性'SnackbarLayout'集合
    TypedArray a = context.obtainStyledAttributes(attrs, com.shu3743.way374317ac.lubei.R.styleable.SnackbarLayout);

    maxWidth = a.getDimensionPixelSize(com.shu3743.way374317ac.lubei.R.styleable.SnackbarLayout_android_maxWidth, -1);
    maxInlineActionWidth = a.getDimensionPixelSize(com.shu3743.way374317ac.lubei.R.styleable.SnackbarLayout_maxActionInlineWidth, -1);
    // 若设置了elevation属性，则应用到本控件
    if (a.hasValue(com.shu3743.way374317ac.lubei.R.styleable.SnackbarLayout_elevation)) {
      // Elevation is applied only when the attribute is present, so an unset attribute leaves the
      // view's current elevation untouched.
      ViewCompat.setElevation(this, a.getDimensionPixelSize(com.shu3743.way374317ac.lubei.R.styleable.SnackbarLayout_elevation, 0));
    }
    a.recycle();
    // 回收TypedArray实例

    setClickable(true);

    // 将提示条的子布局填充到本容器中
    LayoutInflater.from(context).inflate(R.layout.layout_snackbar_include, this);
  }



  //=============================== 设置布局内间距 ===============================
  public static void setViewPadding(View view, int paddingTop, int paddingBottom) {
    // 控件使用相对内间距时保留start/end，否则保留left/right，只重置上下内间距
    if (ViewCompat.isPaddingRelative(view)) {
      ViewCompat.setPaddingRelative(view, ViewCompat.getPaddingStart(view),
          paddingTop, ViewCompat.getPaddingEnd(view), paddingBottom);
    } else {

      view.setPadding(view.getPaddingLeft(), paddingTop,
        view.getPaddingRight(), paddingBottom);
    }
  }


  /**
   * Applies the target orientation and the message's top and bottom padding, returning true when
   * either differed from the current state so the caller knows another measure pass is needed; the
   * message's horizontal padding is kept as it was.
   */
  public final boolean updateOrientation(int orientation, int contentPaddingTop, int bottomPadding) {
    // 获取当前的排列方向，不同则切换
    int currentOrientation = getOrientation();
    boolean requires = false;
    if (orientation != currentOrientation) {
        setOrientation(orientation);
        requires = true;
    }

    // 消息控件的上下内间距与目标值不同时重置，并标记需要重新测量
    if (messageView.getPaddingTop() != contentPaddingTop || messageView.getPaddingBottom() != bottomPadding) {
      setViewPadding(messageView, contentPaddingTop, bottomPadding);
        requires = true;
    }


    return requires;
  }

  public TextView getActionView() {
     return actionView;
  }

  public TextView getMessageView() {
     return messageView;
  }

  @Override
  public void onFinishInflate() {
    super.onFinishInflate();
    // 提取layout_snackbar_include.xml布局下的控件
    messageView = findViewById(R.id.snackbar_text);
    actionView = findViewById(R.id.snackbar_action);
  }


    // 布局发生变化时，通知layoutChangeListener

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);

    // Fires only when the bounds changed in this pass, after super has positioned the children, so
    // the listener sees final coordinates.
    if (changed  &&  this.layoutChangeListener != null) {
        this.layoutChangeListener.onLayoutChange(this, l, t, r, b);
    }

  }
  

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    // 宽度超过最大宽度时，按最大宽度重新测量
    if (this.maxWidth > 0  &&  this.getMeasuredWidth() > this.maxWidth) {
      widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, MeasureSpec.EXACTLY);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    Resources res = getResources();
    int multiLineVPadding = res.getDimensionPixelSize(R.dimen.snackbar_padding_vertical_2lines);
    int singleLineVPadding = res.getDimensionPixelSize(R.dimen.snackbar_padding_vertical);

    // This flag is true when the already-measured message wraps to more than one line; it relies
    // on the message having a text layout from the pass above.
    boolean inlineActionCanFit = this.messageView.getLayout().getLineCount() > 1;

    boolean requires;
    // Stacks the action under the message only when the message is multi-line and the action is
    // wider than a positive maxInlineActionWidth; the bottom padding is the difference of the two
    // dimensions, e.g. 24 px and 14 px give top 24 and bottom 10.
    if (inlineActionCanFit && this.maxInlineActionWidth > 0  &&  this.actionView.getMeasuredWidth() > this.maxInlineActionWidth) {
      requires = this.updateOrientation(LinearLayout.VERTICAL, multiLineVPadding, multiLineVPadding - singleLineVPadding);
    } else {
      // Otherwise stays in a row, using the two-line padding above and below a wrapped message and
      // the single-line padding for a one-line message.
      int messagePadTop = inlineActionCanFit ? multiLineVPadding : singleLineVPadding;
      requires = this.updateOrientation(LinearLayout.HORIZONTAL,
          messagePadTop,
          messagePadTop);
    }

    // Remeasures only when orientation or padding actually changed, so a steady state costs one or
    // two passes rather than three.
    if (requires) {
          super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }
  }
  

  public void setOnLayoutChangeListener(OnLayoutChangeListener listener) {
     this.layoutChangeListener = listener;
  }

  public interface OnLayoutChangeListener {
      void onLayoutChange(View view, int left, int top, int right, int bottom);
      // 参数为本容器及其左、上、右、下坐标
  }
}
