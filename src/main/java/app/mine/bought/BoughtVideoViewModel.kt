/*
 * Pages through bought videos 30 at a time and stores them as pairs: fetchPage restarts at page 1
 * and replaces items, and fetchTotalPages fetches the following page and appends it.
 */
package app.mine.bought

import app.api.Api
import app.graphics.toPair
import app.paging.PagedViewModel
import com.prirovio.o147.module.play.common.bean.VideoBean

class BoughtVideoViewModel : PagedViewModel<Pair<VideoBean, VideoBean>>() {

    override suspend fun fetchPage() {
        val bean = Api.requestBoughtVideos(pageNo = 1, pageSize = 30)
        pageItem = bean?.page
        pageIndex = pageItem?.currentPage ?: 1
        val list = (bean?.videoList ?: emptyList<VideoBean>()).toPair()
        items.clear()
        items.addAll(list)
    }

    override suspend fun fetchTotalPages(): Int {
        val bean = Api.requestBoughtVideos(pageNo = pageIndex + 1, pageSize = 30)
        pageItem = bean?.page
        // Without page info the index ends up where it was
        pageIndex = pageItem?.currentPage ?: (pageIndex + 1)
        val list = (bean?.videoList ?: emptyList<VideoBean>()).toPair()
        items.addAll(list)
        // Counts the videos before pairing, not the Pair entries added to items, and gives 0 if
        // the response or its list is null.
        return bean?.videoList?.size ?: 0
    }
}
