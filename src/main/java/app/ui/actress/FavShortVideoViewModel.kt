/*
 * Pages favourite short videos: fetchPage reloads page 1 and replaces items, while fetchTotalPages
 * appends page pageIndex + 1.
 */
package app.ui.actress

import com.prirovio.o147.module.svideo.ShortVideo
import app.paging.PagedViewModel
import app.api.Api

class FavShortVideoViewModel : PagedViewModel<ShortVideo>() {


    override suspend fun fetchPage() {
        val data = Api.loadFavShortVideos(1)
        pageItem = data?.page
        pageIndex = pageItem?.currentPage ?: 1
        items.clear()
        items.addAll(data?.list ?: emptyList())
    }

    override suspend fun fetchTotalPages(): Int {
        val page = Api.loadFavShortVideos(pageIndex + 1)
        pageItem = page?.page
        // When page info is missing, pageIndex stays unchanged and the count fetched is still
        // returned.
        pageIndex = pageItem?.currentPage ?: pageIndex
        items.addAll(page?.list ?: emptyList())
        return page?.list?.size ?: 0
    }
}
