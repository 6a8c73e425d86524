package app.settings

/** The OK of the "calendar data updated" alert (showDialog): it only closes the alert. */
object DataUpdatedDialogCallback : () -> Unit {
    override fun invoke() = Unit
}
