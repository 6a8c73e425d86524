/*
 * Stores a user profile and decides whether a new sync is due. syncProfile writes the profile,
 * then records the current time in the second preferences DataStore; shouldSync reads that time
 * back and compares its age with one day.
 */
package app.calendar2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.EmptyCoroutineContext

class SyncRepository(
    private val userProfileDataStore: DataStore<UserProfile?>,
    private val otherSharedPreferencesDataStore: DataStore<Preferences>
) {

    /**
     * An IOException emits a null profile instead of ending the flow with an error.
     */
    val profileFlow =
        userProfileDataStore.data
            .catch { exception ->
                if (exception is IOException) emit(null) else throw exception
            }

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
     */
    private val syncIntervalMillis = 24 * 60 * 60 * 1000

    // SAVE PROFILE
    suspend fun syncProfile(profile: UserProfile?) {
        userProfileDataStore.updateData { runSuspendBlock(ProfileSaveJob(profile, null), it) }

        val now = System.currentTimeMillis()

        // Runs only after updateData returns, so a failed profile write leaves the previous sync
        // time in place.
        otherSharedPreferencesDataStore.edit { runSuspendBlock<Unit>(LongPreferenceWriter(now, null), it) }
    }

    // CHECK IF SYNC NEEDED
    suspend fun shouldSync(): Boolean {

        val now = System.currentTimeMillis()

        val lastSync = withContext(EmptyCoroutineContext) {

            val data = otherSharedPreferencesDataStore.data

            val safeData = data.catch { exception ->
                if (exception is IOException) emit(emptyPreferences()) else throw exception
            }

            val values = safeData.mapLatest { runSuspendBlock<Long>(LastSyncLongReader(this@SyncRepository, null), it) }

            values.first()

        } as Long

        // Strictly greater: a gap of exactly 86,400,000 ms gives false, 86,400,001 gives true.
        return (now - lastSync) > syncIntervalMillis
    }
}
