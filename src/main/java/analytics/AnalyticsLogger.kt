package analytics

import android.content.Context

/** The analytics calls of the first commit's handlers (app.main.DispatchHandler), handed on to [Analytics]. */
object AnalyticsLogger {

    /** Logs [action] under the event of [category] (the airport search's pick). */
    @JvmStatic
    fun logActivityEvent(context: Context, category: String, action: String) = Analytics.logEvent(context, category, action)

    /** Logs [name] of the screen [detail] (the solar terms' tap). */
    @JvmStatic
    fun logScreenEvent(context: Context, name: String, detail: String) = Analytics.logScreenEvent(context, name, detail)
}
