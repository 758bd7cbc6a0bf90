/*
 * Shows orders in a RecyclerView as a table, with one header row of column labels above the order
 * rows. The ListAdapter stores only the order beans, and getItemCount adds the header row while
 * onBindViewHolder subtracts one from every later position, so those two must change together. All
 * rows share one layout and one holder class, and the holder picks header or order text by
 * position alone.
 */
package app.mine.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.my.bean.OrderListBean;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.MyOrderItemBinding;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

public final class OrderAdapter extends ListAdapter<OrderListBean.OrderBean, OrderAdapter.OrderViewHolder> {

    public static final class OrderViewHolder extends RecyclerView.ViewHolder {
        public final MyOrderItemBinding binding;

        public OrderViewHolder(MyOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills the columns in the header's order: the name, then the price, then the getPadText
         * text built with the root view's context, then the time. The view ids do not match these
         * labels, so go by the header strings when editing.
         */
        public final void bindOrder(OrderListBean.OrderBean bean) {
            this.binding.orderNo.setText(bean.name);
            this.binding.orderStatus.setText(bean.price);
            TextView textView = this.binding.orderPrice;
            View rootView = textView.getRootView();
            Context context = rootView.getContext();
            textView.setText(bean.getPadText(context));
            this.binding.orderTime.setText(bean.getTimeText());
            View line1 = this.binding.line1;
            // Both bind paths set both dividers because one holder can be recycled
            // between header and data rows.
            line1.setVisibility(View.GONE);
            View line2 = this.binding.line2;
            line2.setVisibility(View.GONE);
        }

        public final void bindHeader() {
            View view = this.binding.getRoot();
            Context context = view.getContext();
            this.binding.orderNo.setText(context.getString(R.string.order_product));
            this.binding.orderStatus.setText(context.getString(R.string.order_price));
            this.binding.orderPrice.setText(context.getString(R.string.order_status));
            this.binding.orderTime.setText(context.getString(R.string.order_time));
            View line1 = this.binding.line1;
            // These dividers mark the header row only.
            line1.setVisibility(View.VISIBLE);
            View line2 = this.binding.line2;
            line2.setVisibility(View.VISIBLE);
        }
    }

    public OrderAdapter() {
        super(DiffCallbacks.createGsonCallback());
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Position 0 is the header row, so items are shifted by one.
        if (position == 0) {
            holder.bindHeader();
            return;
        }
        // Example: three orders give four rows, and positions 1, 2 and 3 read items 0, 1 and 2.
        OrderListBean.OrderBean bean = getItem(position - 1);
        holder.bindOrder(bean);
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyOrderItemBinding binding = MyOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Text colour is applied once for each inflated holder, not on every bind.
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, binding.orderNo, binding.orderStatus, binding.orderTime, binding.orderPrice);
        return new OrderViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // One extra row for the header when there are orders.
        int superCount = super.getItemCount();
        // With no orders this returns 0, so the header never shows on its own.
        return superCount > 0 ? superCount + 1 : superCount;
    }
}
