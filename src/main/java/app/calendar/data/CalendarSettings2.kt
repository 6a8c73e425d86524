package app.calendar.data

/** The calendar settings state held while settings are migrated. */
class CalendarSettings2
