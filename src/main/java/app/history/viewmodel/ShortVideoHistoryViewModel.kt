/*
 * Loads short-video history into PagedViewModel's shared items list. fetchPage restarts at page 1
 * and replaces the list, while fetchTotalPages appends page pageIndex + 1.
 */
package app.history.viewmodel

import app.api.Api
import app.paging.PagedViewModel
import com.prirovio.o147.module.svideo.ShortVideo

class ShortVideoHistoryViewModel : PagedViewModel<ShortVideo>() {

    override suspend fun fetchPage() {
        val result = Api.loadShortVideoHistory(1)
        pageItem = result?.page
        // With no page info returned, the index resets to 1.
        pageIndex = pageItem?.currentPage ?: 1
        items.clear()
        items.addAll(result?.list ?: emptyList())
    }

    override suspend fun fetchTotalPages(): Int {
        val result = Api.loadShortVideoHistory(pageIndex + 1)
        pageItem = result?.page
        // Without page info from the server, advance to the page just requested
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        items.addAll(result?.list ?: emptyList())
        //下一页没有数据时返回0
        return result?.list?.size ?: 0
    }

}
