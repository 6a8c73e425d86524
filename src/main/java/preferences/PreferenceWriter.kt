/*
 * Sets a boolean DataStore preference, given either the mutable preferences or preferences that
 * putFlag casts to mutable ones.
 */
package preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** Writes a boolean preference inside a DataStore edit block. */
object PreferenceWriter {
    @JvmStatic
    fun write(value: Boolean, preferences: MutablePreferences, key: Preferences.Key<Boolean>) {
        preferences[key] = value
    }

    /**
     * The preferences passed in must be mutable, such as an edit block's, or the cast throws
     * ClassCastException.
     */
    @JvmStatic
    fun putFlag(value: Boolean, preferences: Preferences, key: Preferences.Key<Boolean>) =
        write(value, preferences as MutablePreferences, key)
}
