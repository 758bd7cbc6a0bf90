/*
 * Shows the options of one filter group as a single-choice list of chips. setData stores the
 * group's key and submits its items. onBindViewHolder highlights the row at selectedPosition and
 * tags each row with its position. A click on a different row stores that row's position, calls
 * the listener with the key and the bound item, and rebinds every row. selectedPosition starts at
 * 0, so the first option appears chosen until the user picks another.
 */
package app.filter.item;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.filter.bean.FilterBean;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.ItemFilterItemBinding;
import app.pay.adapter.DiffCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FilterItemAdapter extends ListAdapter<FilterBean.ItemBean, FilterItemAdapter.Holder> {

    /**
     * A value of 0 selects the common_text_color resource for unselected rows instead, so fully
     * transparent text can't be requested.
     */
    @ColorInt
    private final int textColor;

    /**
     * Receives the group key and the clicked item each time the selection changes; clicks on the
     * already selected row don't reach it.
     */
    @NotNull
    private final Function2<String, FilterBean.ItemBean, Unit> listener;

    @NotNull
    private String key;

    @NotNull
    public final Function2<String, FilterBean.ItemBean, Unit> getListener() {
        return this.listener;
    }

    /**
     * Not reset by setData, so a new list keeps the previous index highlighted.
     */
    private int selectedPosition;

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final void setData(@NotNull FilterBean.ItemsBean data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String dataKey = data.key;
        Intrinsics.checkNotNullExpressionValue(dataKey, "data.key");
        // Stored before submitList so rows bound from the new list report the new key.
        this.key = dataKey;
        this.submitList(data.items);
    }

    public void onBindViewHolder(@NotNull final Holder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final FilterBean.ItemBean item = this.getItem(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // The tag is written during bind, so it holds the position this view was last
                // bound to; a missing or non-Integer tag falls back to 0.
                Object tag = it.getTag(R.id.adapter_tag);
                if (!(tag instanceof Integer)) {
                    tag = null;
                }

                Integer tagPosition = (Integer) tag;
                int clickedPosition;
                if (tagPosition != null) {
                    clickedPosition = tagPosition;
                } else {
                    clickedPosition = 0;
                }

                // Example: with row 0 selected, a click on row 2 stores 2, reports it and redraws;
                // a second click on row 2 does nothing.
                if (clickedPosition != FilterItemAdapter.this.getSelectedPosition()) {
                    FilterItemAdapter.this.setSelectedPosition(clickedPosition);
                    Function2<String, FilterBean.ItemBean, Unit> listener = FilterItemAdapter.this.getListener();
                    String key = FilterItemAdapter.this.getKey();
                    // This is the item captured at bind time, the same bind that set the tag, so
                    // it matches the clicked position.
                    FilterBean.ItemBean data = item;
                    Intrinsics.checkNotNullExpressionValue(data, "item");
                    listener.invoke(key, data);
                    // Rebinds all rows so the old highlight is cleared and the new one drawn.
                    FilterItemAdapter.this.notifyDataSetChanged();
                }
            }
        });
        TextView titleView = holder.getBinding().filterTvTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "holder.binding.filterTvTitle");
        titleView.setText(item.itemValue);
        holder.getBinding().filterTvTitle.requestLayout();
        holder.itemView.setTag(R.id.adapter_tag, position);
        if (position == this.selectedPosition) {
            // White text on the checked background.
            holder.getBinding().filterTvTitle.setTextColor(Color.WHITE);
            holder.getBinding().filterTvTitle.setBackgroundResource(R.drawable.filter_item_checked);
        } else {
            TextView textView;
            int color;
            // A textColor of 0 means none was given, so the themed color is looked up from the
            // row's context.
            if (this.textColor == 0) {
                textView = holder.getBinding().filterTvTitle;
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                color = ContextCompat.getColor(itemView.getContext(), R.color.common_text_color);
            } else {
                textView = holder.getBinding().filterTvTitle;
                color = this.textColor;
            }

            textView.setTextColor(color);
            TextView plainTitle = holder.getBinding().filterTvTitle;
            Intrinsics.checkNotNullExpressionValue(plainTitle, "holder.binding.filterTvTitle");
            // Clears the checked drawable a recycled row may still carry from an earlier selected
            // bind.
            plainTitle.setBackground(null);
        }

    }

    @NotNull
    public Holder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemFilterItemBinding binding = ItemFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemFilterItemBinding.in….context), parent, false)");
        return new FilterItemAdapter.Holder(binding);
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @SuppressWarnings("unchecked")
    public FilterItemAdapter(@ColorInt int textColor, @NotNull Function2<? super String, ? super FilterBean.ItemBean, Unit> mListener) {
        super(DiffCallbacks.createGsonCallback());
        Intrinsics.checkNotNullParameter(mListener, "mListener");
        this.textColor = textColor;
        // The unchecked cast narrows the wildcards; a function that accepts supertypes of String
        // and ItemBean also accepts those types.
        this.listener = (Function2<String, FilterBean.ItemBean, Unit>) mListener;
        // Clicks report this initial key until setData supplies the group's key.
        this.key = "";
    }

    /**
     * Holds the inflated binding; its root view becomes itemView.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        @NotNull
        private final ItemFilterItemBinding binding;

        @NotNull
        public final ItemFilterItemBinding getBinding() {
            return this.binding;
        }

        public Holder(@NotNull ItemFilterItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }
}
