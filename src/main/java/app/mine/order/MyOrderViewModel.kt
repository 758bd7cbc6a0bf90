/*
 * Loads order pages from Api into the inherited items list. fetchPage resets to page 1 and
 * replaces the items, while fetchTotalPages asks for the page after pageIndex and appends it.
 */
package app.mine.order

import app.api.Api
import app.paging.PagedViewModel
import com.prirovio.o147.module.my.bean.OrderListBean

class MyOrderViewModel : PagedViewModel<OrderListBean.OrderBean>() {

    override suspend fun fetchPage() {
        val data = Api.loadOrderList(1)

        pageItem = data?.page
        pageIndex = pageItem?.currentPage ?: 1

        val newItems = data?.list ?: emptyList()
        items.clear()
        items.addAll(newItems)
    }

    override suspend fun fetchTotalPages(): Int {
        val data = Api.loadOrderList(pageIndex + 1)

        pageItem = data?.page
        // Without page info the index ends up unchanged
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)

        items.addAll(data?.list ?: emptyList())

        // This is the count of orders on the page just loaded, or 0 when the response is null.
        return data?.list?.size ?: 0
    }
}
