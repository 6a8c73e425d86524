/*
 * Reads the unselected calendar account list from preferences. A blank or unreadable value yields
 * an empty list. Unreadable JSON also clears the stored value, while any other error is only
 * logged.
 */
package app.calendar2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import kotlinx.serialization.SerializationException
import logging.ErrorLogger

suspend fun unselectedAccountsLoad(
    viewModel: CalendarAccountRepository,
    subject: Preferences
): List<NcCalendarAccount> {
    // Stays empty unless parsing succeeds, so every failure path returns an empty list.
    var unselectedWebDavCalendarAccounts: List<NcCalendarAccount> = emptyList()
    val unselectedWebDavCalendarAccountsJsonString =
        subject[stringPreferencesKey("UNSELECTED_CALENDAR_ACCOUNTS")]
            ?: ""

    if (unselectedWebDavCalendarAccountsJsonString.isBlank().not()) {
        try {
            // A null parse result becomes a SerializationException, so it takes the same clearing
            // path as malformed JSON.
            unselectedWebDavCalendarAccounts =
                NcCalendarAccount.Companion.listFromJson(unselectedWebDavCalendarAccountsJsonString)
                    ?: throw SerializationException(
                        "Error deserialising List<NcCalendarAccount> from JSON String."
                    )
        } catch (exception: SerializationException) {
            // Clears the stored value that could not be read
            viewModel.otherSharedPreferencesDataStore.edit { preferences ->
                preferences[stringPreferencesKey("UNSELECTED_CALENDAR_ACCOUNTS")] = ""
            }
        } catch (exception: Exception) {
            // The logged message is the original message, blank when absent, followed by the raw
            // stored JSON.
            ErrorLogger.logError(
                Exception(
                    (exception.message ?: "")
                            + " "
                            + unselectedWebDavCalendarAccountsJsonString
                )
            )
        }
    }
    return unselectedWebDavCalendarAccounts
}
