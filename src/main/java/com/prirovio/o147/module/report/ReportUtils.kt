/*
 * Buffers ad tracking events in memory and uploads them in batches on a background IO coroutine
 * scope. Events enter through track; a click uploads at once, while other events wait until more
 * than twenty are buffered, checked on each add and by a loop started at object init every ten
 * minutes. report takes the buffer under a lock, splits it into click and non-click JSON arrays,
 * and retries the upload. flash forces an upload now.
 */
package com.prirovio.o147.module.report

import android.text.TextUtils
import androidx.annotation.Keep
import app.api.Api
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Keep
object ReportUtils {
    /**
     * 除了点击事件，缓存量达到x时，发送
     */
    private val CACHE_MAX = 20

    private val cache: MutableList<AdTrack> = ArrayList()

    private val trackScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        //定时10min检查一次，达到数量便发送
        trackScope.launch {
            for (i in 0 until Int.MAX_VALUE) {
                // The check is strict: with CACHE_MAX at 20, only 21 or more buffered events
                // trigger an upload.
                if (cache.size > CACHE_MAX) {
                    report()
                }
                delay(10 * 60 * 1000)
            }
        }
    }

    fun flash() {
        trackScope.launch {
            report()
        }
    }

    suspend fun report() {
        if (cache.isEmpty()) {
            return
        }
        // Copy and clear happen under the same lock that track uses, so each event lands in
        // exactly one batch.
        val copy = synchronized(cache) {
            val snapshot = cache.toList()
            cache.clear()
            snapshot
        }
        // If serialization fails, that list is sent as an empty JSON array.
        var clickStr = "[]"
        var showStr = "[]"
        try {
            val clickList = copy.filter {
                TextUtils.equals(it.trackType, "adclick")
            }
            clickStr = GsonUtils.toJson(clickList)
        } catch (e: Exception) {
        }

        try {
            val showList = copy.filter {
                !TextUtils.equals(it.trackType, "adclick")
            }
            showStr = GsonUtils.toJson(showList)
        } catch (e: Exception) {
        }
        //最多重试五次
        for (i in 0 until 5) {
            try {
                // A thrown exception counts as failure; after five failures, one second apart, the
                // batch is dropped.
                Api.reportAd(clickStr, showStr)
                break
            } catch (e: Exception) {
            }
            delay(1000)
        }
    }


    fun track(ad: AdTrack) {
        synchronized(cache) { cache.add(ad) }
        trackScope.launch {
            if (TextUtils.equals(ad.trackType, "adclick")) {
                report()
            } else if (cache.size > CACHE_MAX) {
                report()
            }
        }
    }

    fun track(ads: List<AdTrack>) {
        synchronized(cache) { cache.addAll(ads) }
        trackScope.launch {
            if (cache.size > CACHE_MAX) {
                report()
            }
        }
    }
}
