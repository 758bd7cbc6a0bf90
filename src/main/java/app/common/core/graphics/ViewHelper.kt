package app.common.core.graphics

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Press feedback for a view drawn with a plain background: it dims while pressed.
 */
object ViewHelper {
    @SuppressLint("ClickableViewAccessibility")
    fun apply(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.7f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            // The touch goes on, so the click listener still runs.
            false
        }
    }
}
