/*
 * Wraps a click listener so that each click plays a 200 ms horizontal squeeze on the target view,
 * passes the click on, then disables the target for 2.5 seconds to block repeat taps.
 */
package app.graphics

import android.animation.ObjectAnimator
import android.view.View
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 带动画的 View 点击事件
 */
class AnimClickListener(
    private val targetView: View,
    private val clickListener: View.OnClickListener
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each click starts a new coroutine on the main thread, so the delay below suspends
        // without blocking the UI.
        MainScope().launch {
            ObjectAnimator.ofFloat(
                targetView,
                "scaleX", 1.0f, 0.8f, 1.0f
            ).setDuration(200L)
                .start()
            clickListener.onClick(view)
            targetView.isEnabled = false // 禁用点击事件
            delay(2500)
            targetView.isEnabled = true // 重新启用点击事件
        }
    }
}
