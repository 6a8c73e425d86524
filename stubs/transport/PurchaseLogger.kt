// Stand-in for the data transport (com.google.android.datatransport.Transport) as Play Billing's
// logger, merged by the shrinker into flightsearch.tasks.ActionDispatcher, calls it: log schedules
// an event and tells the callback when it is scheduled.
package transport

import com.google.android.datatransport.Event
import com.google.android.datatransport.TransportScheduleCallback

interface PurchaseLogger {
    fun log(event: Event<*>, callback: TransportScheduleCallback)
}
