package app.calendar.ui2

/** The screen a Compose view model is attached to (its activityHolder); Main2Activity is one. */
interface ActivityHolder {

    /** Hides the screen's progress dialog. */
    fun dismissProgress()

    /** Tells the system that the screen is fully drawn (the activity's reportFullyDrawn). */
    fun reportFullyDrawn()
}
