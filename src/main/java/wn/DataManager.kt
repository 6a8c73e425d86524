// wn.DataManager is the name some callers import for app.calendar.data.RepositoryCallbacks.
package wn

typealias DataManager = app.calendar.data.RepositoryCallbacks
