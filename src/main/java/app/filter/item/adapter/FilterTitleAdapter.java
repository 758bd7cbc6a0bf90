/*
 * Lists the options of one filter group, taken from FilterListViewModel.filterItems by index, and
 * keeps one of them selected. bind loads the group's key and items. onBindViewHolder paints the
 * selected index white on the checked background and the other options plain. The click listener
 * is attached once per holder in onCreateViewHolder and reads the row's position from the
 * container tag. On a change it redraws, passes the choice to the view model, which reloads
 * videos, and records a tracking event with the current params. onCreateViewHolder stores the
 * context that onBindViewHolder later uses for colors and drawables.
 */
package app.filter.item.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.filter.bean.FilterBean;
import com.shu3743.way374317ac.lubei.R;

import app.filter.item.viewmodel.FilterListViewModel;
import app.graphics.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterTitleAdapter extends RecyclerView.Adapter<FilterTitleAdapter.TitleHolder> {
    public Context context;
    private FilterListViewModel viewModel;
    /**
     * Starts at 0 so the first option shows as chosen, the same option loadFilters preselects.
     */
    private Integer selectedIndex = 0;
    private List<FilterBean.ItemBean> items = new ArrayList<>();
    private String key;

    @Override
    @NonNull
    public TitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_item, parent, false);
        TitleHolder holder = new TitleHolder(itemView);
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the position written in onBindViewHolder, so one listener serves
                // whatever position the holder is later bound to.
                Integer index = (Integer) v.getTag();
                if (index != selectedIndex) {
                    selectedIndex = index;
                    notifyDataSetChanged();
                    FilterBean.ItemBean filterItem = items.get(selectedIndex);
                    // selectFilter puts the item's id into params and reloads videos from the
                    // first page.
                    viewModel.selectFilter( key, filterItem);
                    // The list must be hosted in a BaseActivity, or this cast throws
                    // ClassCastException.
                    BaseActivity activity = ((BaseActivity) parent.getContext());
                    // Read after selectFilter, so the JSON already holds the new choice.
                    String params = JsonUtils.mapToJson(viewModel.params);
                    activity.trackEvent("item", new HashMap<String, Object>(){{
                        put("citems", params);
                    }});
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleHolder holder, int position) {
        FilterBean.ItemBean item = items.get(position);
        holder.titleView.setText(item.itemValue);
        // The click listener reads this back as the selected index.
        holder.container.setTag(position);
        if (position == selectedIndex) {
            holder.titleView.setTextColor(Color.WHITE);
            holder.titleView.setBackground(this.context.getDrawable(R.drawable.filter_item_checked));
        } else {
            holder.titleView.setTextColor(this.context.getResources().getColor(R.color.common_text_color));
            holder.titleView.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void bind(FilterListViewModel viewModel, Integer index) {
        this.viewModel = viewModel;
        // index must be valid for filterItems, otherwise get throws IndexOutOfBoundsException.
        FilterBean.ItemsBean data = viewModel.filterItems.get(index);
        // the id is only unboxed when the group has one
        if (data.id != null) {
            data.id.intValue();
        }
        key = data.key;
        // Holds the group's own list, not a copy; selectedIndex is kept as it was.
        items = data.items;
        notifyDataSetChanged();
    }

    public static class TitleHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View container;

        public TitleHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.filter_fl_container);
            titleView = itemView.findViewById(R.id.filter_tv_title);
        }
    }

}
