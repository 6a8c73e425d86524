/*
 * Unpacks value as a Quadruple of auth flag, reminder settings, account settings and custom dates;
 * any other shape fails with ClassCastException. Reminders count as enabled only when the settings
 * enable them and authStatus is true, so a null flag counts as off. mapLatest cancels a stale
 * buildNotesMap when newer notes arrive, and combine emits whenever either the notes or the built
 * month changes.
 */
package app.calendar.data

import app.account.ui.Quadruple
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * Emits the month for [year] and [month], combining its notes with the custom dates and
 * account settings carried in [value].
 */
internal suspend fun FlowCollector<Any?>.ReminderSyncCombiner(
    repository: CalendarRepository,
    year: Int,
    month: Int,
    value: Any?,
) {
    val tuple = value as Quadruple<*, *, *, *>
    val authStatus = tuple.first as Boolean?
    val settings = tuple.second as ReminderSettingsPreferences
    val accountSettings = tuple.third as AccountSettings
    val customeDateList = tuple.fourth as ArrayList<String>
    val enabled = settings.reminderEnabled && authStatus == true
    emitAll(repository.observeCellsByMonth(year, month).mapLatest {
        repository.buildNotesMap(
            enabled,
            it,
        )
    }.combine(repository.monthBuilder.build(customeDateList, year, month)) { notesMap, builtMonth ->
        CalendarMonthBuilder(accountSettings, customeDateList, notesMap, builtMonth)
    })
}
