/*
 * Serves as the catch block of a preferences flow: an IOException is turned into a single
 * replacement value.
 */
package app.calendar2

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger2
import java.io.IOException

class PreferencesErrorHandler(
    private val variant: Int
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        if (error !is IOException) {
            // Errors other than IOException end the flow with that same error, so the collector
            // receives no item.
            throw error
        }
        // Variant 6 reports the failure and emits null; all others fall back to empty preferences.
        if (variant == 6) {
            Logger2.logError("Error reading preferences. " + error)
            collector.emit(null)
        } else {
            val q = emptyPreferences()
            collector.emit(q)
        }
    }
}
