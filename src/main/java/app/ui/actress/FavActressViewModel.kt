/*
 * Pages through favourite actresses and toggles an actress's favourite flag. Toggle results are
 * published either as the changed index or as an error message.
 */
package app.ui.actress

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prirovio.o147.module.play.common.bean.ActressBean
import app.api.Api
import app.paging.PagedViewModel
import kotlinx.coroutines.launch

class FavActressViewModel : PagedViewModel<ActressBean>() {


    /**
     * Holds the index of the last item whose favourite state changed.
     */
    private val mutableFavPosition = MutableLiveData<Int>()
    val favPosition: LiveData<Int>
        get() = mutableFavPosition


    /**
     * Sends true when the item is not yet favourited. The local flag flips to 1 or -1 only if
     * doFav returns without throwing.
     */
    fun requestFav(view: View, position: Int) {
        viewModelScope.launch {
            try {
                val item = items[position]
                Api.doFav(item.id, item.isFav <= 0)
                if (item.isFav > 0) {
                    item.isFav = -1
                } else {
                    item.isFav = 1
                }
                mutableFavPosition.value = position
            } catch (e: Exception) {
                mutableMessage.value = e.message ?: "系统异常"
            }
        }

    }


    override suspend fun fetchPage() {
        // Always restarts from page 1 and replaces items, adopting the server's currentPage or 1.
        val data = Api.requestFavActress(1)
        pageItem = data?.page
        pageIndex = pageItem?.currentPage ?: 1
        items.clear()
        items.addAll(data?.actresses ?: emptyList())
    }

    override suspend fun fetchTotalPages(): Int {
        val page = Api.requestFavActress(pageIndex + 1)
        pageItem = page?.page
        // Without page info pageIndex stays the same, so the next call repeats that page. The
        // return value is the count appended, or 0 on a null response.
        pageIndex = pageItem?.currentPage ?: pageIndex
        items.addAll(page?.actresses ?: emptyList())
        return page?.actresses?.size ?: 0
    }


}
