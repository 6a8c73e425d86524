// Stand-in for datastore-preferences' PreferenceDataStoreSingletonDelegate (internal there), as the
// shrinker renamed it (e2.b_2): a = the store's name; the store itself comes from the library's
// preferencesDataStore delegate (ads.AdsPreferencesKt, built by l7.d_2.e0).
package e2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

class b_2(
    @JvmField val a: String,
    private val delegate: ReadOnlyProperty<Context, DataStore<Preferences>>,
) : ReadOnlyProperty<Context, DataStore<Preferences>> by delegate
