/*
 * Loads the account colour map from preferences. It prefers the current map; otherwise it converts
 * the legacy map, whose keys join account name and calendar name with an underscore, to account
 * keys. The converted map is then written back through updateColorMap.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.calendar.ui.CalendarUiHelpers

/**
 * Returns the stored account colour map. When only the legacy map exists, it is rebuilt
 * with account keys, stored and returned.
 */
internal suspend inline fun CalendarAccountRepository.accountColorMapLoad(subject: Preferences): Map<String, Int> {
    val userDefinedAccountColorMapJson =
        subject[stringPreferencesKey("USER_DEFINED_CALENDAR_ACCOUNT_COLOR_MAP_v2")] ?: ""

    // A non-blank current map wins, and the legacy entry is then never read.
    if (userDefinedAccountColorMapJson.isBlank().not()) {
        return gson.fromJson(userDefinedAccountColorMapJson, mapType)
    }

    val accountColorMapKeysJson =
        subject[stringPreferencesKey("USER_DEFINED_CALENDAR_ACCOUNT_COLOR_MAP")] ?: ""

    // When neither map is stored, the result is empty and nothing is written.
    if (accountColorMapKeysJson.isBlank()) {
        return emptyMap()
    }

    val webDavAccountList = loadAccounts(context)

    val userDefinedColorMapKeys: HashMap<String, Int> =
        gson.fromJson(accountColorMapKeysJson, mapType)

    val rebuildColorMap = HashMap<String, Int>()
    // Legacy entries with no matching loaded account are dropped; "a_b" survives only if an
    // account has name a and calendar b.
    userDefinedColorMapKeys.forEach { (key, value) ->
        val result = webDavAccountList.firstOrNull { account ->
            (account.accountName.plus("_").plus(account.calendarName)).contentEquals(key)
        }
        if (result != null) {
            rebuildColorMap[
                CalendarUiHelpers.accountKey(result)
            ] = value
        }
    }
    updateColorMap(rebuildColorMap)
    return rebuildColorMap
}
