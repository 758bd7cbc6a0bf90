/*
 * Loads favourite Pao entries for the current pageIndex as pairs and replaces items each time.
 * fetchTotalPages loads nothing and reports 0.
 */
package app.ui.actress

import com.prirovio.o147.module.simple.pao.Pao
import app.api.Api
import app.graphics.toPair
import app.paging.PagedViewModel

class FavPaoViewModel : PagedViewModel<Pair<Pao, Pao>>() {


    override suspend fun fetchPage() {
        val data = Api.loadFavPaos(pageIndex)
        items.clear()
        items.addAll((data?.girls ?: emptyList()).toPair())
    }

    override suspend fun fetchTotalPages(): Int {
        return 0
    }
}
