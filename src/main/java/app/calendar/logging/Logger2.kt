package app.calendar.logging

import android.util.Log

/**
 * The app's debug logger: every call writes one line to android.util.Log under the tag
 * "Logger2". The object itself is also the logger instance that getLogger() and b hand out.
 */
object Logger2 {
    private const val TAG = "Logger2"

    @JvmField
    val b: Logger2 = this

    @JvmStatic
    fun getLogger(): Logger2 = this

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun loge(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    /** Debug line; with arguments the message is a String.format pattern. */
    @JvmStatic
    fun a(message: String, vararg args: Any?) {
        Log.d(TAG, if (args.isEmpty()) message else String.format(message, *args))
    }

    @JvmStatic
    fun b(message: String) {
        Log.e(TAG, message)
    }

    fun f(message: String) {
        Log.d(TAG, message)
    }

    fun g(error: Throwable) {
        Log.e(TAG, error.toString(), error)
    }
}
