// app.format.DateLabelFormatter is the name the settings screen's birthday picker gives app.calendar.callbacks.DateSelectedLambda.
package app.format

typealias DateLabelFormatter = app.calendar.callbacks.DateSelectedLambda
