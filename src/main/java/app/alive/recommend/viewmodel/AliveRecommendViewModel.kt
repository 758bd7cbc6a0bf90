/*
 * Loads a paged list of live rooms and a banner for the recommend screen. applyParams fetches page
 * 1 and replaces the list, while refreshDataNext appends the page after the stored one. Both
 * methods skip the call while isFollowing is set, and they report their state through resultState
 * as Loading, Success or Error. The banner is requested from init and is retried until it
 * succeeds.
 */
package app.alive.recommend.viewmodel

import alive.viewmodel.ApiResult
import alive.viewmodel.LiveFeedViewModel
import androidx.lifecycle.viewModelScope
import app.api.Api
import com.prirovio.o147.module.home.bean.BannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliveRecommendViewModel : LiveFeedViewModel() {

    /**
     * This stays null until a banner request succeeds.
     */
    val bannerFlow = MutableStateFlow<BannerBean?>(null)

    init {
        loadAds()
    }

    override fun applyParams(params: Map<String, String>) {
        if (isFollowing) return
        viewModelScope.launch {
            isFollowing = true
            resultState.emit(ApiResult.Loading(null, true))
            try {
                val wrap = withContext(Dispatchers.IO) {
                    Api.loadLivesPage(1)
                }
                // The list is cleared only after page 1 has arrived, so a failed request leaves
                // the earlier items in place.
                liveList.clear()
                page = wrap?.page
                liveList.addAll(wrap?.list ?: emptyList())
                onPositionChanged(1)
                // toList hands observers a snapshot, not the mutable liveList itself.
                resultState.emit(ApiResult.Success(liveList.toList()))
            } catch (err: Exception) {
                resultState.emit(ApiResult.Error(err.message ?: "empty error"))
            } finally {
                isFollowing = false
            }
        }
    }

    fun loadAds() {
        viewModelScope.launch {
            try {
                val wrap = Api.requestBanners("215")
                bannerFlow.emit(wrap)
            } catch (err: Exception) {
                // Retry after a short pause when the banner request fails
                delay(5000L)
                // There is no retry limit, so this loops every 5 seconds until a request succeeds
                // or viewModelScope is cancelled.
                loadAds()
            }
        }
    }

    override fun refreshDataNext() {
        val localPage = page ?: return
        if (isFollowing) return
        // If currentPage 3 equals totalPage 3, nothing is requested, and with no page, no further
        // loading happens.
        if (localPage.currentPage >= localPage.totalPage) return
        viewModelScope.launch {
            isFollowing = true
            // Loading carries the current list so the items already shown stay visible while the
            // next page loads.
            resultState.emit(ApiResult.Loading(liveList, true))
            try {
                val newPage = localPage.currentPage + 1
                val wrap = withContext(Dispatchers.IO) {
                    Api.loadLivesPage(newPage)
                }
                // When wrap is null, page becomes null, and later calls return at the first check.
                page = wrap?.page
                liveList.addAll(wrap?.list ?: emptyList())
                resultState.emit(ApiResult.Success(liveList.toList()))
            } catch (err: Exception) {
                resultState.emit(ApiResult.Error(err.message ?: "empty error"))
            } finally {
                isFollowing = false
            }
        }
    }
}
