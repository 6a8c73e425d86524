package utils

import app.calendar.logging.Logger2

/** Small helpers of the reminder check. */
object Utils {

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun printLog(message: String) {
        Logger2.debug(message)
    }
}
