package app.calendar.data

import app.calendar.logging.Logger2
import app.calendar.util.PrefsUtils as Analytics
import app.context.ContextProvider
import com.velrobex.yunocalendar.R
import formatting.StringFormatter
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads the solar terms of a year: from local data when the product location is China,
 * otherwise from the preferences cache or, failing that, from Firebase Storage,
 * caching the downloaded result.
 */
private suspend fun CalendarRepository.solarTermsFetcher(year: Int): List<*> {

    // Product location compared with "china"
    if ("singapore".equals("china", ignoreCase = true)) {
        val chineseLunarData = this.chineseLunarDataHelper
        return withContext(Dispatchers.IO) {
            localSolarTerms(chineseLunarData.context, year, chineseLunarData.gson)
        }
    }

    val preferencesHelper = this.preferencesHelper
    var terms: List<*>? = emptyList<Any>()

    // Try the copy cached in preferences first
    val cached = Analytics.getString(preferencesHelper.context, "SOLAR_TERMS_$year")
    // A missing or empty stored string skips parsing, and terms stays empty.
    if (!cached.isNullOrEmpty()) {
        terms = preferencesHelper.gson.fromJson(cached, SolarTermsCacheType().getType())
    }

    // An empty parsed list counts as a miss, so a cached empty result leads to a new download.
    if (!terms.isNullOrEmpty()) {
        return terms
    }

    // The access token is requested only on a cache miss.
    val key = getAccessToken()

    // Build URL
    val remoteHelper = this.solarTermsHelper as ContextProvider
    // Year 2024 gives "20xx" here and "202x" below, so the path is .../20xx/202x/2024/....
    val normalizedYear1 = "${year / 100}xx"
    val normalizedYear2 = "${year / 10}x"
    val solarTermRequest = year.toString()
    val context = remoteHelper.context.getString(R.string.firebasestorage_app_path)
    val storageFolderName = remoteHelper.context.getString(R.string.solarterms_storage_folder)
    val jsonExtension = remoteHelper.context.getString(R.string.json_extension)
    val urlStr = "$context/$storageFolderName/$normalizedYear1/$normalizedYear2/$solarTermRequest/$jsonExtension.json?access_token=$key"

    // The access token is left out of the log
    Logger2.log("SolarTerms URL: ${urlStr.substringBefore("?access_token=")}")

    val request = Request.Builder()
        .url(urlStr)
        .build()

    // execute is a blocking call, and !! throws NullPointerException when the response has no
    // body.
    val responseBody = withContext(Dispatchers.IO) {
        FirebasePerfOkHttpClient.execute(
            OkHttpClient().newCall(request)
        )
            .body!!
    }

    val json = withContext(Dispatchers.IO) { responseBody.string() }

    terms = when {
        // An empty body or the text "null" is stored as an empty list.
        json.equals("null", ignoreCase = true) || json.isEmpty() ->
            emptyList<Any>()

        else -> Gson().fromJson<List<*>>(json, SolarTermsRemoteType().getType())
            ?: ArrayList<Any>()
    }

    // Save to cache
    val saveJson = preferencesHelper.gson.toJson(terms, SolarTermsWriteType().getType())
    val saveKey = StringFormatter.withPrefix(year, "SOLAR_TERMS_")
    Analytics.putString(preferencesHelper.context, saveKey, saveJson)

    return terms
}

/**
 * The solar terms of [year] as [solarTermsFetcher] gets them (SolarTermsViewModel's
 * loadSolarTerms): the local data, the preferences cache or the download.
 */
suspend fun CalendarRepository.getSolarTerms(year: Int): List<*> = solarTermsFetcher(year)
