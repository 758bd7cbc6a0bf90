/*
 * Runs a network check in two stages and publishes each stage's text through its own
 * ResultLiveData. doCheckUrl pings the host once on the IO dispatcher, then starts five background
 * pings whose listener adds to the same StringBuilder and posts the report when stats or an error
 * arrive. The check's loading flag is cleared by that listener, or by the finally block if the
 * background pings never started. The init block calls doTrace each time that flag turns false.
 */
package app.netinfo

import androidx.lifecycle.viewModelScope
import com.prirovio.o147.module.login.AppException
import com.wandroid.traceroute.TraceRoute
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.ping.PingResult
import app.ping.PingStats
import app.ping.Pinger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NetWorkInfoViewModel : BaseKViewModel() {
    /**
     * Holds the ping report or its error, and its loading flag is what starts doTrace.
     */
    val checkResult = ResultLiveData<String>()
    val traceResult = ResultLiveData<String>()

    fun doCheckUrl() {
        val url = ""
        this@NetWorkInfoViewModel.viewModelScope.launch {
            checkResult.postLoading(true)
            // Set only after pingAsync returns without throwing. From then on the listener owns
            // clearing the loading flag, so finally must not clear it early.
            var pingsStarted = false
            try {
                withContext(Dispatchers.IO) {
                    val stringBuilder = StringBuilder()
                    // Single ping first to resolve the address and measure one round trip
                    val pinger = Pinger.forHost(url)
                    pinger.setTimeout(1000)
                    val result = pinger.pingNow()
                    // Formats one round trip to two decimals, so 12.345 becomes "12.35 ms".
                    stringBuilder.append("address：" + result.address.hostAddress + ", hostName: ${result.address.hostName} , timeTaken: ${
                        String.format(
                            "%.2f ms",
                            result.timeTaken
                        )
                    }" + " \n")
                    // Then five pings in the background; the listener posts the final report
                    val pinger1 = Pinger.forHost(url)
                    pinger1.setTimeout(1000)
                    pinger1.setTimes(5)
                    // The listener can fire after withContext has returned, so the shared
                    // StringBuilder keeps growing after the coroutine moves on. Each onResult adds
                    // one line.
                    pinger1.pingAsync(object : Pinger.PingListener {
                        override fun onError(e: Exception) {
                            stringBuilder.append("onError->" + e.message)
                            checkResult.post(stringBuilder.toString())
                            checkResult.postLoading(false)
                        }

                        override fun onResult(pingResult: PingResult) {
                            if (pingResult.reachable) {
                                stringBuilder.append("ping: ${String.format("%.2f ms", pingResult.timeTaken)}" + "\n")
                            } else {
                                stringBuilder.append("\n 不可达" + " ,")
                            }
                        }

                        // Closes the report with counts and timings, for example five pings, none
                        // lost, 10.00/12.00/14.00 ms. It then posts the text and ends loading.
                        override fun onStats(pingStats: PingStats) {
                            stringBuilder.append(
                                String.format(
                                    "pings: %d, Packets lost: %d  ",
                                    pingStats.noPings,
                                    pingStats.packetsLost
                                )
                            )
                            stringBuilder.append(
                                String.format(
                                    "\nMin/Avg/Max : %.2f/%.2f/%.2f ms . ",
                                    pingStats.minTimeTaken,
                                    pingStats.averageTimeTaken,
                                    pingStats.maxTimeTaken
                                )
                            )
                            checkResult.post(stringBuilder.toString())
                            checkResult.postLoading(false)
                        }
                    })
                    pingsStarted = true
                }
            } catch (e: Exception) {
                // Failures from the single ping or from starting the async pings are posted with a
                // null value.
                checkResult.post(null, e)
            } finally {
                if (!pingsStarted) {
                    checkResult.postLoading(false)
                }
            }
        }
    }

    fun doTrace() {
        viewModelScope.launch {
            traceResult.postLoading(true)
            try {
                val url: String? = ""
                if (url == null) {
                    throw AppException(-1, "url is empty to trace")
                }
                // TraceRoute runs off the main thread, and its result is posted as toString text.
                var result = withContext(Dispatchers.IO) {
                    TraceRoute.traceRoute(url)
                }
                traceResult.post(result.toString())
            } catch (e: Exception) {
                traceResult.post(null, e)
            } finally {
                traceResult.postLoading(false)
            }
        }
    }

    init {
        // Start the trace once the check has stopped loading
        checkResult.loading.observeForever {
            // This also fires after an error, so every finished check is followed by a trace.
            if (it == false) {
                doTrace()
            }
        }
    }
}
