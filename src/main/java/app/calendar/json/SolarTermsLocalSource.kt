// app.calendar.json.SolarTermsLocalSource is the name some callers import for app.calendar.local.SolarTermsLocalSource.
package app.calendar.json

typealias SolarTermsLocalSource = app.calendar.local.SolarTermsLocalSource
