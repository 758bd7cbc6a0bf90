/*
 * Event bus held in a ViewModel that routes values by event name. Each name lazily gets two
 * SharedFlows: a plain one and a sticky one that replays its latest value. postEvent emits every
 * value into both flows after a delay. observeEvent collects one of them through
 * launchWhenStateAtLeast with minState, and subscribe collects in the caller's coroutine. Neither
 * path passes a failing cast or a callback exception on to the caller.
 */
package app.bus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.viewmodel.launchWhenStateAtLeast
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class EventBus : ViewModel() {
    /**
     * Keyed by event name; a flow is created on first use by either posting or observing, and
     * nothing here removes it.
     */
    private val channels = HashMap<String, MutableSharedFlow<Any>>()
    private val stickyChannels = HashMap<String, MutableSharedFlow<Any>>()

    // Sticky channels replay the latest event to new collectors.
    private fun channel(key: String, sticky: Boolean): MutableSharedFlow<Any> {
        val map = if (sticky) stickyChannels else channels
        // getOrPut makes a poster and an observer of the same name share one flow, and the
        // unbounded extra buffer keeps emit from suspending on slow collectors.
        return map.getOrPut(key) {
            MutableSharedFlow(
                replay = if (sticky) 1 else 0,
                extraBufferCapacity = Int.MAX_VALUE
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Any?.deliverTo(onReceived: (T) -> Unit) {
        try {
            // The cast and the callback sit inside the same try, so an exception from either is
            // swallowed.
            onReceived(this as T)
        } catch (_: Exception) {
        }
    }

    fun <T : Any> observeEvent(
        lifecycleOwner: LifecycleOwner,
        eventName: String,
        minState: Lifecycle.State,
        dispatcher: CoroutineDispatcher,
        sticky: Boolean,
        onReceived: (T) -> Unit
    ) {
        lifecycleOwner.launchWhenStateAtLeast(minState) {
            channel(eventName, sticky).collect { value ->
                launch(dispatcher) { value.deliverTo(onReceived) }
            }
        }
    }

    /**
     * Collects eventName until the calling coroutine is cancelled, handing each value to
     * onReceived; values of another type are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> subscribe(eventName: String, sticky: Boolean, onReceived: (T) -> Unit) {
        channel(eventName, sticky).collect { value ->
            try {
                onReceived(value as T)
            } catch (_: Exception) {
            }
        }
    }

    fun postEvent(eventName: String, value: Any, delayMillis: Long) {
        // Posting to both flows lets a sticky observer that starts later still receive the last
        // value, while a plain observer only sees values emitted after it starts collecting.
        val targets = listOf(channel(eventName, false), channel(eventName, true))
        targets.forEach { flow ->
            viewModelScope.launch {
                // The delay runs in viewModelScope, so clearing the ViewModel before it elapses
                // cancels the emit.
                delay(delayMillis)
                flow.emit(value)
            }
        }
    }

}
