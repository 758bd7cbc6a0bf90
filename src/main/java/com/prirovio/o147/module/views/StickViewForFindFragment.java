/*
 * Horizontal row of filter labels rebuilt from an observed list of strings. Each observe method
 * registers a LiveData observer: titles come from FilterViewModel and tags from
 * FilterListViewModel. On each change the observer removes every child, then walks the list by
 * index. It takes the cached view at that index or inflates and caches a new one. It styles the
 * label with white text, the checked background and a 72dp minimum width, then adds it. Both
 * observers share itemViews, so if both are attached, the latest change rebuilds the row from the
 * same cached views.
 */
package com.prirovio.o147.module.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.shu3743.way374317ac.lubei.R;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.filter.item.FilterViewModel;
import app.filter.item.viewmodel.FilterListViewModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickViewForFindFragment extends LinearLayout {
    /**
     * Grows to the longest list seen and never shrinks; surplus views stay cached but detached.
     */
    public final List<View> itemViews = new ArrayList<>();
    public final void observeFilterTitles(FilterViewModel viewModel, LifecycleOwner owner) {
        viewModel.getFilterNames().observe(owner, new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> list) {
                // Detaching first lets cached views be added again, since a view that already has
                // a parent cannot be added.
                removeAllViews();
                int index = 0;
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    String title = it.next();
                    int nextIndex = index + 1;
                    View itemView;
                    // 优先复用已创建的条目View，不够时再创建
                    if (index >= 0 && index <= CollectionsKt.getLastIndex(itemViews)) {
                        itemView = itemViews.get(index);
                    } else {
                        itemView = LayoutInflater.from(StickViewForFindFragment.this.getContext())
                                .inflate(R.layout.item_filter_item, null, false);
                        itemViews.add(itemView);
                    }
                    TextView textView = itemView.findViewById(R.id.filter_tv_title);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(ContextCompat.getDrawable(StickViewForFindFragment.this.getContext(), R.drawable.filter_item_checked));
                    textView.setText(title);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // SizeUtils.dp2px converts 72dp to pixels for the current screen density.
                    textView.setMinWidth(SizeUtils.dp2px(72));
                    StickViewForFindFragment.this.addView(itemView, layoutParams);
                    index = nextIndex;
                }
            }
        });
    }

    public final void observeFilterTags(FilterListViewModel viewModel, LifecycleOwner owner) {
        viewModel.getFilterValues().observe(owner, new Observer<List<String>>() {
            @Override
            public final void onChanged(List<String> list) {
                // Same rebuild as for titles, so an empty list leaves the row with no children.
                removeAllViews();
                int index = 0;
                Iterator<String> it = list.iterator();
                while (it.hasNext()) {
                    String tag = it.next();
                    int nextIndex = index + 1;
                    View itemView;
                    // 优先复用已创建的条目View，不够时再创建
                    if (index >= 0 && index <= CollectionsKt.getLastIndex(itemViews)) {
                        // Views cached by either observer are reused here, overwriting their
                        // previous text.
                        itemView = itemViews.get(index);
                    } else {
                        itemView = LayoutInflater.from(StickViewForFindFragment.this.getContext())
                                .inflate(R.layout.item_filter_item, null, false);
                        itemViews.add(itemView);
                    }
                    TextView textView = itemView.findViewById(R.id.filter_tv_title);
                    textView.setTextColor(Color.WHITE);
                    textView.setBackground(ContextCompat.getDrawable(StickViewForFindFragment.this.getContext(), R.drawable.filter_item_checked));
                    textView.setText(tag);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setMinWidth(SizeUtils.dp2px(72));
                    StickViewForFindFragment.this.addView(itemView, layoutParams);
                    index = nextIndex;
                }
            }
        });
    }

    public StickViewForFindFragment(Context context) {
        this(context, null);
    }

    public StickViewForFindFragment(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StickViewForFindFragment(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
