// Stand-in for Firebase Crashlytics' CrashlyticsController (Crashlytics is not served here),
// renamed app.reports.ReportController by the shrinker, as its settings continuation uses it:
// prepare readies the reports, the session logger records the session of the app's identity, and
// completion is set once the reports may be sent.
package app.reports

import com.google.android.gms.tasks.TaskCompletionSource

class ReportController(@JvmField val identity: Identity) {

    /** The installation's identity: id = its crashlytics installation id. */
    class Identity(@JvmField val id: String)

    /** Records the sessions the reports belong to. */
    class SessionLogger {
        val sessions = ArrayList<String>()

        fun record(id: String, timestamp: Long?) {
            sessions.add(id)
        }
    }

    @JvmField
    val sessionLogger = SessionLogger()

    @JvmField
    val completion = TaskCompletionSource<Void?>()

    var prepared = false
        private set

    companion object {
        @JvmStatic
        fun prepare(controller: ReportController) {
            controller.prepared = true
        }
    }
}
