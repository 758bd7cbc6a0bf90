/*
 * Extension helpers: one runs a callback once after the next layout pass, the other sets
 * AnimClickListener as a view's click handler.
 */
package app.graphics

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * 为指定布局添加观察者
 */
fun ViewGroup.addViewObserver(function: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes the callback run only once.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            function(this@addViewObserver)
        }
    })
}

/**
 * View 点击事件
 */
fun View.animClickListener(listener: View.OnClickListener) {
    setOnClickListener(AnimClickListener(this, listener))
}
