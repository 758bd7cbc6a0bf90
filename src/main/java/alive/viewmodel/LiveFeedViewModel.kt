/*
 * Holds shared state for a live-room list screen whose subclasses take their request parameters
 * through applyParams: the mutable liveList, paging fields, a result flow and the selected room.
 * toggleFollow calls the follow API, then flips the room's follow state locally through updateItem
 * and publishes the new copy on selectedLive.
 */
package alive.viewmodel

import androidx.lifecycle.viewModelScope
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.Page
import app.api.Api
import app.api.BaseKViewModel
import app.graphics.ToastUtils2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class LiveFeedViewModel : BaseKViewModel() {

    val liveList = mutableListOf<ALiveData>()

    var isFollowing: Boolean = false

    var currentPage = 0

    abstract fun applyParams(params: Map<String, String>)

    var page: Page? = null

    fun onPositionChanged(position: Int) {
    }

    /**
     * Clears the list and paging state, so the next load starts from page 0 with no Page.
     */
    open fun reset() {
        liveList.clear()
        page = null
        currentPage = 0
    }

    open fun refreshDataNext() {
    }

    val resultState =
        MutableStateFlow<ApiResult<List<ALiveData>>>(ApiResult.Loading(null, false))

    val selectedLive = MutableStateFlow<ALiveData?>(null)

    /**
     * Replaces the entry with a copy of the stored item that takes data's pay, fee, watch,
     * subscriber and follow fields; an out-of-range position or a different id leaves the list
     * unchanged.
     */
    fun updateItem(data: ALiveData, position:Int) {
        val old = liveList.getOrNull(position) ?: return
        if (old.id == data.id) {
            val new = old.copy(isLivePay = data.isLivePay, liveFee = data.liveFee, watchNumber = data.watchNumber, subscriber = data.subscriber, followState = data.followState)
            liveList[position] = new
        }
    }

    fun toggleFollow(data: ALiveData, position: Int) {
        viewModelScope.launch {
            try {
                Api.doFollower(data)
                // The branch uses the state from before the call: followState 1 with subscriber 10
                // becomes 0 and 9, and any other state becomes 1 and 11. An exception from the API
                // skips the local update and only shows a toast.
                if (data.followState == 1) {
                    val old = data.copy(followState = 0, subscriber = data.subscriber -1)
                    updateItem(old, position)
                    selectedLive.emit(old)
                    ToastUtils2.show("取消关注成功")
                } else {
                    val new = data.copy(followState = 1, subscriber = data.subscriber +1)
                    updateItem(new, position)
                    selectedLive.emit(new)
                    ToastUtils2.show("关注成功")
                }
            } catch (e: Exception) {
                ToastUtils2.show("关注/取消 失败," + e.message)
            }
        }
    }

}
