package app.calendar.data

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

/** The type of the solar terms kept in the preferences cache (SOLAR_TERMS_<year>). */
class SolarTermsCacheType : TypeToken<List<SolarTerm>>()

/** The type of the solar terms of a year downloaded from the storage (solar_terms/…/<year>). */
class SolarTermsRemoteType : TypeToken<List<SolarTerm>>()

/** The type the downloaded solar terms are written to the preferences cache with. */
class SolarTermsWriteType : TypeToken<List<SolarTerm>>()

/**
 * The solar terms of [year] from the calendar data on the device, read with [gson]: the file
 * solar_terms_<year>.json of the calendar data downloaded into the app's files, else the one
 * bundled in the assets; none when the calendar data has no solar terms for that year.
 */
fun localSolarTerms(context: Context, year: Int, gson: Gson): List<SolarTerm> {
    val name = "solar_terms_$year.json"
    val file = File(context.filesDir, "calendar_data" + File.separator + name)
    val input: InputStream = if (file.isFile) {
        file.inputStream()
    } else {
        try {
            context.assets.open("calendar_data/$name")
        } catch (e: FileNotFoundException) {
            return emptyList()
        }
    }
    return input.use { gson.fromJson<List<SolarTerm>>(it.reader().readText(), SolarTermsCacheType().type) }.orEmpty()
}
