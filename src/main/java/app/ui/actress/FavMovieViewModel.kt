/*
 * Loads favourite movies page by page as VideoBean pairs made by toPair. fetchPage restarts at
 * page 1 and replaces items, while fetchTotalPages appends the next page.
 */
package app.ui.actress

import com.prirovio.o147.module.play.common.bean.VideoBean
import app.api.Api
import app.graphics.toPair
import app.paging.PagedViewModel

class FavMovieViewModel : PagedViewModel<Pair<VideoBean, VideoBean>>() {


    override suspend fun fetchPage() {
        val data = Api.loadFavMovies(1)
        pageItem = data?.page
        pageIndex = pageItem?.currentPage ?: 1
        items.clear()
        items.addAll((data?.videoList ?: emptyList()).toPair())
    }

    override suspend fun fetchTotalPages(): Int {
        val page = Api.loadFavMovies(pageIndex + 1)
        pageItem = page?.page
        pageIndex = pageItem?.currentPage ?: pageIndex
        items.addAll((page?.videoList ?: emptyList()).toPair())
        // Returns the raw video count, not the number of pairs appended.
        return page?.videoList?.size ?: 0
    }

}
