/*
 * Builds one sample NcCalendarEvent by handing a fixed JSON object to
 * NcCalendarEvent.Companion.fromJson. Its shared instance is the initializer for the view model's
 * nextEvent lazy, so the parse runs on the first read and is then reused.
 */
package app.calendar.cells;

import com.velrobex.calendardatamodel.model.event.NcCalendarEvent;

public final class NcCalendarEventLoader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final NcCalendarEventLoader instance = new NcCalendarEventLoader(0);

    public NcCalendarEventLoader(int arity) {
        super(arity);
    }

    /**
     * startDate and endDate are exactly 86,400,000 apart, and allDay is given as the integer 1
     * rather than a boolean.
     */
    @Override
    public final Object invoke() {
        // Sample event used for the settings previews
        return NcCalendarEvent.Companion.fromJson(
                "{\"eventId\":1358,\"title\":\"ABC\",\"description\":\"Public holiday\",\"color\":-6644481,\"location\":\"\",\"startDate\":1694822400000,\"startDateForDisplay\":1694822400000,\"endDate\":1694908800000,\"endDateForDisplay\":1694879999000,\"allDay\":1,\"duration\":\"\",\"ncCalendarAccount\":{\"id\":2,\"accountName\":\"user@mail.example\",\"calendarDisplayName\":\"Holidays\",\"ownerAccount\":\"en.abc#holiday@group.v.calendar.google.com\",\"accountType\":\"com.google\",\"calendarAccessLevel\":\"200\",\"isPrimary\":false,\"originalCalendarColor\":-6644481}}");
    }
}
