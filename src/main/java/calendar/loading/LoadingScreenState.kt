package calendar.loading

/** The state of a screen's loading overlay: the note dialog's states (calendar.celldetail.HolidayVisibility). */
typealias LoadingScreenState = calendar.celldetail.HolidayVisibility
