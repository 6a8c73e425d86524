package app.calendar.analytics

import android.content.Context

/** Logs [action] under [category] to the app's analytics (the name the restore's report imports). */
fun logEvent(context: Context, category: String, action: String) = analytics.Analytics.logEvent(context, category, action)
