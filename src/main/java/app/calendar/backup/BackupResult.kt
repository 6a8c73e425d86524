// The result of reading a backup file, under the name the restore's report imports.
package app.calendar.backup

typealias BackupResult = app.calendar.data.RestoreResult
