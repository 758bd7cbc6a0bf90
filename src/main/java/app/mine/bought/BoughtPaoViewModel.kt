/*
 * Loads bought Pao items from page 1 only and stores them as pairs; fetchTotalPages loads nothing
 * and returns 0.
 */
package app.mine.bought

import app.api.Api
import app.graphics.toPair
import app.paging.PagedViewModel
import com.prirovio.o147.module.simple.pao.Pao

class BoughtPaoViewModel : PagedViewModel<Pair<Pao, Pao>>() {

    override suspend fun fetchPage() {
        val data = Api.requestBoughtPaos(1)
        pageIndex = pageItem?.currentPage ?: 1
        // A null response or null girls list leaves items empty.
        val list = (data?.girls ?: emptyList<Pao>()).toPair()
        items.clear()
        items.addAll(list)
    }

    override suspend fun fetchTotalPages(): Int = 0

}
