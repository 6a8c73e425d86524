// datamanager.AppDataManager is the name some callers import for app.calendar.data.CalendarRepository.
package datamanager

typealias AppDataManager = app.calendar.data.CalendarRepository
