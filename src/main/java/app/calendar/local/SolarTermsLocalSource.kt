package app.calendar.local

import android.content.Context
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendDay
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendMonth
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendYear
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.time.DayOfWeek
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The calendar data on the device, read from the JSON files of calendar_data: a file of the set
 * downloaded into the app's files when it is there, else the one bundled in the assets.
 * regions.json holds the regions, festivals_<year>.json the [FestYear] of a year and
 * calendar_<year>.json the [CalYear] of a year: its days' dates in the other calendars.
 */
class SolarTermsLocalSource(
    private val context: Context,
    private val json: Json,
) {
    private val version = MutableStateFlow(0)
    private val festYears = HashMap<Int, FestYear?>()
    private val calYears = HashMap<Int, CalYear?>()

    /** Forgets what was read, so the next reads and every observer take the current files. */
    fun refresh() {
        synchronized(festYears) { festYears.clear() }
        synchronized(calYears) { calYears.clear() }
        version.update { it + 1 }
    }

    /** The regions of the calendar data. */
    fun observeAll(): Flow<List<Region>> =
        version.map { readRegions() }.flowOn(Dispatchers.IO)

    fun getRegionFlow(): Flow<List<Region>> = observeAll()

    /** The festival days of [year], in date order. */
    fun observeFestDaysOfYear(year: Int): Flow<List<FestDay>> =
        version.map { festDays(year) }.flowOn(Dispatchers.IO)

    /** The festival days of [month] (1 to 12) of [year]. */
    fun observeFestDays(year: Int, month: Int): Flow<List<FestDay>> =
        version.map { festDays(year).filter { it.month == month } }.flowOn(Dispatchers.IO)

    /** The festival days of the day [dateKey] (yyyyMMdd). */
    /**
     * The public holidays of [month] (1 to 12) of [year] under [label]: the label, then their
     * names joined; null when the month has none.
     */
    suspend fun observeHolidaysByYearMonth(year: Int, month: Int, label: String): String? {
        val names = observeFestDays(year, month).first().filter { it.isPublicHoliday }
            .mapNotNull { it.festLabels.orEmpty().firstOrNull()?.title }
        return if (names.isEmpty()) null else label + "\n" + names.joinToString(", ")
    }

    fun observeFestDaysByDate(dateKey: String): Flow<List<FestDay>> =
        version.map { festDays(dateKey.substring(0, 4).toInt()).filter { dateKeyOf(it) == dateKey } }
            .flowOn(Dispatchers.IO)

    /**
     * The long weekends that start in [year]: runs of three or more days off (Saturdays, Sundays
     * and holidays) that hold a holiday. Public and national holidays count; with [includeAll]
     * optional holidays count too. Tagged with [languageCode].
     */
    fun observeLongWeekends(year: Int, languageCode: String, includeAll: Boolean): Flow<LongWeekendLocalisedData> =
        version.map {
            val localised = LongWeekendLocalisedYear(languageCode, longWeekendYear(year, includeAll))
            LongWeekendLocalisedData(listOf(localised))
        }.flowOn(Dispatchers.IO)

    /** The [FestYear] of [year], or null when the calendar data has none. */
    fun readFestYear(year: Int): FestYear? = synchronized(festYears) {
        festYears.getOrPut(year) {
            open("festivals_$year.json")?.use { json.decodeFromString(FestYear.serializer(), it.reader().readText()) }
        }
    }

    /** The [CalYear] of [year], or null when the calendar data has none. */
    fun readCalYear(year: Int): CalYear? = synchronized(calYears) {
        calYears.getOrPut(year) {
            open("calendar_$year.json")?.use { json.decodeFromString(CalYear.serializer(), it.reader().readText()) }
        }
    }

    private fun festDays(year: Int): List<FestDay> = readFestYear(year)?.festDays.orEmpty().sorted()

    private fun readRegions(): List<Region> =
        open("regions.json")?.use { json.decodeFromString(ListSerializer(Region.serializer()), it.reader().readText()) }
            .orEmpty()

    private fun open(name: String): InputStream? {
        val file = File(context.filesDir, "calendar_data" + File.separator + name)
        if (file.isFile) return file.inputStream()
        return try {
            context.assets.open("calendar_data/$name")
        } catch (e: FileNotFoundException) {
            null
        }
    }

    private fun longWeekendYear(year: Int, includeAll: Boolean): LongWeekendYear {
        val holidays = (year - 1..year + 1).flatMap { festDays(it) }
            .filter { it.isPublicHoliday || it.isNationalHoliday || (includeAll && it.isOptionalHoliday) }
            .map { LocalDate.of(it.year, it.month, it.day) }
            .toSet()
        val isOff = { date: LocalDate ->
            date.dayOfWeek == DayOfWeek.SATURDAY || date.dayOfWeek == DayOfWeek.SUNDAY || date in holidays
        }
        val runs = ArrayList<List<LocalDate>>()
        var day = LocalDate.of(year, 1, 1)
        // A run going on from the last days of the year before belongs to that year.
        if (isOff(day.minusDays(1))) {
            while (isOff(day)) day = day.plusDays(1)
        }
        val last = LocalDate.of(year, 12, 31)
        while (!day.isAfter(last)) {
            if (!isOff(day)) {
                day = day.plusDays(1)
                continue
            }
            val run = ArrayList<LocalDate>()
            while (isOff(day)) {
                run.add(day)
                day = day.plusDays(1)
            }
            if (run.size >= 3 && run.any { it in holidays }) runs.add(run)
        }
        // Months count from 0, as in java.util.Calendar.
        val months = runs.groupBy { it.first().monthValue - 1 }.map { (month, monthRuns) ->
            LongWeekendMonth(
                year,
                month,
                monthRuns.map { run -> LongWeekend(run.map { LongWeekendDay(it.year, it.monthValue - 1, it.dayOfMonth) }) },
            )
        }
        return LongWeekendYear(year, months)
    }

    companion object {
        /** The day of [festDay] as yyyyMMdd. */
        @JvmStatic
        fun dateKeyOf(festDay: FestDay): String =
            String.format(Locale.US, "%04d%02d%02d", festDay.year, festDay.month, festDay.day)
    }
}
