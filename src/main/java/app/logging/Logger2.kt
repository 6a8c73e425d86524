// app.logging.Logger2 is the name some callers import for app.calendar.logging.Logger2.
package app.logging

typealias Logger2 = app.calendar.logging.Logger2
