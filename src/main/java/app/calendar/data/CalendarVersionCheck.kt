/*
 * Works out which calendar data version to use: the value fetched from remote config under
 * calendar_data_version, or the bundled string resource when that value is null or blank. The
 * chosen version and the time of the check are then written to the app settings store, each in its
 * own switch to writeContext, and the version is returned. Remote config must already be set up,
 * or the call throws RemoteConfigInitalisationException before any fetch.
 */
package app.calendar.data

import android.content.Context
import app.calendar2.CalendarDataVersionWriter
import app.calendar2.LastCalendarVersionCheckSaver
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import fj.Logger2
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.withContext
import O4.OffsetMath
import P.ViewHolder
import qc.RemoteConfigCallback
import androidx.datastore.preferences.core.edit
import com.velrobex.yunocalendar.R

class CalendarVersionCheck(
    private val context: Context,
    private val repository: CalendarRepository
) {
    suspend fun check(): String {
        var calDataVersion = context.getString(R.string.cal_data_version_name)
        Logger2.log("checkCalendarDataVersionOnRemoteConfig defaultVersionName: $calDataVersion")

        val remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
        // The continuation is passed only to the ViewHolder callback, so the coroutine stays
        // suspended until that callback resumes it. The resumed value must be a String or null,
        // because any other type fails the cast with ClassCastException.
        val result = suspendCoroutine<Any?> { continuation ->
            val resumed = BooleanRef()
            // The same callback serves both the success and the failure listener
            val callback = ViewHolder(22, resumed, continuation)
            remoteConfig.fetchAndActivate(
                RemoteConfigCallback(callback, remoteConfig, "calendar_data_version"),
                RemoteConfigCallback(callback, remoteConfig, "calendar_data_version")
            )
        } as String?
        Logger2.log("checkCalendarDataVersionOnRemoteConfig getRemoteConfigStringByCoroutine: $result")

        // A fetched value of "   " is blank, so the resource default stays; a null result keeps it
        // too.
        calDataVersion = result?.let { loadedName ->
            if (loadedName.isNotBlank()) loadedName else calDataVersion
        } ?: calDataVersion

        // The version is saved before the check time is read and saved, so if the version write
        // throws, no timestamp is recorded.
        withContext(repository.appSettingsStore.writeContext) {
            repository.appSettingsStore.saveCachedCloudCalendarDataVersion(calDataVersion)
        }
        val currentTimeMillis = System.currentTimeMillis()
        withContext(repository.appSettingsStore.writeContext) {
            repository.appSettingsStore.dataStore.edit(LastCalendarVersionCheckSaver(currentTimeMillis))
        }

        return calDataVersion
    }
}
