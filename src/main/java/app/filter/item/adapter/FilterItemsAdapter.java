/*
 * Adds a filter panel row on top of the video list adapter. Rows whose view type is the VideoNone
 * ordinal are built as FilterItemsView panels tied to the filter view model. All other view types
 * are created by the parent adapter.
 */
package app.filter.item.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.filter.item.holder.FilterItemsHolder;
import app.filter.item.viewmodel.FilterListViewModel;
import app.base.holder.BaseBindingViewHolder;
import app.video.adapter.VideoListAdapter;

import com.prirovio.o147.module.filter.view.FilterItemsView;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;
import com.shu3743.way374317ac.lubei.R;

public class FilterItemsAdapter extends VideoListAdapter {
    public FilterListViewModel filterViewModel;

    /**
     * The same view model goes to the parent for the video rows and is kept here for the panels.
     */
    public FilterItemsAdapter(LifecycleOwner owner, FilterListViewModel filterViewModel) {
        super(owner, filterViewModel, 0);
        this.filterViewModel = filterViewModel;
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseBindingViewHolder holder;
        // FilterListViewModel adds its filter groups under this ordinal, so this branch builds the
        // row that holds them.
        if (viewType == VideoListViewModel.ViewItemType.VideoNone.ordinal() ){
            // Each panel is built with 4 and sized full width and wrap-content height,
            // with horizontal margins of common_spacing_smaller.
            FilterItemsView titles = new FilterItemsView(parent.getContext(), 4);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // getDimension returns pixels as a float; the cast drops the fraction.
            int margin = (int) parent.getContext().getResources().getDimension(R.dimen.common_spacing_smaller);
            lp.setMargins( margin, 0, margin, 0);
            titles.setLayoutParams(lp);
            // Set at creation; FilterItemsHolder.bindData sets it again on each bind.
            titles.setFilterViewModel(this.filterViewModel);
            holder = new FilterItemsHolder(titles);
        }else {
            holder = super.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }
}
