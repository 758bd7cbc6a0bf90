package app.common.core.module.tab

import app.tab.main.ThemeApplier
import com.prirovio.o147.base.activity.MyActivity

/**
 * Runs when a bottom tab is selected: the status bar takes the selected tab's bar colour.
 */
object TabSelectHelper {
    fun onTabSelected(itemId: Int, activity: MyActivity) {
        ThemeApplier.applyStatusBarColor(itemId, activity)
    }
}
