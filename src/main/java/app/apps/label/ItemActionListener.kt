package app.apps.label

import android.view.View

/**
 * Callback of a label row: accept tells whether a label shows as checked, onItemClick reports a tap.
 */
interface ItemActionListener {
    fun accept(name: String): Boolean
    fun onItemClick(view: View, position: Int)
}
