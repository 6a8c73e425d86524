/*
 * Saves a string under the key of a StringPreferenceItem; any other PreferenceItem subtype makes
 * the cast throw ClassCastException.
 */
package app.calendar.cells

import app.calendar.preferences.PreferenceItem
import app.calendar.preferences.StringPreferenceItem
import app.calendar.storage.PreferenceStorage

suspend fun SetLabelCoroutine(dataStoreManager: PreferenceStorage, preferenceKey: PreferenceItem, newValue: String) {
    dataStoreManager.savePreference((preferenceKey as StringPreferenceItem).definition.key, newValue)
}
