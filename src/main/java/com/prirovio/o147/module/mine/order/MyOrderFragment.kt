/*
 * Lists the user's order records in a single column separated by 1dp gaps. setupRecyclerView
 * creates the OrderAdapter, and loadData then feeds it from the view model's liveData, which also
 * drives the loading indicator and error display. open starts this fragment inside SimpleActivity
 * by class name, with the charge_record string as the title.
 */
package com.prirovio.o147.module.mine.order

import android.content.Context
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerPageBinding
import app.mine.order.MyOrderViewModel
import app.mine.order.OrderAdapter
import app.ui.decoration.SpaceItemDecoration
import com.blankj.utilcode.util.SizeUtils
import com.prirovio.o147.module.my.bean.OrderListBean
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.MineTabFragment
import com.shu3743.way374317ac.lubei.R

class MyOrderFragment : MineTabFragment<OrderListBean.OrderBean, MyOrderViewModel>() {
    private val viewModel2: MyOrderViewModel by viewModels()
    override fun getViewModel(): MyOrderViewModel = viewModel2

    /**
     * Null until setupRecyclerView runs; the observers call it through ?. so an update arriving
     * before then is dropped without error.
     */
    private var adapter: OrderAdapter? = null

    override fun setupRecyclerView(view: RecyclerView) {
        adapter = OrderAdapter()

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SizeUtils.dp2px(1f)))
        binding.recyclerView.adapter = adapter
    }

    override fun loadData() {
        viewModel.liveData.observeData(viewLifecycleOwner,{ newData ->
            newData?.let {
                // An empty list shows the empty view, and it is hidden again once items arrive;
                // null emissions are ignored.
                binding.empty.root.visibility = if (newData.isEmpty()) View.VISIBLE else View.GONE
                adapter?.submitList(it.toMutableList())
            }
        })
        viewModel.liveData.observeLoading(viewLifecycleOwner,{ isLoading ->
            isLoading?.let {
                toggleLoading(it)
            }
        })
        viewModel.liveData.observeError(viewLifecycleOwner,{ error ->
            error?.let {
                showError2(it)
                // Reset after display so one error is reported once.
                viewModel.liveData.clearError()
            }
        })
    }

    companion object {
        fun open(context: Context) {
            SimpleActivity.start(context, MyOrderFragment::class.java.name, context.getString(R.string.charge_record), "")
        }
    }
}
