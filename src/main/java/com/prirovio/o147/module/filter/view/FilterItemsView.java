/*
 * Vertical stack of horizontal RecyclerViews, one per filter row, each with its own
 * FilterTitleAdapter. The row count comes from the constructor argument or from the first
 * attribute of the FiterItemsView styleable, defaulting to 1. The rows are built once at
 * construction, and setFilterViewModel then binds adapter i to filter item i of the view model.
 */
package com.prirovio.o147.module.filter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import app.filter.item.adapter.FilterTitleAdapter;
import app.filter.item.viewmodel.FilterListViewModel;

import java.util.ArrayList;
import java.util.List;

public class FilterItemsView extends LinearLayout {

    public int rowCount;
    public List<RecyclerView> recyclerViews = new ArrayList<>();
    public List<FilterTitleAdapter> adapters = new ArrayList<>();

    public FilterItemsView(Context context, int rowCount) {
        super(context);
        this.rowCount = rowCount;
        setOrientation(LinearLayout.VERTICAL);
        initRecyclerViews();
    }

    /**
     * Leaves rowCount at 0 and builds no rows, so setFilterViewModel binds nothing on a view made
     * this way.
     */
    public FilterItemsView(Context context) {
        super(context);
    }

    public FilterItemsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterItemsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FilterItemsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FiterItemsView);
        // Index 0 is the first attribute in the styleable; when no value is given, one row is
        // built.
        this.rowCount = typedArray.getInt(0, 1);
        typedArray.recycle();
        setOrientation(LinearLayout.VERTICAL);
        initRecyclerViews();
    }

    public final void initRecyclerViews() {
        for (int i = 0; i < rowCount; i++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            FilterTitleAdapter filterTitleAdapter = new FilterTitleAdapter();
            // The adapter receives the context by direct field assignment before it is attached to
            // its RecyclerView.
            filterTitleAdapter.context = getContext();
            recyclerView.setAdapter(filterTitleAdapter);
            // adapters, recyclerViews and the child views are filled in the same order, so index i
            // means the same row in all three.
            adapters.add(filterTitleAdapter);
            recyclerViews.add(recyclerView);
            recyclerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(recyclerView);
        }
    }

    public void setFilterViewModel(FilterListViewModel filterViewModel) {
        for (int i = 0; i < filterViewModel.filterItems.size(); i++) {
            // Filter items beyond the row count are skipped, and rows beyond the item count stay
            // unbound; for example, three items with two rows binds items 0 and 1 only.
            if (i < adapters.size()) {
                adapters.get(i).bind(filterViewModel, i);
            }
        }
    }
}
