/*
 * Runs one live-room player: it reacts to the player's network and event callbacks, keeps per-room
 * speed samples, and publishes results through MutableStateFlows that views observe. doWatchLive
 * emits the current room and starts a heartbeat loop that polls Api.watchLive, while refreshLive
 * reloads the room and pushes it to playLiveFlow and to the parent list. Most calls resolve the
 * room through getLiveAt(), so currentIndex must first be set to a valid position in
 * parentViewModel.liveList. Gifts go from selectedGiftFlow through a purchase to giftPlayFlow.
 */
package app.alive.message.adapter

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.AppContextHolder
import app.api.BaseKViewModel
import app.graphics.AppLogger
import app.graphics.ToastUtils2
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.ALiveGift
import com.prirovio.o147.module.alive.ALiveMessageWrap
import com.shu3743.way374317ac.lubei.R
import com.tencent.rtmp.ITXLivePlayListener
import alive.viewmodel.LiveFeedViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** 直播间播放 */
class LivePlaysViewModel(val parentViewModel: LiveFeedViewModel, val payThreshold: Long, val trialThreshold: Long) : BaseKViewModel(), ITXLivePlayListener{
    val messageFlow = MutableStateFlow<ALiveMessageWrap?>(null)

    val selectedGiftFlow = MutableStateFlow<ALiveGift?>(null)
    val selectedGift get() = selectedGiftFlow.value
    /**
     * Emitting null tells observers of giftPlayFlow that no gift should be playing.
     */
    fun cleanGiftPlayer() {
        viewModelScope.launch { this@LivePlaysViewModel.giftPlayFlow.emit(null) }
    }
    val giftPlayFlow = MutableStateFlow<ALiveGift?>(null)

    /**
     * Holds the latest refresh so that a new refreshLive cancels the older one before it can emit
     * outdated data.
     */
    private var refreshJob: Job? = null
    /** 每个直播间的网速采样次数*/
    private val sampleCounts: MutableMap<String, Long> = LinkedHashMap()
    /** 每个直播间的网速累计*/
    private val speedSums: MutableMap<String, Long> = LinkedHashMap()
    /**
     * -1 is not a list position, so calls using the default getLiveAt() argument need this set
     * first.
     */
    var currentIndex = -1

    /** 当前播放的直播*/
    fun getLiveAt(index: Int = currentIndex): ALiveData = parentViewModel.liveList[index]
    /**
     * The parent gets the position from currentIndex, not from looking up the data.
     */
    fun sendLiveToParent(data: ALiveData) {
        parentViewModel.toggleFollow(data, currentIndex)
    }

    /** 刷新得到的直播数据*/
    val playLiveFlow = MutableStateFlow<ALiveData?>(null)
    /** 播放直播数据*/
    fun doWatchLive() {
        viewModelScope.launch {
            val liveData = getLiveAt()
            requestIds.add(liveData.id)
            // The known room data is emitted first, so observers have a room before the first
            // heartbeat response arrives.
            heartbeatLiveFlow.emit(liveData)
            sendHeartbeat(liveData.id)
        }
    }

    /** 心跳直播数据*/
    val heartbeatLiveFlow = MutableStateFlow<ALiveData?>(null)
    private val requestIds = linkedSetOf<String>()

    /** 更新直播当前直播间数据*/
    fun refreshLive() {
        // Captured before launching, so updateItem writes to the position that was current when
        // the refresh started, even if currentIndex changes while loading.
        val index = currentIndex
        refreshJob?.cancel()
        val liveData = getLiveAt()
        refreshJob = viewModelScope.launch {
            try {
                // A null response ends the refresh without emitting anything.
                val res = Api.loadLive(liveData.id) ?: return@launch
                playLiveFlow.emit(res)
                parentViewModel.updateItem(res, index)
            } catch (e: Exception) {
                // The cancellation caused by the next refreshLive is ignored; other failures
                // publish their message through mutableMessage.
                if (e is CancellationException) return@launch
                mutableMessage.value = e.message
            }
        }
    }

    /** 播放状态（离线/收费/免费）*/
    val speedStateFlow = MutableStateFlow(LiveType(0))
    private var heartbeatJob: Job? = null

