package app.calendar2

import app.calendar.ui.CalendarUiHelpers
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import kotlinx.coroutines.flow.first

/**
 * Adds the colour of each given account to the stored colour map, keyed by its account key.
 */
internal suspend inline fun CalendarAccountRepository.accountMapBuild(accounts: List<NcCalendarAccount>) {
    // Starts from the current map, so colours of accounts not listed are kept.
    val givenAccountColorMap = HashMap(colorMapState.first() as Map<String, Any?>)

    // If two accounts share a key, the later colour wins.
    accounts.forEach {
        val accountKey = CalendarUiHelpers.accountKey(it)
        givenAccountColorMap[accountKey] = it.color
    }
    updateColorMap(givenAccountColorMap)
}
