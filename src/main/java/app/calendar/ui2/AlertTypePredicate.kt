package app.calendar.ui2

import java.util.function.Predicate

/**
 * Matches the home screen's alert card that one handler takes off [DrawerUiState.items]; [tag]
 * names the handler: 0 and 2 the data update's Cancel and Update, 1 the reminder-settings prompt,
 * 3 the exact-alarm prompt, 4 the card that sets isRefreshing, 5 the notification-permission
 * prompt, 6 the referral prompt, 7 the notification permission granted.
 */
open class AlertTypePredicate(@JvmField val tag: Int) : Predicate<Any?> {

    /** The card this predicate's handler takes off the list. */
    val alert: HomeAlert
        get() = when (tag) {
            0, 2 -> HomeAlert.DATA_UPDATE
            1 -> HomeAlert.REMINDER_SETTINGS
            3 -> HomeAlert.EXACT_ALARM
            4 -> HomeAlert.REFRESH
            6 -> HomeAlert.REFERRAL
            else -> HomeAlert.NOTIFICATION_PERMISSION
        }

    override fun test(item: Any?): Boolean = item == alert
}
