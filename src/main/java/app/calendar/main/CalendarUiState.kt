package app.calendar.main

/**
 * What the month view shows: calendar.ui.dialogs' EmptyState while the month loads, its ErrorState
 * when it failed, else its MonthCalendarData.
 */
interface CalendarUiState
