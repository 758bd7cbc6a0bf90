/*
 * Filters repeated clicks. A click counts only if more than minInterval milliseconds have passed
 * since the last accepted click, and it is then passed to onSingleClick. Every other click goes to
 * onFastClick, which only logs unless overridden.
 */
package app.graphics;

import android.view.View;

public abstract class CustomClickListener implements View.OnClickListener {

    // 思考我们为什么不能放在方法作用域中
    // 如果放在方法作用域中,则和点击事件的生命一直,每次点击都是进行初始化0,没有一点用
    public long lastClickTime = 0;
    // 两次点击之间的最小间隔
    public long minInterval = 1000;

    public void onFastClick() {
        // 重复点击
        com.orhanobut.logger.Logger.d("CustomClickListener: onFastClick");
    }

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        // 当前时间 - 上次点击时间
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > minInterval) {
            // 调用单次点击事件,将参数原样传入
            onSingleClick(v);
            // Set only on accepted clicks, so with 1000 ms an accepted tap at 5000, a tap at 5600
            // is rejected and one at 6001 is accepted.
            lastClickTime = currentTime;
        } else {
            // 重复点击
            onFastClick();
        }
    }

}
