/*
 * Pages through bought short videos, 30 per request: fetchPage restarts at page 1 and replaces
 * items, while fetchTotalPages requests the page after pageIndex, appends it and reports how many
 * arrived.
 */
package app.mine.bought

import app.api.Api
import app.paging.PagedViewModel
import com.prirovio.o147.module.svideo.ShortVideo

class BoughtShortVideoViewModel : PagedViewModel<ShortVideo>() {

    override suspend fun fetchPage() {
        val feed = Api.requestBoughtShortVideos(pageNo = 1, pageSize = 30)
        pageItem = feed?.page
        pageIndex = pageItem?.currentPage ?: 1
        val list = feed?.list ?: emptyList()
        items.clear()
        items.addAll(list)
    }

    override suspend fun fetchTotalPages(): Int {
        val feed = Api.requestBoughtShortVideos(pageIndex + 1, pageSize = 30)
        pageItem = feed?.page
        // Without page info the index ends up where it was
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        val list = feed?.list ?: emptyList()
        items.addAll(list)
        // Returns the size of this page's list, or 0 when the response or its list is null.
        return feed?.list?.size ?: 0
    }
}
