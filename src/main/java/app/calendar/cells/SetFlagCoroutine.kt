/*
 * Saves a boolean under the key of a BooleanPreferenceItem; any other PreferenceItem subtype makes
 * the cast throw ClassCastException.
 */
package app.calendar.cells

import app.calendar.preferences.BooleanPreferenceItem
import app.calendar.preferences.PreferenceItem
import app.calendar.storage.PreferenceStorage

suspend fun SetFlagCoroutine(dataStoreManager: PreferenceStorage, preferenceKey: PreferenceItem, newValue: Boolean) {
    dataStoreManager.savePreference((preferenceKey as BooleanPreferenceItem).definition.key, newValue)
}
