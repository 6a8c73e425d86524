package app.calendar.util

/** The date helpers (toCalendar) under the name the account screen's birthday update gives them. */
typealias DateConverter = ErrorLogger
