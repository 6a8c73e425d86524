package app.calendar.ui2

/**
 * The alert cards that the home screen shows above its content ([DrawerUiState.items]); each is
 * taken off the list by the buttons of its card (see [AlertTypePredicate]).
 */
enum class HomeAlert {
    /** Newer calendar data can be downloaded (its Update and Cancel buttons). */
    DATA_UPDATE,

    /** Reminders are off: the prompt to set them up. */
    REMINDER_SETTINGS,

    /** Reminders need the exact-alarm permission. */
    EXACT_ALARM,

    /** The card whose button sets the view model's isRefreshing. */
    REFRESH,

    /** Reminders need the notification permission. */
    NOTIFICATION_PERMISSION,

    /** The invitation to refer the app. */
    REFERRAL,
}
