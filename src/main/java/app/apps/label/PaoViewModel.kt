/*
 * Holds the state of a filtered, paged list screen: banner, title, tag group, province and city
 * choices, and the accumulated result list. A StateFlow of filter maps, debounced by 200 ms,
 * drives reloads: its initial empty map triggers the full loadData, and any other map triggers
 * executeLoadForFilter. The selection methods only change the current choices, so
 * loadDataForFilter must be called afterwards to reload. Full and filtered loads bump a version
 * counter and restart at page 1. loadNextPage appends a page only if no reset happened while it
 * was loading.
 */
package app.apps.label

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.toPair
import com.prirovio.o147.module.home.bean.BannerBean
import com.prirovio.o147.module.simple.pao.Pao
import com.prirovio.o147.module.simple.pao.PaoTag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class PaoViewModel : BaseKViewModel() {

    private val bannerData = MutableLiveData<BannerBean>()
    val banner: LiveData<BannerBean> = bannerData

    private val _title = MutableLiveData<String>()
    val title: LiveData<String>
        get() = _title

    private val _tagGroup = MutableLiveData<TagRegion>()
    val tagGroup: LiveData<TagRegion>
        get() = _tagGroup

    private val _selectedTag = MutableLiveData<PaoTag>()
    val selectedTag: LiveData<PaoTag>
        get() = _selectedTag

    private val _provinces = MutableLiveData<List<String>>()
    val provinces: LiveData<List<String>>
        get() = _provinces

    private val _selectedProvince = MutableLiveData<String>()
    val province: LiveData<String>
        get() = _selectedProvince

    private val _cities = MutableLiveData<List<String>>()
    val cities: LiveData<List<String>>
        get() = _cities

    private val _selectedCity = MutableLiveData<String>()
    val selectedCity: LiveData<String>
        get() = _selectedCity

    /**
     * The one accumulated list that every load posts: full and filtered loads clear and refill it,
     * while loadNextPage appends to it.
     */
    private val paoList = arrayListOf<Pair<Pao, Pao>>()
    private var pageIndex = 1
    private val _filterFlow = MutableStateFlow<Map<String, String>>(emptyMap())
    private var isLoadingMore = false
    /**
     * Generation counter that loadNextPage snapshots, so it can drop pages fetched before a reset.
     */
    private var listVersion = 0

    val resultState = ResultLiveData<List<Pair<Pao, Pao>>>()

    init {
        // An empty filter loads the full page, anything else reloads with the filter
        viewModelScope.launch {
            // A StateFlow ignores a value equal to its current one, so emitting the same filter
            // map twice does not reload.
            filterFlow.debounce(200).collect {
                if (it.isEmpty()) {
                    loadData()
                } else {
                    executeLoadForFilter()
                }
            }
        }
    }

    private var isEndReached = false
    fun executeLoadForFilter() {
        isEndReached = false
        // Increments the version so that a next-page request already in flight discards its result
        // instead of appending to the new list.
        listVersion++
        viewModelScope.launch {
            try {
                var p = _selectedProvince.value ?: ""
                var c = _selectedCity.value ?: ""
                var t = _selectedTag.value?.id ?: ""
                pageIndex = 1
                // "全部" and tag "-1" stand for no filter
                if (TextUtils.equals(p, "全部"))
                    p = ""
                if (TextUtils.equals(c, "全部"))
                    c = ""
                if (TextUtils.equals(t, "-1"))
                    t = ""
                // On success the list is replaced, not extended, and the page index stays at 1 for
                // the next loadNextPage.
                val paoData = Api.loadPaoList(p, c, t, pageIndex)
                val list = paoData?.girls ?: emptyList()
                paoList.clear()
                paoList.addAll(list.toPair())
                resultState.post(paoList, null)
            } catch (e: Exception) {
                resultState.post(null, e)
            } finally {
                resultState.postLoading(false)
            }
        }

    }

    fun loadData() {
        isEndReached = false
        listVersion++
        pageIndex = 1
        viewModelScope.launch {
            try {
                resultState.postLoading(true)
                // The three requests run one after another, and nothing is posted until all of
                // them return, so any failure posts only the error.
                val pao = Api.requestPaoAlert()
                // The title is every alert's info concatenated with no separator, for example "ab"
                // and "cd" become "abcd".
                val info = pao.joinToString(separator = "") { it.info }
                val banner = Api.requestBanners("62")
                val paoData = Api.loadPaoList()
                bannerData.postValue(banner)
                _provinces.postValue(filters)
                val tags = paoData?.tags ?: emptyList()
                // Puts the all-tags entry first, so tag index 0 means no tag filter; an empty tag
                // list leaves the previous group unchanged.
                if (tags.isNotEmpty()) {
                    val newList = ArrayList<PaoTag>()
                    newList.add(PaoTag.getAll())
                    newList.addAll(tags)
                    _tagGroup.postValue(TagRegion(newList))
                }
                _title.postValue(info)
                val list = paoData?.girls ?: emptyList()
                paoList.clear()
                paoList.addAll(list.toPair())
                resultState.post(paoList, null)
            } catch (e: Exception) {
                resultState.post(null, e)
            } finally {
                resultState.postLoading(false)
            }
        }
    }

    fun loadDataForFilter() {
        viewModelScope.launch {
            var p = _selectedProvince.value ?: ""
            var c = _selectedCity.value ?: ""
            var t = _selectedTag.value?.id ?: ""
            if (TextUtils.equals(p, "全部"))
                p = ""
            if (TextUtils.equals(c, "全部"))
                c = ""
            if (TextUtils.equals(t, "-1"))
                t = ""
            // Only emits the normalized choices; the actual request is made later by the collector
            // in init.
            filterFlow.emit(mapOf("p" to p, "c" to c, t to t))
        }
    }

    fun loadNextPage() {
        // Guards against overlapping page requests and against paging past a short final page.
        if (isLoadingMore || isEndReached)
            return
        isLoadingMore = true
        val version = listVersion
        viewModelScope.launch {
            try {
                var p = _selectedProvince.value ?: ""
                var c = _selectedCity.value ?: ""
                var t = _selectedTag.value?.id ?: ""
                if (TextUtils.equals(p, "全部"))
                    p = ""
                if (TextUtils.equals(c, "全部"))
                    c = ""
                if (TextUtils.equals(t, "-1"))
                    t = ""
                // Requests the page after the last loaded one, but pageIndex only advances after a
                // successful append, so a failure retries the same page next time.
                val paoData = Api.loadPaoList(p, c, t, pageIndex + 1)
                // The list was reset while this page was loading, so this page no longer belongs to it.
                if (version != listVersion)
                    return@launch
                val list = paoData?.girls ?: emptyList()
                // A short page means there is nothing more to load
                if (list.size < 10)
                    isEndReached = true
                paoList.addAll(list.toPair())
                resultState.post(paoList, null)
                pageIndex += 1
            } catch (e: Exception) {
                resultState.post(null, e)
            } finally {
                // Runs even after the early return above, and keeps further page requests blocked
                // for another 100 ms after each result.
                delay(100)
                isLoadingMore = false
            }
        }
    }

    fun selectCity(index: Int) {
        // An index outside the city list throws, while a missing list leaves the current selection
        // unchanged.
        val c = _cities.value?.get(index)
        c?.also { _selectedCity.value = it }
    }

    fun selectProvince(index: Int) {
        val p = _provinces.value?.get(index) ?: return
        // Reselecting the current province returns early, so the chosen city is kept.
        if (TextUtils.equals(p, _selectedProvince.value))
            return
        _selectedProvince.value = p
        val list = RegionData.cities(p)
        // Switching province resets the city to the first one listed, or to null when the province
        // has no cities. Setting value directly requires the main thread.
        _selectedCity.value = if (list.isEmpty()) null else list[0]
        _cities.postValue(list)
    }

    fun selectTag(index: Int) {
        val tag = _tagGroup.value?.tags?.get(index) ?: return
        // Only updates the choice; no reload happens until loadDataForFilter is called.
        _selectedTag.value = tag
    }

    val filterFlow: MutableStateFlow<Map<String, String>>
        get() = _filterFlow

    companion object {
        /**
         * Built once, when the companion object is first initialized, and returned as the same
         * list on every read.
         */
        private val defaultFilters = RegionData.provinces().toList()
        val filters: List<String>
            get() = defaultFilters
    }
}
