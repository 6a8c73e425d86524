/*
 * Reads one preferences value from the store, with IOException replaced by empty preferences, and
 * returns it after PreferencesTransform maps it.
 */
package app.calendar2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class PreferencesCollector(
    private val store: CalendarDataFlow
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val data = store.preferencesStore.data
        val handler = PreferencesErrorHandler(0)
        val transformed = data.catch(handler).mapLatest(PreferencesTransform(store, null))
        // first() cancels the upstream after one value, so later changes to the store are not
        // seen.
        return transformed.first()
    }
}
