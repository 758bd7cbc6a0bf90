/*
 * Holds the state of one pao detail screen. updatePaoId stores the id and triggers refreshData,
 * which loads the info into paoLiveData and the photo URLs into photosLive. requestFav and
 * requestPay then act on the loaded Pao: they change it in place and repost it, and their outcome
 * and loading state go to loadingLive.
 */
package pao.detail

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.api.ResultLiveData
import com.prirovio.o147.module.simple.pao.Pao
import kotlinx.coroutines.launch

class PaoDetailViewModel : BaseKViewModel() {

    /**
     * Empty until the info has loaded.
     */
    fun getCoverImg(): String = paoLiveData.data.value?.img ?: ""

    private var paoId: String = ""

    val paoLiveData = ResultLiveData<Pao>()
    val loadingLive = ResultLiveData<Boolean>()

    val photosLive = MutableLiveData<List<String>>()

    /**
     * Filled only on the first load that brings photos; later refreshes leave the list unchanged.
     */
    private val photos = mutableListOf<String>()

    //初始化操作在这个方法
    fun updatePaoId(id: String) {
        paoId = id
        refreshData()
    }

    fun refreshData() {
        if (TextUtils.isEmpty(paoId)) {
            return
        }
        viewModelScope.launch {
            paoLiveData.postLoading(true)
            try {
                val paoInfo = Api.requestPaoInfo(paoId)
                paoLiveData.post(paoInfo?.info, null)
                if (photos.isEmpty()) {
                    photos.addAll(paoInfo?.photos?.map {
                        return@map it.url
                    } ?: listOf())
                    photosLive.value = photos
                }
            } catch (e: Exception) {
                paoLiveData.post(null, e)
            } finally {
                paoLiveData.postLoading(false)
            }
        }
    }

    fun requestFav() {
        // Does nothing before the info has loaded.
        val pao = paoLiveData.data.value ?: return
        val paoId = pao.girlsId
        viewModelScope.launch {
            val originFav = pao.isFav
            val reqFav = !originFav
            try {
                // Sends "2" when the pao is already a favourite and "1" otherwise.
                Api.doFavPao(paoId, if (originFav) "2" else "1")
                loadingLive.post(true, null)
                pao.fav = if (reqFav) "1" else "0"
                // The count moves by one and never drops below zero. For example, unfavouriting at
                // 0 gives -1, so favorite stays 0.
                val favCount = pao.favorite + if (reqFav) 1 else -1
                if (favCount >= 0) {
                    pao.favorite = favCount
                }
                paoLiveData.post(pao, null)
            } catch (e: Exception) {
                loadingLive.post(null, e)
            } finally {
                loadingLive.postLoading(false)
            }
        }
    }

    fun requestPay(pao: Pao) {
        viewModelScope.launch {
            loadingLive.postLoading(true)
            try {
                Api.requestUnlock(pao.girlsId)
                loadingLive.post(true, null)
                pao.markBought()
                paoLiveData.post(pao, null)
                // Runs only after the unlock request has succeeded and the updated pao has been
                // reposted.
                AppContextHolder.instance().onPaySuccess()
            } catch (e: Exception) {
                loadingLive.post(null, e)
            } finally {
                loadingLive.postLoading(false)
            }
        }
    }
}
