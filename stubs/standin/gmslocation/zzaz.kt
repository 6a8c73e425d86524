// Stand-in for Play services location's internal client (com.google.android.gms.internal.location
// .zzaz, package-private there) as the listener registration merged by the shrinker into
// flightsearch.tasks.ActionDispatcher calls it: zzH registers the listener of a key and reports to
// the callback.
package standin.gmslocation

import com.google.android.gms.common.api.internal.ListenerHolder
import location.TaskStatusCallback

class zzaz {
    /** The keys registered so far. */
    val registered = ArrayList<ListenerHolder.ListenerKey<*>>()

    fun zzH(key: ListenerHolder.ListenerKey<*>, callback: TaskStatusCallback) {
        registered.add(key)
        callback.onResult(null)
    }
}
