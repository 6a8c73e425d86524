/*
 * Returns the more-info list together with a flag that says whether it changed. When the
 * repository rules out network use, or when the remote config version under more_info is not newer
 * than the stored moreInfoDataVersionKey, the cached list is used. Otherwise it downloads the list
 * over HTTP with an access token, caches it with the new version, and sets the flag when the new
 * data differs from what was stored. Most failures fall back to the cache with the flag false, but
 * an empty cache on the no-network and not-newer paths throws instead.
 */
package app.calendar.data

import android.text.TextUtils
import com.velrobex.yunocalendar.R
import app.cache.MoreInfoCallback
import com.velrobex.remoteconfig.RemoteConfigException
import com.velrobex.remoteconfig.RemoteConfigInitalisationException
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import ea.JsonConverter
import fj.Logger2
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref.BooleanRef
import O4.OffsetMath
import okhttp3.OkHttpClient
import okhttp3.Request
import v8.Analytics

class MoreInfoFetcher(
    private val repository: CalendarRepository
) {
    suspend fun fetch(): MoreInfoResult {
        // On this path an empty cache is an error rather than an empty result.
        if (!repository.shouldFetchFromNetwork()) {
            // fetch in app cache
            val data = repository.airportPreferenceStore.cachedMoreInfoList()
            return if (!data.isEmpty()) {
                MoreInfoResult(data, false)
            } else {
                throw Exception(Throwable("More Info Data not available."))
            }
        }

        val newVersion: Long
        try {
            val remoteConfig = OffsetMath.remoteConfig ?: throw RemoteConfigInitalisationException()
            // The version arrives through the MoreInfoCallback resuming the continuation and is
            // read as a Number, then converted to Long.
            newVersion = (suspendCoroutine<Any?> { continuation ->
                val resumed = BooleanRef()
                remoteConfig.fetchLong("more_info", MoreInfoCallback(23, resumed, continuation))
            } as Number).toLong()
        } catch (e: RemoteConfigException) {
            // A RemoteConfigException falls back to the cache here, even when the cache is empty.
            e.printStackTrace()
            val data = repository.airportPreferenceStore.cachedMoreInfoList()
            return MoreInfoResult(data, false)
        }

        val existingMoreInfoVersion =
            Analytics.getLong(repository.airportPreferenceStore.preferences, "moreInfoDataVersionKey")
        // With a remote version of 6 and a stored 5 the list is downloaded; with 5 and 5 the cache
        // is used.
        if (newVersion > existingMoreInfoVersion) {
            val token: String?
            try {
                // Any failure to get a token returns the cached list instead of trying the request
                // without one.
                token = repository.fetchAccessToken()
            } catch (e: Exception) {
                e.printStackTrace()
                val data = repository.airportPreferenceStore.cachedMoreInfoList()
                return MoreInfoResult(data, false)
            }
            // The URL ends in .json with the token passed as the access_token query parameter.
            val moreInfoUrl =
                (if ("singapore".equals("malaysia", ignoreCase = false))
                    repository.context.getString(R.string.firebase_database_url) + "/malaysia/" +
                        repository.context.getString(R.string.more_info)
                else
                    repository.context.getString(R.string.firebase_database_url) + "/" +
                        repository.context.getString(R.string.more_info)) +
                    ".json?access_token=" + token

            // The access token is left out of the log
            Logger2.log("More Info URL: " + moreInfoUrl.substringBefore("?access_token="))

            val client = OkHttpClient()

            val request =
                Request.Builder()
                    .url(moreInfoUrl)
                    .build()

            try {
                // execute runs the call synchronously, so this blocks whatever thread load runs
                // on.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request))
                // A null body throws here and is handled by the catch below.
                val responseBody = response.body!!.string()

                // A body of "null" in any case, or an empty body, returns the cache without
                // storing the new version, so a later call tries the download again.
                if (responseBody.equals("null", ignoreCase = true) || TextUtils.isEmpty(responseBody)) {
                    val data = repository.airportPreferenceStore.cachedMoreInfoList()
                    return MoreInfoResult(data, false)
                } else {
                    // A null from deserialiseList throws inside the try, so it too ends in the
                    // cache fallback.
                    val moreInfoData = MoreInfo.deserialiseList(responseBody)
                        ?: throw Exception(Throwable("More Info Data not available."))

                    // r is true when this JsonConverter text differs, ignoring case, from the
                    // string stored under moreInfoDataKey.
                    val newMoreInfoDataMd5 = JsonConverter().toJson(moreInfoData)

                    val moreInfoDataMd5 =
                        Analytics.getString(repository.airportPreferenceStore.preferences, "moreInfoDataKey")
                    val r = !newMoreInfoDataMd5.equals(moreInfoDataMd5, ignoreCase = true)

                    // save cache
                    val serialiseData = MoreInfo.serialiseList(moreInfoData)
                    // The data is stored before the version, so the new version is recorded only
                    // after its list is cached.
                    Analytics.putString(repository.airportPreferenceStore.preferences, "moreInfoDataKey", serialiseData)
                    Analytics.putLong(repository.airportPreferenceStore.preferences, "moreInfoDataVersionKey", newVersion)

                    return MoreInfoResult(moreInfoData, r)
                }
            } catch (e: Exception) {
                // Any exception in the request, parse or save steps ends with the cached list and
                // false.
                e.printStackTrace()
                val data = repository.airportPreferenceStore.cachedMoreInfoList()
                return MoreInfoResult(data, false)
            }
        } else {
            // fetch in app cache
            val moreInfoList = repository.airportPreferenceStore.cachedMoreInfoList()
            if (moreInfoList.isEmpty()) {
                // Resetting the stored version to 0 means the next call downloads as soon as the
                // remote version is above 0; for example, stored 5 and remote 5 with an empty
                // cache become stored 0, and 5 > 0 then triggers a fetch.
                Analytics.putLong(repository.airportPreferenceStore.preferences, "moreInfoDataVersionKey", 0L)
                throw Exception(Throwable("More Info Data not available."))
            } else {
                return MoreInfoResult(moreInfoList, false)
            }
        }
    }
}
