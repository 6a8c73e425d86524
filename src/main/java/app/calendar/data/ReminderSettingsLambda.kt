package app.calendar.data

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StartedWhileSubscribed

/**
 * Bundles the flag and the reminder settings with the two captured values.
 */
internal fun reminderSettingsLambda(
    flag: Boolean,
    preferences: ReminderSettingsPreferences,
    first: Int,
    second: Int
): Triple<Boolean, ReminderSettingsPreferences, Pair<Int, Int>> {
    // The two ints are packed into one Pair so the result stays a three-part Triple.
    return Triple(flag, preferences, first to second)
}

/**
 * Emits START while there are subscribers; otherwise waits for the stop timeout,
 * optionally stops and waits for the replay expiration, then resets the replay cache.
 */
private suspend fun FlowCollector<SharingCommand>.sharingCommands(
    config: StartedWhileSubscribed,
    subscriptionCount: Int
) {
    // Any positive subscriber count starts sharing at once, with no delay.
    if(subscriptionCount > 0) {
        emit(SharingCommand.START)
    } else {
        delay(config.stopTimeout)
        // A zero replay expiration skips the plain STOP and its wait, and goes straight to
        // resetting the replay cache.
        if(config.replayExpiration > 0) {
            emit(SharingCommand.STOP)
            delay(config.replayExpiration)
        }
        emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
