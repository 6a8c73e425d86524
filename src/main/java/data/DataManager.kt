// data.DataManager is the name some callers import for app.calendar.data.RepositoryCallbacks.
package data

typealias DataManager = app.calendar.data.RepositoryCallbacks
