package app.calendar2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * The app's settings DataStore (calendar data versions, sync times, language, the account
 * settings sync time) and the other shared-preferences DataStore, with the dispatcher their
 * writes run on. The reads and writes go through the readers and writers beside this class.
 */
class AppSettingsStore(
    @JvmField val context: Context,
    @JvmField val dataStore: DataStore<Preferences>,
    val otherDataStore: DataStore<Preferences>,
    val dispatcher: CoroutineDispatcher,
) {
    val writeContext: CoroutineContext
        get() = dispatcher

    val flagContext: CoroutineContext
        get() = dispatcher

    private suspend fun current(): Preferences = dataStore.data
        .catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
        .first()

    private suspend fun <R> read(reader: Function2<Any?, Any?, Any?>): R = runSuspendBlock(reader, current())

    private suspend fun write(writer: Function2<Any?, Any?, Any?>) {
        dataStore.edit { preferences -> runSuspendBlock<Unit>(writer, preferences) }
    }

    fun readAccountSettings(preferences: Preferences): AccountSettings =
        CalendarSettingsSync.readAccountSettings(preferences)

    /** The calendar data version last announced by Remote Config; "" before the first check. */
    suspend fun readCachedCloudCalendarDataVersion(): String = current()[CLOUD_CALENDAR_DATA_VERSION] ?: ""

    suspend fun getPreferredCalendarType(): String = readCachedCloudCalendarDataVersion()

    suspend fun saveCachedCloudCalendarDataVersion(version: String) {
        write(CalendarDataVersionWriter(version, null))
    }

    /** The version of the calendar data in place; "" when none was recorded. */
    suspend fun readCachedDataVersion(): String = read(ReadDownloadedCalendarDataVersion(this, null))

    suspend fun getLabel(): String? = readCachedDataVersion()

    suspend fun saveCachedDataVersion(version: String) {
        write(DownloadedCalendarVersionWriter(version, null))
    }

    /** The calendar data version saved into the local database. */
    suspend fun getCachedMigrateCalendarDataVersion(): String = read(ReadCalendarRegionDataVersion(this, null))

    /** When the calendar data version was last checked, in epoch milliseconds; 0 if never. */
    suspend fun getCalendarDataVersion(): Long = read(LastCalendarVersionReader(this, null))

    suspend fun getStoredValue(): String? = read(ThemeLoader(this, null))

    /**
     * The remote config's value for the key [getStoredValue] reads; with [forceFetch] the remote
     * config is fetched and activated first. Null when there is no remote config or no value.
     */
    suspend fun fetchStoredValue(forceFetch: Boolean): String? {
        val remoteConfig = app.config.OffsetMath.remoteConfig ?: return null
        if (forceFetch) {
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { cont ->
                remoteConfig.fetch({ cont.resumeWith(Result.success(Unit)) }, { cont.resumeWith(Result.success(Unit)) })
            }
        }
        return remoteConfig.getString(context.getString(2131952566)).ifEmpty { null }
    }

    suspend fun saveStoredValue(value: String?) {
        write(SaveStringValueKeyedByResource(this, value, null))
    }

    suspend fun getPreferredLanguageCode(): String = NoteSyncLoader(this)()

    suspend fun getAccountSettingsLastSyncTs(): Long = read(LastAccountSyncReader(this, null))

    suspend fun setAccountSettingsLastSyncTs(timestamp: Long) {
        write(LastAccountSettingsSyncSaver(timestamp, null))
    }

    companion object {
        private val CLOUD_CALENDAR_DATA_VERSION = stringPreferencesKey("CLOUD_CALENDAR_DATA_VERSION_KEY")
        val LEGACY_LANGUAGE_CODE = stringPreferencesKey("preferredLanguageKey")
        val SYNC_REQUIRED = booleanPreferencesKey("SYNC_REQUIRED")
        val BACKUP_REQUIRED = booleanPreferencesKey("BACKUP_REQUIRED")
        /** The server's last birthday sync time, which LastBirthdaySyncReader2 reads back. */
        val LAST_SYNC_TIME = longPreferencesKey("LAST_BIRTHDAY_SYNC")
    }
}
