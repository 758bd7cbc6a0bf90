/*
 * Lists payment methods and lets the user pick one through a PayViewModel. A row shows as selected
 * when its bean equals the view model's current pay type. Tapping a row sets that bean as the new
 * pay type. The selected state is read only at bind time, so a new choice shows once rows are
 * bound again.
 */
package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.o147.module.pay.bean.PayTypeBean;

import app.databinding.PayModeItemBinding;
import app.pay.viewmodel.PayViewModel;
import app.tab.main.ThemeApplier;

import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class PayTypeAdapter extends ListAdapter<PayTypeBean, PayTypeViewHolder> {
    public final PayViewModel viewModel;

    public final PayViewModel getViewModel() {
        return this.viewModel;
    }

    public PayTypeAdapter(PayViewModel payViewModel) {
        // With this callback, beans with identical JSON count as the same item with unchanged
        // contents. Submitting the same methods again therefore binds no rows again, and a
        // selection change alone does not refresh the radios.
        super(DiffCallbacks.createGsonCallback());
        Intrinsics.checkNotNullParameter(payViewModel, "payViewModelKt");
        this.viewModel = payViewModel;
    }

    @Override
    public PayTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        PayModeItemBinding binding = PayModeItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemPayModeBinding.i….context), parent, false)");
        // Theme colors are applied when the holder is created, not on bind, so each reused holder
        // gets them once.
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, binding.payName);
        ThemeApplier themeApplier = ThemeApplier.INSTANCE;
        View[] views = new View[1];
        View view = binding.separator;
        Intrinsics.checkNotNullExpressionValue(view, "binding.payItemSeperator");
        views[0] = view;
        themeApplier.applyBackground(0, views);
        return new PayTypeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PayTypeViewHolder payTypeViewHolder, int i) {
        Intrinsics.checkNotNullParameter(payTypeViewHolder, "holder");
        PayTypeBean item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        // Intrinsics.areEqual is null-safe. While the live data value is null, no non-null item is
        // marked selected.
        payTypeViewHolder.bind(item, Intrinsics.areEqual(item, this.viewModel.getPayTypeLiveData().getValue()));
        // The listener is replaced on every bind, so it always captures the bean currently shown
        // at this position.
        payTypeViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                PayViewModel viewModel = PayTypeAdapter.this.getViewModel();
                PayTypeBean bean = item;
                Intrinsics.checkNotNullExpressionValue(bean, "item");
                viewModel.setPayType(bean);
            }
        });
    }

    @Override
    public void onViewRecycled(PayTypeViewHolder payTypeViewHolder) {
        Intrinsics.checkNotNullParameter(payTypeViewHolder, "holder");
        super.onViewRecycled(payTypeViewHolder);
        // Clearing the listener on recycle stops a holder in the pool from still pointing at its
        // last bean.
        payTypeViewHolder.getBinding().getRoot().setOnClickListener(null);
    }
}
