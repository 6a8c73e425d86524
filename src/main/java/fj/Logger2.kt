// fj.Logger2 is the name some callers import for app.calendar.logging.Logger2.
package fj

typealias Logger2 = app.calendar.logging.Logger2
