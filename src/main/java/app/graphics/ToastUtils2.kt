/*
 * Kotlin object whose toast methods all end in utilcode's ToastUtils.showShort. The various names
 * are aliases of show(CharSequence?) or show(Int). Log lines go to Logcat under one tag.
 */
package app.graphics

import android.util.Log
import com.blankj.utilcode.util.ToastUtils

/** The app's toast helper: short toasts from any thread (utilcode's ToastUtils), plus log lines. */
object ToastUtils2 {
    private const val TAG = "ToastUtils2"

    /**
     * The getter is renamed to instance() because its default Java name, getInstance, would clash
     * with the function below. Both return the object itself.
     */
    val instance: ToastUtils2 @JvmName("instance") get() = this

    fun getInstance(): ToastUtils2 = this

    /**
     * A null message becomes an empty string before it reaches ToastUtils.
     */
    fun show(message: CharSequence?) = ToastUtils.showShort(message ?: "")

    fun show(resId: Int) = ToastUtils.showShort(resId)

    fun showToast(message: CharSequence?) = show(message)

    fun showToast(resId: Int) = show(resId)

    fun showShort(message: CharSequence?) = show(message)

    fun showText(message: CharSequence?) = show(message)

    fun showTextRes(resId: Int) = show(resId)

    fun showMessage(message: CharSequence?) = show(message)

    fun logDebug(message: String) {
        Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
