/*
 * Holds the Mine screen's button config in mineBtns and exposes its bigBtns, smallBtns and
 * verticalBtns as the mapped LiveData topBtns, middleBtns and allBtns. Creating the view model
 * reports online status. loadMineBtn fetches the config only while no vertical buttons are loaded.
 */
package app.mine.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.graphics.AppLogger
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.ConfigBtns
import kotlinx.coroutines.launch

/**
 * 我的
 */
class MineViewModel : BaseKViewModel() {
    val mineBtns = ResultLiveData<ConfigBtns>()
    // 顶部
    val topBtns: LiveData<List<ConfigBtn>> = Transformations.map(mineBtns.data) {
        it.bigBtns
    }
    // 中间部分
    val middleBtns: LiveData<List<ConfigBtn>> = Transformations.map(mineBtns.data) {
        it.smallBtns
    }
    val allBtns: LiveData<List<ConfigBtn>> = Transformations.map(mineBtns.data) {
        it.verticalBtns
    }

    init {
        reportOnline()
    }

    /**
     * 上报在线
     */
    fun reportOnline() {
        viewModelScope.launch {
            // If markOnline throws, reportOnlineState is skipped; a failure in either call is only
            // logged.
            runCatching {
                Api.markOnline()
                AppContextHolder.viewModel.reportOnlineState()
            }.onFailure {
                AppLogger.logDebug("reportOnline is fail")
            }
        }
    }

    /**
     * Reloads the user info after it changed or a video was bought.
     */
    fun refreshData() {
        AppContextHolder.viewModel.refreshUserInfo()
    }

    /**
     * 加载我的btn
     */
    fun loadMineBtn() {
        viewModelScope.launch {
            // Null data or an empty verticalBtns list triggers a fetch, so a config that already
            // has vertical buttons is not requested again.
            if (mineBtns.data.value?.verticalBtns.isNullOrEmpty()) {
                launchApi(mineBtns) {
                    Api.loadMineBtn()
                }
            }
        }
    }
}
