package app.calendar.preferences

import androidx.datastore.preferences.core.Preferences

/** A setting kept in the preferences DataStore; [definition] names its key. */
sealed class PreferenceItem {
    /** The DataStore key a setting is stored under. */
    class Definition<T>(val key: Preferences.Key<T>)
}

/** An on/off setting. */
class BooleanPreferenceItem(val definition: PreferenceItem.Definition<Boolean>) : PreferenceItem()

/** A text setting. */
class StringPreferenceItem(val definition: PreferenceItem.Definition<String>) : PreferenceItem()

/** A setting holding a set of texts. */
class StringSetPreferenceItem(val definition: PreferenceItem.Definition<Set<String>>) : PreferenceItem()
