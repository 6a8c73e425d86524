package app.calendar.ui2

/** The screen a Compose view model is attached to (its activityHolder); Main2Activity is one. */
interface ActivityHolder
