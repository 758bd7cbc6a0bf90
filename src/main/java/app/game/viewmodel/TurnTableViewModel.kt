/*
 * Sends turn requests with a chosen count, blocks overlapping requests, and fires a log report
 * whose failures are dropped.
 */
package app.game.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.ToastUtils2
import com.prirovio.o147.module.game.TurnOpenResultWrap
import kotlinx.coroutines.launch

class TurnTableViewModel : BaseKViewModel() {
    val turnResult = ResultLiveData<TurnOpenResultWrap>()
    private var turnCount = 1

    fun loadTurn() {
        // While a request is in flight, a toast is shown and no second request starts.
        if (turnResult.loading.value == true) {
            ToastUtils2.show("正在抽奖")
            return
        }
        launchApi(turnResult) {
            Api.requestTurn(turnCount)
        }
    }

    fun setTurnCount(count: Int) {
        // Counts outside 1 to 2 are ignored, keeping the previous value.
        if (count in 1..2) {
            turnCount = count
        }
    }

    fun giveUp(id:String){
        viewModelScope.launch {
            try {
                Api.reportLog(id)
            }catch (e:Exception){
                // failures are ignored
            }
        }
    }
}
