package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.mapLatest

/**
 * The notes of the day whose cell was last read (RepositoryCallbacks.getCalendarCellItem selects
 * it): [notesFlow] gives that day's notes, with their reminder state, each time they change.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CellNotesLoader(private val repository: CalendarRepository) {

    private val dateKey = MutableStateFlow<String?>(null)

    /** Follows the day [key] (yyyyMMdd) from now on; null follows no day. */
    fun select(key: String?) {
        dateKey.value = key
    }

    /** The selected day's notes (nothing while no day is selected), each time the stored notes of that day change. */
    val notesFlow: Flow<CalendarNotes2?> = dateKey.flatMapLatest { key ->
        val day = key?.let { android.support.v4.media.session.a_2.A0(it) }
        if (day == null) emptyFlow() else repository.observeMonthByDate(day).mapLatest { repository.loadCalendarNotes(day) }
    }
}

/** The stored reminders as the day card reads them: the days ahead that festival reminders fire on. */
class ReminderDaysStore(private val repository: CalendarRepository) {
    suspend fun getReminders(): List<Int> = repository.reminderListFlow().first()
}
