/*
 * RecyclerView adapter that shows PlainItemBean rows as an icon, a title and a detail line, using
 * the shared icon-title-detail layout. createViewHolder inflates that layout, applies the theme's
 * background radius and secondary text colour, and hands the adapter's click function to each
 * holder. onBindViewHolder fetches the item at a position and passes it to the holder, which fills
 * the views. The holder also tags its container with the bean, so the click function, which
 * receives only the clicked View, can read the item from that tag.
 */
package app.netinfo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.label.BaseItemAdapter;
import app.databinding.BaseIconTitleDetailBinding;
import app.tab.main.ThemeApplier;

import com.prirovio.o147.app.bean.PlainItemBean;
import com.shu3743.way374317ac.lubei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlainItemAdapter extends BaseItemAdapter<PlainItemBean, PlainItemAdapter.PlainItemViewHolder> {
    public final Function1<View, Unit> onItemClick;

    /**
     * The listener is required; Kotlin's parameter check throws straight away if it is null. The
     * same function instance is shared by every holder this adapter creates.
     */
    public PlainItemAdapter(Function1<? super View, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.onItemClick = (Function1<View, Unit>) listener;
    }

    @Override
    public PlainItemAdapter.PlainItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        BaseIconTitleDetailBinding binding = BaseIconTitleDetailBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemIconTitleDetailBindi\u2026(inflater, parent, false)");
        // Styling is applied once per inflated view, not on each bind, so recycled rows keep it.
        ThemeApplier.INSTANCE.applyBackgroundRadius(0, 6.0F, binding.itemContainer);
        ThemeApplier.INSTANCE.applyTextColorSecondary(0, binding.itemTitle, binding.itemDetail);
        return new PlainItemViewHolder(binding, this.onItemClick);
    }

    @Override
    public void onBindViewHolder(PlainItemAdapter.PlainItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The non-null check throws if getItem returns null for this position.
        PlainItemBean item = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        holder.bind(item);
    }
    public static final class PlainItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Receives the clicked container View, not the bean; the bean is read from its
         * adapter_tag.
         */
        public final Function1<View, Unit> clickListener;
        public final BaseIconTitleDetailBinding binding;

        public PlainItemViewHolder(BaseIconTitleDetailBinding binding, Function1<? super View, Unit> listener) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.binding = binding;
            this.clickListener = (Function1<View, Unit>) listener;
            TextView arrowView = this.binding.itemArrow;
            Intrinsics.checkNotNullExpressionValue(arrowView, "binding.itemArrow");
            // Arrow and divider are hidden once here, and bind never shows them
            // again.
            arrowView.setVisibility(View.GONE);
            View lineView = this.binding.itemLine;
            Intrinsics.checkNotNullExpressionValue(lineView, "binding.itemLine");
            lineView.setVisibility(View.GONE);
            // One listener is set for the holder's whole life. It forwards whatever bean is
            // currently in the tag, so a recycled row reports its latest item.
            this.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    Function1<View, Unit> clickListener = PlainItemViewHolder.this.getClickListener();
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    clickListener.invoke(it);
                }
            });
        }

        public final void bind(PlainItemBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            // A positive imageId shows that drawable. Zero or a negative value hides the icon, so
            // a recycled row never keeps an earlier row's image.
            if (bean.imageId > 0) {
                this.binding.itemIcon.setImageResource(bean.imageId);
                ImageView iconView = this.binding.itemIcon;
                Intrinsics.checkNotNullExpressionValue(iconView, "binding.itemIcon");
                iconView.setVisibility(View.VISIBLE);
            } else {
                ImageView iconView = this.binding.itemIcon;
                Intrinsics.checkNotNullExpressionValue(iconView, "binding.itemIcon");
                iconView.setVisibility(View.GONE);
            }

            TextView titleText = this.binding.itemTitle;
            Intrinsics.checkNotNullExpressionValue(titleText, "binding.itemTitle");
            titleText.setText(bean.title);
            TextView detailText = this.binding.itemDetail;
            Intrinsics.checkNotNullExpressionValue(detailText, "binding.itemDetail");
            detailText.setText(bean.detail);
            // Sets the tag that clicks depend on; it is replaced on every bind, so it always
            // matches the row being shown.
            this.binding.itemContainer.setTag(R.id.adapter_tag, bean);
        }

        public final Function1<View, Unit> getClickListener() {
            return this.clickListener;
        }
    }
}
