// app.analytics.Analytics is the name some callers import for analytics.Analytics.
package app.analytics

typealias Analytics = analytics.Analytics
