// app.prefs.BirthdayPreferences is the name the settings screen imports for app.calendar.prefs.UserPreferences.
package app.prefs

typealias BirthdayPreferences = app.calendar.prefs.UserPreferences
