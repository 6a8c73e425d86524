// Stand-in for a shrunk static holder into which the shrinker merged library helpers, renamed
// l7.d_2. y is Guava's CollectPreconditions.checkNonnegative (package-private in Guava); e0 is
// datastore-preferences' preferencesDataStore$default without its scope argument (the default, IO
// with a SupervisorJob); mask bit 2 drops the corruption handler.
package l7

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object d_2 {
    @JvmStatic
    fun y(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    fun e0(
        name: String,
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        produceMigrations: (Context) -> List<DataMigration<Preferences>>,
        mask: Int,
    ): e2.b_2 {
        val handler = if (mask and 2 != 0) null else corruptionHandler
        return e2.b_2(name, preferencesDataStore(name, handler, produceMigrations, CoroutineScope(Dispatchers.IO + SupervisorJob())))
    }
}
