/*
 * Applies the given colour resource as background to the fragment's root view, skipping when no
 * view exists.
 */
package com.prirovio.o147.module.hotpage

import androidx.fragment.app.Fragment
import app.tab.main.ThemeApplier

/**
 * 专门用于做初始化背景色
 */
class InitColorsAction(
    private val fragment: Fragment,
    private val colorResId: Int
) {

    fun applyColor() {
        fragment.view?.let {
            ThemeApplier.applyBackground(colorResId, it)
        }
    }
}
