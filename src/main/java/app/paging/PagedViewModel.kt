/*
 * Abstract base for paged lists that reports results through liveData. loadData runs fetchPage
 * inside loading flags, while loadNextPage runs fetchTotalPages behind the loadingNext and
 * noMoreData guards. Both then post the shared items list, and neither adds to it, so items holds
 * whatever the fetch methods put there.
 */
package app.paging

import androidx.lifecycle.viewModelScope
import com.prirovio.o147.app.bean.PageBean
import app.api.BaseKViewModel
import app.api.ResultLiveData
import kotlinx.coroutines.launch

abstract class PagedViewModel<T: Any> : BaseKViewModel() {

    val liveData = ResultLiveData<List<T>>()
    val items: MutableList<T> = mutableListOf()

    var pageItem: PageBean.PageItemBean? = null
    var pageIndex = 1
    var loadingNext = false
    var noMoreData: Boolean = false

    fun loadData() {
        // Clearing noMoreData lets loadNextPage run again after a reload, but pageIndex is not
        // reset here.
        noMoreData = false
        viewModelScope.launch {
            try {
                liveData.postLoading(true)
                fetchPage()
                liveData.post(items, null)
            } catch (e: Exception) {
                liveData.post(null, e)
            } finally {
                liveData.postLoading(false)
            }
        }
    }

    fun loadNextPage() {
        // A null pageItem does not block loading. Otherwise it stops at totalPage, while a load
        // is running, or once noMoreData is set.
        if (pageItem?.let { pageIndex >= it.totalPage } == true || loadingNext || noMoreData) return

        viewModelScope.launch {
            try {
                loadingNext = true
                val totalPage = fetchTotalPages()
                // If fetchTotalPages returns 3, noMoreData is set and every later loadNextPage
                // returns at the guard until loadData runs.
                if (totalPage < 10) {
                    noMoreData = true
                }
                liveData.post(items, null)
            } catch (e: Exception) {
                liveData.post(null, e)
            } finally {
                // The reset is in finally so that a failed fetch does not block later page loads.
                loadingNext = false
            }
        }
    }

    abstract suspend fun fetchPage()
    abstract suspend fun fetchTotalPages(): Int
}
