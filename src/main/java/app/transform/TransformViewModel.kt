/*
 * Holds the network calls behind a transform screen: loading a game URL, refreshing a coin value
 * from a server whose base URL is given at call time, and submitting a transform request. Results
 * flow to the UI through ResultLiveData fields and the inherited mutableMessage. Two private
 * fields throttle refreshes and block overlapping transforms.
 */
package app.transform

import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.ApiService2
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.ToastUtils2
import app.net.ApiResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TransformViewModel : BaseKViewModel() {

    /**
     * True while a transform request is running; further requests are ignored until it finishes.
     */
    private var transforming = false
    /**
     * Time of the last successful refresh; failures leave it unchanged, so a failed refresh can be
     * retried at once.
     */
    private var lastRefreshTime = 0L

    val urlResult = ResultLiveData<String>()
    fun loadUrl(){ launchApi(urlResult) { Api.requestGameUrl(2) } }

    val loadingState = ResultLiveData<String>()
    fun refresh(url:String, id:String){ requestRefresh(url, id) }

    fun requestRefresh(url:String, id:String) {
        val currentTime = System.currentTimeMillis()
        // Refreshes within 10000 ms of the last success are dropped; for example, a call 9000 ms
        // after it sends nothing.
        if (currentTime - lastRefreshTime < 10000) {
            ToastUtils2.logDebug("刷新太频繁")
            return
        }
        viewModelScope.launch {
            try {
                loadingState.postLoading(true)
                // A new Retrofit instance is built for each call because the base URL comes from
                // the caller.
                val retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                val apiS2 = retrofit.create(ApiService2::class.java)
                // Calls the suspending fetchUserInfo and passes it this coroutine's continuation
                // directly.
                val result: ApiResponse<CoinListBean> = suspendCoroutineUninterceptedOrReturn { apiS2.fetchUserInfo(id, it) }
                // Takes the coin of the first list entry; an empty list throws, and the exception
                // is posted as an error.
                loadingState.post(result.data.list[0].coin, null)
                lastRefreshTime = System.currentTimeMillis()
            } catch (e: Exception) {
                loadingState.post(null, e)
            } finally {
                loadingState.postLoading(false)
            }
        }
    }

    val transformResult = ResultLiveData<Map<String,String>>()
    fun requestTransform(type: Int, source:String) {
        // Type 1 sends the source with a leading minus, type 2 sends it unchanged, and any other
        // type sends nothing.
        val param = when (type) {
            1 -> "-$source"
            2 -> source
            else -> return
        }
        if (transforming) return
        viewModelScope.launch {
            try {
                transforming = true
                // The server's msg, or an empty string, is posted as a message before the result
                // itself.
                val result = Api.requestTran(param) as Map<String,String>?
                mutableMessage.postValue(result?.get("msg")?: "")
                transformResult.post(result, null)
            } catch (e: Exception) {
                mutableMessage.postValue(e.message?: "")
            }finally {
                transforming = false
            }
        }
    }
}
