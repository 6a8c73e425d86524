package app.calendar2;

import com.velrobex.calendar2u.data.model.NcCalendarAccount;
import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The device calendar events the calendar shows: the selected calendar accounts, their events and
 * events keyed by day (a month's events come through ChunkedListProcessor). A method whose last
 * argument is a Continuation is a suspend call.
 */
public interface SettingsObserver {
    /** The calendar accounts whose events are shown; emits again when the choice changes. */
    Flow<List<NcCalendarAccount>> getEventsFlow();

    Object loadEvents(List<NcCalendarAccount> accounts, Continuation<? super List<NcCalendarEvent>> continuation);

    /** The events keyed by the day they start on (yyyyMMdd). */
    Map<String, List<NcCalendarEvent>> toCalendarCells(java.util.Collection<NcCalendarEvent> events);
}
