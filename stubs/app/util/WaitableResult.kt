// Stand-in for a library's result that threads can wait on (renamed app.util.WaitableResult by the
// shrinker; the library is not identified): completed under lock with a value or an error, once;
// waiting threads are woken and the callbacks told.
package app.util

class WaitableResult {
    @JvmField
    val lock = Any()

    @JvmField
    var completed = false

    @JvmField
    var value: Any? = null

    @JvmField
    var error: Exception? = null

    /** Told once the result is completed. */
    @JvmField
    val callbacks = ArrayList<(WaitableResult) -> Unit>()

    fun notifyCallbacks() {
        val toCall = synchronized(lock) { ArrayList(callbacks).also { callbacks.clear() } }
        toCall.forEach { it(this) }
    }
}
