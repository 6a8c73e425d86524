// datamanager.DataManager is the name some callers import for app.calendar.data.RepositoryCallbacks.
package datamanager

typealias DataManager = app.calendar.data.RepositoryCallbacks
