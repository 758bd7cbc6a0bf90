/*
 * Shows a list of strings as checkable labels in a RecyclerView. Each bound row asks the
 * ItemActionListener whether its string is checked, and a tap reports the row's view and current
 * position back to that same listener. Text colors and the background are built once per holder in
 * onCreateViewHolder from the app view model, keyed by spanCount, so bind only sets the text and
 * the checked state. With a null listener, every label shows unchecked and taps do nothing.
 */
package app.apps.label;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;

import app.api.AppContextHolder;
import app.databinding.ItemLabelBinding;
import app.graphics.DrawableUtils;
import app.pay.adapter.DiffCallbacks;

import kotlin.jvm.internal.Intrinsics;

public final class LabelAdapter extends ListAdapter<String, LabelAdapter.LabelViewHolder> {
    /**
     * Used only as the key passed to the view model's getTextColors and getBackgroundColor when
     * rows are created.
     */
    public final int spanCount;
    /**
     * May be null. When set, it answers accept(item) for the checked state and receives
     * onItemClick for taps.
     */
    public final ItemActionListener callback;

    public LabelAdapter(int spanCount, ItemActionListener itemActionListener) {
        super(DiffCallbacks.createGsonCallback());
        this.spanCount = spanCount;
        this.callback = itemActionListener;
    }

    public final ItemActionListener getCallback() {
        return this.callback;
    }

    @Override
    public void onBindViewHolder(final LabelViewHolder labelViewHolder, final int position) {
        boolean checked;
        Intrinsics.checkNotNullParameter(labelViewHolder, "holder");
        final String item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        ItemActionListener itemActionListener = this.callback;
        if (itemActionListener != null) {
            // The adapter stores no checked state of its own, so a changed answer from accept
            // shows only when the row is bound again.
            checked = itemActionListener.accept(item);
        } else {
            checked = false;
        }
        labelViewHolder.bind(item, checked);
        // Reports the holder's current adapter position, looked up again when the tap happens.
        labelViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemActionListener callback = getCallback();
                // The position is read at tap time because the one captured at bind can be stale
                // after items move. NO_POSITION means the holder is no longer in the list, and the
                // tap is dropped.
                int currentPosition = labelViewHolder.getAdapterPosition();
                if (callback != null && currentPosition != RecyclerView.NO_POSITION) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    callback.onItemClick(view, currentPosition);
                }
            }
        });
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemLabelBinding binding = ItemLabelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemLabelItemBinding\u2026.context), parent, false)");
        // white text when checked, themed color otherwise
        ColorStateList colorStateList = new ColorStateList(new int[][]{new int[]{16842912}, new int[0]}, new int[]{-1, AppContextHolder.INSTANCE.getViewModel().getTextColors(this.spanCount)[1]});
        binding.title.setTextColor(colorStateList);
        CheckedTextView checkedTextView = binding.title;
        Intrinsics.checkNotNullExpressionValue(checkedTextView, "binding.title");
        // The selector is created once per holder from the accent color and the view model's
        // background color for spanCount, so rebinding never rebuilds it.
        checkedTextView.setBackground(DrawableUtils.INSTANCE.createColorSelector(ContextCompat.getColor(viewGroup.getContext(), R.color.common_accent_color), AppContextHolder.INSTANCE.getViewModel().getBackgroundColor(this.spanCount), 12.0f));
        return new LabelViewHolder(binding);
    }

    public static final class LabelViewHolder extends RecyclerView.ViewHolder {
        public final ItemLabelBinding binding;

        public LabelViewHolder(ItemLabelBinding itemLabelBinding) {
            super(itemLabelBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemLabelBinding, "binding");
            this.binding = itemLabelBinding;
        }

        public final void bind(String item, boolean checked) {
            Intrinsics.checkNotNullParameter(item, "item");
            CheckedTextView checkedTextView = this.binding.title;
            checkedTextView.setText(item);
            checkedTextView.setChecked(checked);
            // Asks for a new layout pass after the text and checked state change, so the row can
            // resize to fit the new label.
            checkedTextView.requestLayout();
        }
    }
}
