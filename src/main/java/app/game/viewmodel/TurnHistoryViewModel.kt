/*
 * Pages turn history: fetchPage restarts at page 1 replacing items; fetchTotalPages appends the
 * next page and returns its item count.
 */
package app.game.viewmodel

import app.api.Api
import app.paging.PagedViewModel
import com.prirovio.o147.module.game.TurnHistoryMode

class TurnHistoryViewModel : PagedViewModel<TurnHistoryMode>() {
    override suspend fun fetchPage() {
        val result = Api.loadTurnHistory(1)
        pageItem = result?.page
        pageIndex = pageItem?.currentPage ?: 1
        items.clear()
        val get = result?.items ?: emptyList()
        items.addAll(get)
    }

    override suspend fun fetchTotalPages(): Int {
        val result = Api.loadTurnHistory(pageIndex + 1)
        pageItem = result?.page
        // Without page info the index still advances by one, e.g. 3 becomes 4.
        pageIndex = pageItem?.currentPage ?: ++pageIndex
        val get = result?.items ?: emptyList()
        items.addAll(get)
        return result?.items?.size ?: 0
    }
}
