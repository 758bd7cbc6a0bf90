package com.prirovio.o147.module.hotpage

import androidx.fragment.app.Fragment
import com.prirovio.o147.module.tab.MainTabActivity

/**
 * 初始化背景色: paints the fragment in the colours of the bottom tab navId. Callers run it while
 * the view is still being created, so it is posted until the view is there.
 */
fun MainTabActivity.initColors(fragment: Fragment, navId: Int) {
    window.decorView.post { InitColorsAction(fragment, navId).applyColor() }
}
