package routes

/**
 * The routes of the calendar's navigation graph. The graph registers the lowercase ones (with
 * their arguments appended); the navigator reaches the same destinations under the names of the
 * screens they show.
 */
object Routes {
    @JvmField val root = RouteInfo("root")
    @JvmField val day = RouteInfo("day")
    @JvmField val month = RouteInfo("month")
    @JvmField val date = RouteInfo("date")
    @JvmField val year = RouteInfo("year")
    @JvmField val yearDate = RouteInfo("year_date")
    @JvmField val message = RouteInfo("message")
    @JvmField val settings = RouteInfo("settings")
    @JvmField val events = RouteInfo("events")
    @JvmField val profile = RouteInfo("profile")
    @JvmField val notes = RouteInfo("notes")
    @JvmField val theme = RouteInfo("theme")
    @JvmField val about = RouteInfo("about")

    /** The birthdays of a date: "date?date={date}". */
    @JvmField val BIRTHDAY = date

    /** A month ("month/{year}/{data}") or the details of one of its days ("month/{year}/{data}/{dayOfMonth}"). */
    @JvmField val CALENDAR_CELL_DETAILS = month

    /** The interactive calendar of a month: "month/{year}/{data}?...&zoom={zoom}". */
    @JvmField val INTERACTIVE_CALENDAR = month

    /** The notes of a year: "year/{year}". */
    @JvmField val NOTES = year

    /** The settings opened with a message: "message?message={message}". */
    @JvmField val SETTINGS = message

    /** The home page's settings (which sections it shows): the settings page's home screen row. */
    @JvmField val HOME_SETTINGS = RouteInfo("home_settings")

    /** The reminder settings page: the graph's profile route (CalendarScreenKt.ReminderSettingsRoute). */
    @JvmField val reminderSettings = profile

    /** The calendar display settings of the main screen (the settings page's calendar settings row). */
    @JvmField val calendarSettings = RouteInfo("calendar_settings")
}
