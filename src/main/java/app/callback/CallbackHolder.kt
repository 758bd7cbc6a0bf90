/*
 * Holds two replaceable callbacks that default to no-ops; snapshot packages the current pair into
 * a ResultCallbacks.
 */
package app.callback

class CallbackHolder {
    @JvmField
    var firstCallback: () -> Unit = {}

    @JvmField
    var secondCallback: () -> Unit = {}

    fun snapshot(): ResultCallbacks = ResultCallbacks(firstCallback, secondCallback)

    fun onSecond(callback: () -> Unit) {
        secondCallback = callback
    }

    fun onFirst(callback: () -> Unit) {
        firstCallback = callback
    }
}
