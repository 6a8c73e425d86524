package v8

import android.content.Context

/** Logs [event] of [screenName] to the analytics of the screen [this] (a Context; anything else logs nothing). */
fun Any.trackEvent(event: String, screenName: String) {
    (this as? Context)?.let { analytics.Analytics.logEvent(it, screenName, event) }
}