    /** 观看直播时的心跳包*/
    fun sendHeartbeat(sid: String) {
        // Cancelling the previous loop keeps a single heartbeat running at a time.
        heartbeatJob?.cancel()
        var retryCount = 0
        heartbeatJob = viewModelScope.launch {
            // Loops until the job is cancelled by sendHeartbeat, cancelHeartbeat or the end of
            // viewModelScope.
            while (true) {
                try {
                    val res = Api.watchLive(sid)
                    if (res != null) {
                        heartbeatLiveFlow.emit(res.data)
                        AppContextHolder.getViewModel().updateUserItem(res.userInfo)
                    }
                    // Only a successful call restores the fast one-second retries.
                    retryCount = 0
                } catch (e: Exception) {
                    // 失败时每秒重试，最多10次，之后清空心跳数据
                    if (retryCount < 10) {
                        retryCount++
                        AppLogger.logDebug("${e.message}")
                        delay(1000L)
                        continue
                    }
                    // retryCount is not reset here, so later failures skip the quick retries. For
                    // example, after eleven failures in a row the flow is cleared, and the next
                    // failure clears it again after the 60-second wait.
                    ToastUtils2.instance.showToast("")
                    heartbeatLiveFlow.emit(null)
                }
                delay(60_000L)
            }
        }
    }

    fun setSelectGift(view: View) {
        // Throws if the adapter did not set these tags with these types.
        val selectedGift = view.getTag(R.id.adapter_tag) as ALiveGift
        val position = view.getTag(R.id.adapter_tag_position) as Int
        viewModelScope.launch { selectedGiftFlow.emit(selectedGift) }
    }

    fun startPlayGift() {
        viewModelScope.launch {
            // With no gift selected, nothing is bought or played.
            val selectedGift = selectedGiftFlow.value ?: return@launch

            val ps = getLiveAt().id
            try{
                // A null purchase result skips the user update, but the gift still plays.
                Api.buyLiveGift(selectedGift.id, ps)?.also {
                    AppContextHolder.getViewModel().updateUserItem(it.userInfo)
                }
                giftPlayFlow.emit(selectedGiftFlow.value)
            }catch (e: Exception){
                ToastUtils2.instance.showToast("${e.message}")
            }
        }
    }

    override fun onNetStatus(bundle: Bundle?) {
        bundle?.apply {
            val serverIp = getString("SERVER_IP")
            // A missing server IP, or the literal text "null", counts as offline.
            if (serverIp == null || TextUtils.equals(serverIp, "null")) {
                viewModelScope.launch { speedStateFlow.emit(LiveType.Factory.offline()) }
            } else {
                val speed = getInt("NET_SPEED")
                // Speeds of 10 or less are not sampled.
                if (speed > 10) {
                    addNetSpeed(currentIndex, speed.toLong())
                }
            }
        }
    }

    override fun onPlayEvent(event: Int, param: Bundle?) {
        // 其他事件只在超时错误时视为离线
        if (event != 2006 && event != -2301) {
            val msg = param?.getString("") ?: ""
            if (!msg.contains("errInfo:java.net.SocketTimeoutException: timeout")) {
                // Returning here leaves speedStateFlow unchanged.
                return
            }
        }
        viewModelScope.launch { speedStateFlow.emit(LiveType.Factory.offline()) }
    }

    fun addNetSpeed(index: Int, speed: Long) {
        viewModelScope.launch {
            val currentLive = getLiveAt()
            // Totals are keyed by room id, so each room keeps its own samples across room
            // switches.
            speedSums[currentLive.id] = (speedSums[currentLive.id] ?: 0L) + speed
            sampleCounts[currentLive.id] = (sampleCounts[currentLive.id] ?: 0L) + 1
            val sid = heartbeatLiveFlow.value?.id
            // The value compared below is the number of samples from getSampleCount. After three
            // samples of 50, it is 3.
            val averageSpeed = getSampleCount(currentLive.id)

            // Paid rooms become vip only above payThreshold and when the heartbeat room differs
            // from this one; otherwise they are free.
            if (currentLive.isLivePay == 1) {
                if (averageSpeed > payThreshold && !TextUtils.equals(sid, currentLive.id)) {
                    speedStateFlow.emit(LiveType.Factory.vip())
                } else {
                    speedStateFlow.emit(LiveType.Factory.free())
                }
            } else if (currentLive.isLivePay == 2 && !UserInfo.getInstance().isVip) {
                if (averageSpeed > trialThreshold) {
                    speedStateFlow.emit(LiveType.Factory.pay())
                } else {
                    speedStateFlow.emit(LiveType.Factory.free())
                }
            }
        }
    }

    /**
     * Rooms that have never been sampled give 0.
     */
    fun getSampleCount(sid: String): Long = sampleCounts[sid] ?: 0L

    fun cancelHeartbeat() {
        viewModelScope.launch { heartbeatLiveFlow.emit(null) }
        // Cancelling the loop stops any later response from refilling the flow after it has been
        // cleared.
        heartbeatJob?.cancel()
    }
}
