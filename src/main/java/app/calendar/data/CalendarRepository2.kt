package app.calendar.data

/** The repository under the name the day notes' jobs give it. */
typealias CalendarRepository2 = CalendarRepository
