/*
 * Loads banner game data and a game URL into two observable results, each through the base
 * launchApi helper.
 */
package app.game.viewmodel

import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.TimeUtils2
import com.prirovio.o147.module.GameData

class NewGameNativeViewModel : BaseKViewModel() {
    val bannerData = ResultLiveData<GameData>()
    val urlData = ResultLiveData<String>()
    private var loadTime = 0L

    fun loadBanner() {
        launchApi(bannerData) {
            Api.requestGameData("210")
        }
    }

    fun loadUrlNew() {
        launchApi(urlData) {
            // apply passes the URL through unchanged after recording when it arrived.
            Api.requestGameUrl(2).apply {
                loadTime = TimeUtils2.currentTimeMillis()
            }
        }
    }
}
