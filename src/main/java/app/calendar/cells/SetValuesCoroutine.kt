/*
 * Saves a string set under the key of a StringSetPreferenceItem; any other PreferenceItem subtype
 * makes the cast throw ClassCastException.
 */
package app.calendar.cells

import app.calendar.preferences.PreferenceItem
import app.calendar.preferences.StringSetPreferenceItem
import app.calendar.storage.PreferenceStorage

suspend fun SetValuesCoroutine(dataStoreManager: PreferenceStorage, preferenceKey: PreferenceItem, newValue: Set<String>) {
    dataStoreManager.savePreference((preferenceKey as StringSetPreferenceItem).definition.key, newValue)
}
