package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calendar.ui2.ActivityHolder
import com.velrobex.yunocalendar.R
import datastore.SharedPreferencesDataStore
import routes.RoutePage
import routes.StoreEntries

/** Helpers of the calendar screens. */
object CalendarScreenKt {

    /** The float a state holds. */
    @JvmStatic
    fun readFloatState(state: MutableState<*>): Float = (state.value as Number).toFloat()

    /** Shows the text [resId] briefly. */
    @JvmStatic
    fun showToast(resId: Int, context: Context) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /** The reminder settings route: the entries of the preference store it is given. */
    @JvmStatic
    @Composable
    fun ReminderSettingsRoute(
        onBack: () -> Unit,
        store: SharedPreferencesDataStore,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        RoutePage(stringResource(R.string.notes_reminder_settings), onBack, modifier) {
            StoreEntries(store)
        }
    }
}
