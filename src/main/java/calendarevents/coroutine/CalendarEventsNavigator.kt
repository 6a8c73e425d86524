package calendarevents.coroutine

/** The calendar events list's screen as its view model sees it: the loading state shown while it reloads. */
interface CalendarEventsNavigator {
    fun showLoadingState()

    fun hideLoadingState()
}
