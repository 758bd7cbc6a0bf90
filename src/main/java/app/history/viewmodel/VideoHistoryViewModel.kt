/*
 * Loads long-video history as pairs of videos into PagedViewModel's items. fetchPage resets to
 * page 1 and replaces the list, while fetchTotalPages appends the next page after pageIndex.
 */
package app.history.viewmodel

import app.api.Api
import app.graphics.toPair
import app.paging.PagedViewModel
import com.prirovio.o147.module.play.common.bean.VideoBean

class VideoHistoryViewModel : PagedViewModel<Pair<VideoBean, VideoBean?>>() {

    override suspend fun fetchPage() {
        val result = Api.loadVideoHistory(1)
        pageItem = result?.page
        pageIndex = pageItem?.currentPage ?: 1
        items.clear()
        items.addAll((result?.videoList ?: emptyList()).toPair())
    }

    override suspend fun fetchTotalPages(): Int {
        val result = Api.loadVideoHistory(pageIndex + 1)
        pageItem = result?.page
        // Without page info from the server, advance to the page just requested
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)

        // The returned count is the number of raw videos, not the number of pair entries toPair
        // adds to items.
        items.addAll((result?.videoList ?: emptyList()).toPair())
        //下一页没有数据时返回0
        return result?.videoList?.size ?: 0
    }

}
