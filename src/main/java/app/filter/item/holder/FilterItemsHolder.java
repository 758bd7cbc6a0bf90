/*
 * Holds a filter panel row and, on each bind, gives the panel the view model held by the base
 * holder; itemView must be a FilterItemsView and viewModel a FilterListViewModel, or the casts
 * throw ClassCastException.
 */
package app.filter.item.holder;

import android.view.View;

import app.filter.item.viewmodel.FilterListViewModel;
import app.base.holder.BaseBindingViewHolder;

import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.filter.view.FilterItemsView;

import java.util.List;

public class FilterItemsHolder extends BaseBindingViewHolder<List<FilterBean.ItemsBean>> {
    public FilterItemsHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(List<FilterBean.ItemsBean> filterItems) {
        super.bindData(filterItems);
        FilterItemsView view = (FilterItemsView) (this.itemView);
        FilterListViewModel vm = (FilterListViewModel) this.viewModel;
        view.setFilterViewModel(vm);
    }
}
