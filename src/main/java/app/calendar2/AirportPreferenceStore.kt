package app.calendar2

import android.content.Context
import android.content.SharedPreferences
import app.prefs.putString
import com.google.gson.Gson
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import com.velrobex.yunocalendar.revamp.data.remote.model.Discovery
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.util.Locale

/**
 * The app's SharedPreferences (the file named after the package) with the Gson that writes its
 * JSON entries: airport selections and searches, discovery data and the More Info list.
 */
class AirportPreferenceStore(
    @JvmField val context: Context,
    @JvmField val gson: Gson,
) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    val sharedPreferences: SharedPreferences
        get() = preferences

    /** Records which years the local calendar store holds. */
    fun updateCalendarStateData(years: Any?) {
        preferences.putString("calendarStateYears", (years as? Iterable<*>)?.joinToString(",") ?: "")
    }

    /** Removes the cached airport searches whose key starts with [keyword] ("" removes them all). */
    fun deleteSearch(keyword: String) {
        val prefix = "AIRPORT_YUNO_SEARCH_CACHE_" + keyword.trim().replace(" ", "_").lowercase(Locale.getDefault())
        val editor = preferences.edit()
        preferences.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.apply()
    }

    fun cachedMoreInfoList(): List<MoreInfo> =
        preferences.getString("moreInfoDataKey", null)?.let { MoreInfo.deserialiseList(it) } ?: emptyList()

    /** Caches the airports found for [searchString] under the same normalised key the search reads. */
    fun saveSearch(searchString: String, airports: List<Airport>) {
        val searchKey = searchString.trim().replace(" ", "_").lowercase(Locale.getDefault())
        preferences.putString(
            "AIRPORT_YUNO_SEARCH_CACHE_$searchKey",
            Json.encodeToString(ListSerializer(Airport.serializer()), airports),
        )
    }

    fun saveDiscovery(discovery: Discovery) {
        preferences.putString("DISCOVERY_${discovery.id}", gson.toJson(discovery))
    }

    /** Removes every discovery entry: the lists, their version and each cached discovery. */
    fun clearDiscoveryData() {
        val editor = preferences.edit()
        preferences.all.keys.filter { it.startsWith("DISCOVERY_") }.forEach { editor.remove(it) }
        editor.apply()
    }
}
