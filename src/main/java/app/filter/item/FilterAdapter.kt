/*
 * Shows each filter group as its own row in a vertical list, and each row is a horizontal
 * RecyclerView of that group's options. onCreateViewHolder builds a bare row view. bind attaches a
 * FilterItemAdapter to that view on first use and afterwards only swaps its data. Tapping an
 * option sends the group key and the chosen item through the adapter's callback to
 * FilterViewModel.selectItem.
 */
package app.filter.item

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.pay.adapter.DiffCallbacks
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.filter.bean.FilterBean.ItemsBean

class FilterAdapter(private val viewModel: FilterViewModel, private val filterType: Int) :
    ListAdapter<ItemsBean, FilterAdapter.FilterItemViewHolder>(DiffCallbacks.createGsonCallback()) {
    /**
     * 8 dp is converted to pixels once per adapter and used as the left and right margin of every
     * row.
     */
    private val spacing = SizeUtils.dp2px(8f)

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class FilterItemViewHolder(
        private val recyclerView: RecyclerView,
        val viewModel: FilterViewModel,
        private val filterType: Int
    ) : RecyclerView.ViewHolder(recyclerView) {
        fun bind(data: ItemsBean) {
            // onCreateViewHolder always builds the row view without an adapter, so the first bind
            // creates one and later binds of the recycled holder reuse it.
            val adapter = if (recyclerView.adapter != null) {
                recyclerView.adapter as FilterItemAdapter
            } else {
                FilterItemAdapter(filterType) { key, item -> viewModel.selectItem(key, item) }.also {
                    recyclerView.adapter = it
                }
            }
            adapter.setData(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val recyclerView = RecyclerView(parent.context)
        val layoutManager = LinearLayoutManager(parent.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.layoutManager = layoutManager
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(spacing, 0, spacing, 0)
        }
        recyclerView.layoutParams = lp
        return FilterItemViewHolder(recyclerView, viewModel, filterType)
    }
}
