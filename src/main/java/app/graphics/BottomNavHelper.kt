/*
 * Adjusts a Material BottomNavigationView by walking its first child, the menu view, and the item
 * views inside it. One function colors each item from the view model's per-tab colors. The other
 * turns off shifting and rewrites private fields by reflection. Both expect the menu to be built
 * already, since they read its children.
 */
package app.graphics

import android.annotation.SuppressLint
import app.api.AppContextHolder
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenu
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Field

/**
 * 帮助类
 */
object BottomNavHelper {

    /**
     * 按菜单项设置底部导航栏的背景色和文字颜色
     */
    fun applyItemColors(bnv: BottomNavigationView) {
        // Any failed cast or lookup ends the loop at that item, so earlier items keep their new
        // colors; the error is logged, not rethrown.
        runCatching {
            val menuView = bnv.getChildAt(0) as BottomNavigationMenuView
            val childCount = menuView.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val itemView = menuView.getChildAt(i) as BottomNavigationItemView
                    val itemId = itemView.itemData.itemId
                    // The view model returns a pair for the item's menu id: background color
                    // first, then text color.
                    val (bgColor, textColor) = AppContextHolder.viewModel.getTabColors(itemId)
                    itemView.setBackgroundColor(bgColor)
                    itemView.setTextColor(textColor)
                }
            }
        }.exceptionOrNull()?.let {
            AppLogger.logException(it)
        }
    }

    /*
    * 取消底部导航栏超过三个，切换动画，显示所有文字
    * */
    @SuppressLint("RestrictedApi")
    fun disableShiftMode(bnv: BottomNavigationView) {
        // Clearing the tint list lets icons draw in their own colors.
        bnv.itemIconTintList = null
        try {
            val menuView = bnv.getChildAt(0) as BottomNavigationMenuView
            // Writes the value 1 into the menu view's private labelVisibilityMode field by
            // reflection; access is restored afterwards.
            val shiftingMode: Field =
                menuView::class.java.getDeclaredField("labelVisibilityMode")
            shiftingMode.isAccessible = true
            shiftingMode.setInt(menuView, 1)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                val item = (menuView.getChildAt(i) as BottomNavigationItemView)
                item.setShifting(false)
                // Re-applies each item's current checked state after shifting is turned off.
                item.setChecked(item.itemData.isChecked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // A separate try block, so a failure here is printed without undoing the label and
            // shifting changes above. It rewrites the modifiers of the static MAX_ITEM_COUNT
            // field, then stores 6 in it.
            val maxCount = BottomNavigationMenu::class.java.getDeclaredField("MAX_ITEM_COUNT")
            maxCount.isAccessible = true
            val modifiersField: Field =
                maxCount::class.java.getDeclaredField("modifiers")
            modifiersField.isAccessible = true
            modifiersField.setInt(maxCount, maxCount.modifiers and 0x11111101)
            maxCount.set(null, 6)
            maxCount.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
