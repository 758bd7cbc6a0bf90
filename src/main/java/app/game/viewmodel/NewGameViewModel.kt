/*
 * Loads a game URL into urlData through launchApi; apply records the arrival time while passing
 * the URL through unchanged.
 */
package app.game.viewmodel

import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.TimeUtils2

class NewGameViewModel : BaseKViewModel() {
    val urlData = ResultLiveData<String>()
    private var loadTime = 0L

    fun loadUrlNew() {
        launchApi(urlData) {
            Api.requestGameUrl(2).apply {
                loadTime = TimeUtils2.currentTimeMillis()
            }
        }
    }
}
