/*
 * Keeps a RecyclerView placed directly under a FilterItemsView in a CoordinatorLayout: whenever
 * that view changes, the list's top is set to the header's visible bottom edge.
 */
package com.prirovio.o147.module.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewBehavior extends
        CoordinatorLayout.Behavior<RecyclerView> {
    public RecyclerViewBehavior() {
        super();
    }

    public RecyclerViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   RecyclerView child, View dependency) {
        return (dependency instanceof FilterItemsView);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent,
                                          RecyclerView child, View dependency) {
        // Example: a header of height 120 with translation -50 puts the list at y 70; a
        // translation below -120 would give a negative value, which is clamped to 0.
        float translationY = dependency.getHeight() + dependency.getTranslationY();
        child.setY(translationY < 0 ? 0 : translationY);
        return true;
    }
}
