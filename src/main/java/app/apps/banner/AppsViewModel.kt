/*
 * Loads the apps screen in one coroutine: it fetches the banner data, then the app list, and
 * publishes each through its own ResultLiveData, while the apps loading flag covers the whole
 * sequence.
 */
package app.apps.banner

import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import com.prirovio.o147.module.home.bean.BannerBean
import com.prirovio.o147.module.simple.apps.App
import kotlinx.coroutines.launch

class AppsViewModel : BaseKViewModel() {

    val apps = ResultLiveData<List<App>>()
    val banners = ResultLiveData<List<BannerBean>>()

    fun loadAppDatas() {
        viewModelScope.launch {
            apps.postLoading(true)
            try {
                val bannersInfo = Api.requestBanners("61")
                // A null banner response posts nothing. A banner failure skips the app request and
                // is reported on apps, not on banners.
                bannersInfo?.also { banners.post(listOf(it), null) }
                apps.post(Api.requestApps(), null)
            } catch (e: Throwable) {
                apps.post(null, e)
            } finally {
                apps.postLoading(false)
            }
        }
    }

}
