// app.calendar.analytics.Analytics is the name some callers import for analytics.Analytics.
package app.calendar.analytics

typealias Analytics = analytics.Analytics
