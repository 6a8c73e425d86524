package G2

import androidx.compose.foundation.layout.fillMaxHeight

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The app's static helpers that the shrinker merged into G2.a_2. */
object a_2 {
    /** Stores [value] under [key] inside a DataStore edit block. */
    @JvmStatic
    fun n(value: Boolean, preferences: MutablePreferences, key: Preferences.Key<Boolean>) {
        preferences[key] = value
    }

    /** E = fillMaxHeight(fraction), as the holidays pager page, the ads box and the day card use it beside fillMaxWidth. */
    @JvmStatic
    fun E(modifier: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier =
        modifier.fillMaxHeight(fraction)
}
