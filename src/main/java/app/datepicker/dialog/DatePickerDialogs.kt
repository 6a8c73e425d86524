// app.datepicker.dialog.DatePickerDialogs is the name the settings screen imports for app.account.datepicker.DatePickerDialogs.
package app.datepicker.dialog

typealias DatePickerDialogs = app.account.datepicker.DatePickerDialogs
