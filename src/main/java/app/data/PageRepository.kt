/*
 * Serializes region pages to JSON and fetches refreshed region data, exposing a single ApiResponse
 * through LiveData.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.api.Api
import app.net.ApiResponse
import com.blankj.utilcode.util.GsonUtils
import com.prirovio.o147.base.fragment.RegionRefreshDatas

object PageRepository {
    fun toPageJson(map: ArrayMap<String, RegionPage>): String {
        // Only the map's values are serialized, so the keys are dropped and the result is a JSON
        // array.
        return GsonUtils.toJson(map.values)
    }

    fun loadRefresh(pageJson: String): LiveData<ApiResponse<RegionRefreshDatas>> {
        return liveData {
            // A thrown exception becomes a response with code -1 and the exception's message, or
            // "empty" when that is null, so observers check code rather than catching.
            val response = try {
                Api.loadRegions(pageJson)
            } catch (e: Exception) {
                ApiResponse<RegionRefreshDatas>().also {
                    it.code = -1
                    it.message = e.message ?: "empty"
                }
            }
            emit(response)
        }
    }
}
