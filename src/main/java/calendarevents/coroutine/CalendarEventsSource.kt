package calendarevents.coroutine

import androidx.recyclerview.widget.RecyclerView
import app.calendar.data.CalendarRepository
import app.calendar.data.RepositoryCallbacks
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

/**
 * What the calendar events list reads from the store: the account settings (first day of the
 * week) and the device calendar's events of the chosen calendars, in start order.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CalendarEventsSource(repository: CalendarRepository) {
    val settings: Flow<AccountSettings> = repository.settingsFlow()

    @Suppress("UNCHECKED_CAST")
    val eventsState: Flow<List<NcCalendarEvent>> = repository.eventRepository.eventsFlow.mapLatest { accounts ->
        val load = repository.eventRepository::loadEvents as suspend (List<NcCalendarAccount>) -> List<NcCalendarEvent>
        load(accounts).sorted()
    }
}

/** The store's calendar events, as the events list's view model names them. */
val RepositoryCallbacks.calendarRepository: CalendarEventsSource
    get() = CalendarEventsSource(this as CalendarRepository)

/** RecyclerView's scrollToPosition, as the shrinker named it. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)

/** RecyclerView's smoothScrollToPosition, as the shrinker named it. */
fun RecyclerView.k0(position: Int) = smoothScrollToPosition(position)
