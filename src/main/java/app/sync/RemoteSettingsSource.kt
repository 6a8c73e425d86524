// app.sync.RemoteSettingsSource is the name some callers import for app.calendar.data.remote.RemoteSettingsSource.
package app.sync

typealias RemoteSettingsSource = app.calendar.data.remote.RemoteSettingsSource
