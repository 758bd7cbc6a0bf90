package app.graphics

import android.app.Activity
import android.os.Build

/** Tells whether the screen has a notch (a display cutout). */
object NotchUtils {

    /** True when the activity's window reports a display cutout (API 28 and later). */
    fun hasNotch(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return false
        return activity.window.decorView.rootWindowInsets?.displayCutout != null
    }
}
