package app.calendar2

import androidx.datastore.core.DataStore
import com.velrobex.yunocalendar.model.InstallationRecord
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

/**
 * Reads the app's installation record from its DataStore, the same store that
 * app.calendar.prefs.PreferenceStore writes, on [dispatcher].
 */
class Presenter(
    val dataStore: DataStore<InstallationRecord?>,
    val dispatcher: CoroutineDispatcher,
) {
    suspend fun firstValue(): InstallationRecord? = dataStore.data.first()

    suspend fun first(): InstallationRecord? = firstValue()
}
