/*
 * Filters a live-stream list by a city and a tag, each held in its own state flow and merged into
 * one parameter map that keys the list request. setCity and setTag emit by index into those flows,
 * and collectors started in init copy each label into paramsState only when it differs.
 * applyParams loads page 1 and replaces the list, while refreshDataNext appends the next page
 * using the current params. Both honour the shared isFollowing flag and pendingParams, so a filter
 * change made during a load runs after it. Banners, cities and tags are exposed as LiveData.
 */
package com.prirovio.o147.module.alive.filter

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import alive.viewmodel.ApiResult
import alive.viewmodel.LiveFeedViewModel
import app.api.Api
import app.api.AppContextHolder
import com.prirovio.o147.module.alive.ALiveDataWrap
import com.prirovio.o147.module.home.bean.BannerBean
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class ALiveFilterViewModel : LiveFeedViewModel() {


    /**
     * Both selections start at index 0, the localized R.string.all entry.
     */
    private val cityState = MutableStateFlow(cities[0])
    private val tagState = MutableStateFlow(tags[0])
    /**
     * Starts empty, so the first city and tag emissions each add their key.
     */
    private val paramsState = MutableStateFlow(mapOf<String, String>())
    /**
     * Holds only the latest params requested during a load; newer calls overwrite older ones.
     */
    private var pendingParams: Map<String, String>? = null


    init {
        viewModelScope.launch {
            // A copy is emitted rather than mutating the map, because a StateFlow emits only
            // values unequal to the current one; the label check also skips the emit when the key
            // already matches.
            cityState.collect { lable ->
                val newP = paramsState.value.toMutableMap()
                if (!TextUtils.equals(newP["city"], lable)) {
                    newP["city"] = lable
                    paramsState.emit(newP)
                }
            }
        }
        viewModelScope.launch {
            tagState.collect { lable ->
                val newP = paramsState.value.toMutableMap()
                if (!TextUtils.equals(newP["tag"], lable)) {
                    newP["tag"] = lable
                    paramsState.emit(newP)
                }
            }
        }
    }

    override fun applyParams(params: Map<String, String>) {
        // isFollowing defers a second load while one is running; the latest params run once it
        // ends. It is cleared in finally, so a failed request does not block later loads.
        if (isFollowing) {
            pendingParams = params
            return
        }
        viewModelScope.launch {
            isFollowing = true
            resultState.emit(
                ApiResult.Loading(null, true)
            )
            try {
                val value: ALiveDataWrap? = withContext(Dispatchers.IO) {
                    Api.loadLives(1, params)
                }
                // The list is cleared only after the request returns, so on failure the previous
                // items remain.
                liveList.clear()
                page = value?.page
                liveList.addAll(value?.list ?: emptyList())
                onPositionChanged(1)
                resultState.emit(
                    ApiResult.Success(liveList.toList())
                )
            } catch (e: Exception) {
                resultState.emit(
                    ApiResult.Error(e.message ?: "empty error")
                )
            } finally {
                isFollowing = false
                // pendingParams is reset before the call, so applyParams sees isFollowing false
                // and nothing pending, and it starts a load instead of deferring again.
                pendingParams?.let {
                    pendingParams = null
                    applyParams(it)
                }
            }
        }
    }


    /**
     * Each call builds a new cold flow, so every returned LiveData makes its own request; catch
     * turns a failure into Error after Loading.
     */
    fun getBanners() = flow<ApiResult<BannerBean>> {
        emit(ApiResult.Loading(null, true))
        val data = Api.requestBanners("62")
        emit(ApiResult.Success(data))
    }.catch {
        emit(ApiResult.Error(it.message ?: "empty error"))
    }.asLiveData()


    companion object {

        // Index 0 is the localized all label, read when the companion initializes; 35 entries in
        // all, indexed by setCity.
        val cities = arrayOf(
            AppContextHolder.appContext.getString(R.string.all), "北京", "上海", "广东", "重庆", "浙江", "福建", "江苏",
            "四川", "天津", "山东", "甘肃", "广西", "贵州", "海南", "河北", "河南", "黑龙江", "湖北",
            "湖南", "安徽", "吉林", "江西", "辽宁", "宁夏", "青海", "山西", "陕西", "云南", "西藏",
            "内蒙古", "新疆", "香港", "澳门", "台湾"
        )

        // Same layout as cities: the all label, then three fixed tags indexed by setTag.
        val tags = listOf(AppContextHolder.appContext.getString(R.string.all), "限免", "VIP", "金币")
    }

    val cityStateFlow: MutableStateFlow<String>
        get() = cityState

    fun getCitys() = flow {
        emit(cities.toList())
    }.asLiveData()

    val paramsStateFlow: MutableStateFlow<Map<String, String>>
        get() = paramsState

    fun getTags() = flow {
        emit(tags)
    }.asLiveData()

    val tagStateFlow: MutableStateFlow<String>
        get() = tagState

    /**
     * 加载更多数据
     */
    override fun refreshDataNext() {
        // Nothing to continue until a load has set page. At currentPage 2 of totalPage 3, page 3
        // is requested; at 3 of 3 it returns.
        val page = page ?: return
        if (isFollowing) return
        if (page.currentPage >= page.totalPage) return

        // Params are read before launching, so the append uses the filter current at call time.
        val params = paramsState.value
        viewModelScope.launch {
            isFollowing = true
            resultState.emit(
                ApiResult.Loading(liveList, true)
            )
            try {
                val value = withContext(Dispatchers.IO) {
                    Api.loadLives(page.currentPage + 1, params)
                }
                // On failure page keeps its value, so the same next page can be requested again.
                this@ALiveFilterViewModel.page = value?.page
                liveList.addAll(value?.list ?: emptyList())
                resultState.emit(
                    ApiResult.Success(liveList.toList())
                )
            } catch (e: Exception) {
                resultState.emit(
                    ApiResult.Error(e.message ?: "empty error")
                )
            } finally {
                isFollowing = false
                pendingParams?.let {
                    pendingParams = null
                    applyParams(it)
                }
            }
        }
    }


    fun setCity(index: Int) {
        viewModelScope.launch {
            // runCatching swallows an out-of-range index, so setCity(99) leaves the selection
            // unchanged.
            runCatching {
                cityState.emit(cities[index])
            }
        }
    }

    fun setTag(index: Int) {
        viewModelScope.launch {
            runCatching {
                tagState.emit(tags[index])
            }
        }
    }
}
