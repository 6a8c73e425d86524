// data.AppDataManager is the name some view models cast their data manager to: the app's repository.
package data

typealias AppDataManager = app.calendar.data.CalendarRepository
