package app.calendar.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import com.velrobex.yunocalendar.model.InstallationRecord

/** Holds the DataStore of the app's installation record and the context it was opened with. */
class PreferenceStore(
    val context: Context,
    val dataStore: DataStore<InstallationRecord?>,
)
