// Stand-in for the shrinker's merged lambda class callbacks.LoggingCallback as Play Billing's
// logger uses it (kind 23): the data transport's schedule callback, which ignores the outcome.
package callbacks

import com.google.android.datatransport.TransportScheduleCallback

class LoggingCallback(private val kind: Int) : TransportScheduleCallback {
    override fun onSchedule(error: Exception?) {
    }
}
