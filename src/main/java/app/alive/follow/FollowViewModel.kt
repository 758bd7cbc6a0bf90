/*
 * Loads the first page of lives on the IO dispatcher and splits them into followed (followState 1)
 * and other items. It then publishes two results: liveList, followed before other items, through
 * resultState, and a display list through listState. isFollowing blocks overlapping loads and is
 * cleared in finally, even when the load throws. With fewer than four followed items, the display
 * list is a header element, a label and the other items run through toPair. Otherwise it holds
 * only the followed items run through toPair.
 */
package app.alive.follow

import androidx.lifecycle.viewModelScope
import alive.viewmodel.ApiResult
import alive.viewmodel.LiveFeedViewModel
import app.api.Api
import app.graphics.toPair
import com.prirovio.o147.module.alive.ALiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FollowViewModel : LiveFeedViewModel() {
    val isLoadingData: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val followList: MutableList<ALiveData> = arrayListOf()
    val unfollowList: MutableList<ALiveData> = arrayListOf()

    val listState = MutableStateFlow<List<Any>>(emptyList())

    override fun applyParams(params: Map<String, String>) {
        // A call made while a load is running is dropped, not queued.
        if (isFollowing) return
        viewModelScope.launch {
            isFollowing = true
            resultState.emit(ApiResult.Loading(null, true))
            try {
                val result = withContext(Dispatchers.IO) {
                    Api.loadLives(1)
                }

                val list = result?.list ?: listOf()
                followList.clear()
                followList.addAll(list.filter { it.followState == 1 })// 已关注
                // unfollowList is refreshed only in this case; otherwise it keeps its earlier
                // contents, and those still go into liveList below.
                if (followList.size < 4) {
                    unfollowList.clear()
                    unfollowList.addAll(list.filter { it.followState != 1 })
                }

                liveList.clear()
                page = result?.page
                liveList.addAll(followList + unfollowList)
                currentPage = 1

                // 关注少于 4 个时，展示关注列表并追加推荐内容
                val displayList = arrayListOf<Any>().apply {
                    if (followList.size < 4) {
                        // With no followed items the header is a random Int from 0 to 100
                        // inclusive; otherwise it is a snapshot copy of followList.
                        val displayFeatured = if (followList.isEmpty()) (0..100).random() else followList.toList()
                        add(displayFeatured)
                        add("推荐" + (0..100).random())
                        addAll(unfollowList.toPair())
                    } else {
                        addAll(followList.toPair())
                    }
                }


                listState.emit(displayList)

                resultState.emit(ApiResult.Success(liveList.toList()))
            } catch (e: Exception) {
                // A null exception message falls back to a fixed text so the Error result always
                // carries a string.
                resultState.emit(ApiResult.Error(e.message ?: "empty error"))
            } finally {
                isFollowing = false
            }
        }
    }

    /**
     * Left empty so the lists and paging state stay as they are.
     */
    override fun reset() {
        // 不执行父类的重置
    }
}
