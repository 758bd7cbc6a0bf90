/*
 * Holds live-room state for the UI as three state flows: room messages, the gift list and a
 * refresh signal for the follow page. Config and gifts come from Api, and on any exception each
 * load waits 3 seconds and calls itself again. The loaded config feeds a loop that keeps emitting
 * its enabled entries by chance for as long as the config list is non-empty. sendMessage emits the
 * user's own text, and chunkGifts splits the current gift list into pages of 8.
 */
package alive.viewmodel

import androidx.lifecycle.viewModelScope
import app.api.Api
import app.api.BaseKViewModel
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.NetworkUtils
import com.prirovio.o147.module.alive.ALiveGift
import com.prirovio.o147.module.alive.ALiveMessage
import com.prirovio.o147.module.alive.AliveMessageConfigWrap
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AliveViewModel : BaseKViewModel() {

    /**
     * A StateFlow keeps only the latest value, so a slow collector can miss messages emitted close
     * together.
     */
    val messageFlow = MutableStateFlow<ALiveMessage?>(null)
    val giftsFlow = MutableStateFlow<List<ALiveGift>?>(null)
    // 通知关注页去刷新
    val refreshFlow = MutableStateFlow<String?>(null)

    fun loadALiveConfig() {
        viewModelScope.launch {
            try {
                val wrap = Api.loadLiveConfig()
                generateMessages(wrap)
            } catch (e: Exception) {
                // Each retry launches a new coroutine, so retries go on until a load succeeds or
                // viewModelScope is cancelled.
                delay(3000)
                loadALiveConfig()
            }
        }
    }

    fun loadAliveGifts() {
        viewModelScope.launch {
            try {
                val wrap = Api.loadLiveGifts()
                val gifts = wrap?.items ?: emptyList()
                giftsFlow.emit(gifts)
            } catch (e: Exception) {
                delay(3000)
                loadAliveGifts()
            }
        }
    }

    fun sendMessage(message: String) {
        if (NetworkUtils.isConnected()) {
            viewModelScope.launch {
                // The message is only emitted locally after this short wait.
                delay(500)
                messageFlow.emit(
                    ALiveMessage(ALiveMessage.userMessageType(), message, "", "")
                )
            }
        } else ToastUtils2.show("网络链接失败")
    }

    fun tellFollowPageRefresh(message: String?) {
        viewModelScope.launch {
            refreshFlow.emit(message)
        }
    }

    private fun generateMessages(wrap: AliveMessageConfigWrap?) {
        viewModelScope.launch {
            delay(2000)
            var messages = wrap?.list?.toMutableList()
            while (!messages.isNullOrEmpty()) {
                for (it in messages) {
                    if (it.status == 1) {
                        // The range is inclusive, so it has 101 values. With activePercent 30,
                        // values 0 to 30 hit, which is 31 chances in 101.
                        val per = (0..100).random()
                        // 命中概率
                        if (per <= it.activePercent) {
                            //广播一条消息
                            val msg = ALiveMessage(
                                it.type,
                                it.content,
                                it.redirectName,
                                it.redirectLink
                            )
                            messageFlow.emit(msg)
                            // 每条消息之间间隔 1 - 3 秒
                            delay((1000L..3000L).random())
                        }
                    }
                }
                // 代发完成，间隔 2 秒发下轮
                delay(2000)
                // This re-reads the same wrap, so a null or empty list ends the loop and anything
                // else repeats it forever.
                messages = wrap?.list?.toMutableList()
            }
        }
    }

    fun chunkGifts(): MutableList<MutableList<ALiveGift>> {
        // If no gifts have loaded yet, the result is an empty list.
        val gifts = giftsFlow.value ?: emptyList()
        val list = mutableListOf<MutableList<ALiveGift>>()
        var tempList = mutableListOf<ALiveGift>()
        // Groups of 8, the last one holding the rest. For example, 19 gifts give groups of 8, 8
        // and 3.
        gifts.forEach {
            tempList.add(it)
            if (tempList.size == 8) {
                // A copy is stored and tempList is replaced, so finished groups are not changed by
                // later adds.
                list.add(tempList.toMutableList())
                tempList = mutableListOf()
            }
        }
        if (tempList.isNotEmpty()) list.add(tempList)
        return list
    }



}
