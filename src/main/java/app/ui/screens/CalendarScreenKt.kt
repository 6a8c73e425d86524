package app.ui.screens

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.calendar.ui2.ActivityHolder
import app.notes.ui.NotesUiEncoder
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import datastore.SharedPreferencesDataStore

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

    /**
     * The reminder settings route (the graph's profile route): the reminder settings page, whose
     * view model reads and writes the reminder preferences ([store] is the route's store of them),
     * under a bar with [onBack]; its buttons ask the main screen ([eventHandler]) for the
     * notification permission and open the app's system settings.
     */
    @JvmStatic
    @Composable
    fun ReminderSettingsRoute(
        onBack: () -> Unit,
        store: SharedPreferencesDataStore,
        modifier: Modifier = Modifier,
        eventHandler: ActivityHolder?,
    ) {
        val activity = eventHandler as Main2Activity?
        NotesUiEncoder.ReminderSettingsPage(
            onBack,
            { activity?.openSystemAppSettings() },
            { activity?.requestNotificationPermission() },
        )
    }
}
