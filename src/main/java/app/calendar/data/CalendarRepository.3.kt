package app.calendar.data

import android.content.Context
import app.calendar.astro.AstroTime
import app.calendar.astro.MoonPhase
import app.calendar.astro.MoonPhaseSolver
import app.calendar.store.CalendarDataStore
import app.calendar2.AirportPreferenceStore
import app.calendar2.AppSettingsStore
import app.calendar2.ContactSyncLoader
import app.calendar2.GoalSyncLoader
import app.calendar2.SaveLastCheckAction
import app.calendar2.SaveLastNoteSyncDisplayTime
import app.calendar2.SaveLastSessionStartTime
import app.calendar2.SaveSyncTimeAction
import app.context.EventLoader
import app.coroutine.StateFlowHolder
import app.util.DateUtils
import app.util.StringUtils
import app.util.formatDate
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import java.nio.charset.Charset
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class CalendarRepository(
    private val calendarDataRepo: FestivalRepository,
    private val remoteSource: SolarTermsLocalSource,
    private val preferenceStore: PreferenceStore,
    private val accountStore: EventLoader,
    private val birthdayRepository: CalendarDataStore,
    private val birthdayRepository2: AppSettingsStore,
    private val discoveryPrefs: AirportPreferenceStore,
    private var userProfile: UserProfile,
    private var context: Context,
    private val refreshTtl: Int,
    private val cacheTimeout: Int
) : RepositoryCallbacks {

    private var cachedFestDays: ArrayList<CalendarNotes2.Region>? = null

    private val cultureFlow = MutableStateFlow<String?>(null)

    private var defaultLocale: String = java.util.Locale.getDefault().language
    /**
     * Month key "yyyyMM" maps to date key "yyyyMMdd", which maps to the phase time and phase. Only
     * getMoonPhaseForDate fills it.
     */
    private val festDayMap: MutableMap<String, MutableMap<String, Pair<Date, MoonPhase>>> by lazy { HashMap() }
    private val calendarDataFlow = StateFlowHolder()

    companion object {
        /**
         * Returns the entries stored under the "MMdd" key of [cal]; on 1 March of a
         * non-leap year the entries of 29 February are included as well.
         */
        @JvmStatic
        fun getEntriesForDay(
            cal: Calendar,
            allEvents: Map<String, List<CalendarNotes2.Region>>
        ): List<CalendarNotes2.Region> {
            val mm = cal.get(Calendar.MONTH)
            // In a non-leap year, 29 February entries appear on 1 March, listed before that day's
            // own entries.
            if (mm == Calendar.MARCH && cal.get(Calendar.DAY_OF_MONTH) == 1 && !DateUtils.isLeapYear(cal)) {
                val combined = mutableListOf<CalendarNotes2.Region>()
                combined.addAll(allEvents["0229"].orEmpty())
                combined.addAll(allEvents["0301"].orEmpty())
                return combined
            }
            return allEvents[DateUtils.formatCalendar(cal, "MMdd")].orEmpty()
        }
    }

    override suspend fun saveCalendarNote(data: Calendar, type: String, isFestival: Boolean) {
        birthdayRepository.saveCalendarMonth(data, type, isFestival)
    }

    override suspend fun insertNotes(notes: ArrayList<CalendarNotes2.Region>) {
        birthdayRepository.insertBirthdays(notes)
    }

    override suspend fun insertUploadCache(entry: CalendarNotesUploadCacheRoom) {
        birthdayRepository.insertNotesUploadCache(entry)
    }

    /**
     * Returns the milliseconds elapsed since the timestamp read by [ContactSyncLoader].
     */
    suspend fun getElapsedSinceSync(): Long {
        // runBlocking holds the calling thread until the loader returns, even inside this suspend
        // function.
        val last = runBlocking(EmptyCoroutineContext, ContactSyncLoader(birthdayRepository2))
        return System.currentTimeMillis() - last
    }

    suspend fun markSynced(timestamp: Long) {
        withContext(birthdayRepository2.dispatcher, SaveLastNoteSyncDisplayTime(timestamp))
    }

    fun clearAllCache(): Any? {
        return runBlocking(EmptyCoroutineContext, SettingsCollector(this))
    }

    override suspend fun loadNotesByKey(key: String): List<CalendarNotes2.Region> = birthdayRepository.deleteBirthdaysByDateKey(key)

    override suspend fun updateNotes(key: String, notes: List<CalendarNotes2.Region>) {
        birthdayRepository.replaceRegions(key, notes)
    }

    /**
     * Returns the moon phase that falls on [date], computing and caching the phases
     * of the whole month on first access.
     */
    fun getMoonPhaseForDate(date: Calendar): Pair<Date, MoonPhase>? {
        val yyyyMM = date.time.formatDate("yyyyMM")
        val yyyyMMdd = date.time.formatDate("yyyyMMdd")

        // Each month is computed once and kept for the life of the repository; nothing here
        // removes entries.
        if (festDayMap[yyyyMM] == null) {
            val year = date.get(Calendar.YEAR)
            val month = date.get(Calendar.MONTH) + 1
            val phasesByDay = HashMap<String, Pair<Date, MoonPhase>>()
            val datesByPhase = HashMap<MoonPhase, List<Date>>()
            phaseLoop@ for (phase in listOf(
                MoonPhase.NEW_MOON,
                MoonPhase.FIRST_QUARTER,
                MoonPhase.FULL_MOON,
                MoonPhase.LAST_QUARTER
            )) {
                val found = ArrayList<Date>()
                var day = LocalDate.of(year, month, 1)
                val solver = MoonPhaseSolver()
                solver.calendar = Calendar.getInstance()
                solver.truncation = 2
                solver.angle = MoonPhase.NEW_MOON.angle
                solver.angle = phase.angle
                solver.truncation = 2
                // For every day of the month, find the next occurrence of the phase
                dayLoop@ while (true) {
                    solver.calendar.time = Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant())
                    val time = AstroTime(solver.calendar.clone() as Calendar)
                    // Step forward one week (in Julian centuries) until the angle difference crosses zero
                    var lowerT = (time.mjd - 51544.5) / 36525.0
                    var upperT = lowerT + 0.0001916495550992471
                    var lowerValue = solver.phaseAngleDifference(time, lowerT)
                    var upperValue = solver.phaseAngleDifference(time, upperT)
                    // A bracket is accepted only when the signs differ and the value rises across
                    // it, so only an upward zero crossing counts. The loop has no step limit and
                    // relies on the phase recurring.
                    while (lowerValue * upperValue > 0.0 || upperValue < lowerValue) {
                        val nextT = upperT + 0.0001916495550992471
                        val nextValue = solver.phaseAngleDifference(time, nextT)
                        lowerValue = upperValue
                        upperValue = nextValue
                        lowerT = upperT
                        upperT = nextT
                    }
                    var fLower = solver.phaseAngleDifference(time, lowerT)
                    var fUpper = solver.phaseAngleDifference(time, upperT)
                    if (fLower * fUpper >= 0.0) {
                        throw ArithmeticException("No root within the given boundaries")
                    }
                    // Refine the root by false position until it is within about 30 seconds
                    var iterations = 30
                    while (true) {
                        if (iterations-- <= 0) {
                            throw ArithmeticException("Maximum number of iterations exceeded")
                        }
                        var estimateT = upperT - fUpper / ((fUpper - fLower) / (upperT - lowerT))
                        val fEstimate = solver.phaseAngleDifference(time, estimateT)
                        // When the estimate and the upper end differ in sign, the root lies
                        // between them and the old upper end becomes the lower end.
                        if (fEstimate * fUpper <= 0.0) {
                            lowerT = upperT
                            fLower = fUpper
                        } else {
                            // When the same end is kept, its value is scaled by fUpper / (fUpper +
                            // fEstimate) so that end keeps moving in later steps (the Pegasus
                            // variant of false position).
                            fLower = fLower * fUpper / (fUpper + fEstimate)
                        }
                        // 9.506426344208685e-09 centuries is 30 s out of 3,155,760,000 s per
                        // Julian century, so refinement stops once the bracket is within about 30
                        // seconds.
                        if (abs(estimateT - lowerT) <= 9.506426344208685e-09) {
                            // Of the two final points, the one with the smaller residual is
                            // returned.
                            if (abs(fLower) < abs(fEstimate)) {
                                estimateT = lowerT
                            }
                            val result = time.atCentury(estimateT)
                            val truncation = solver.truncation
                            if (truncation == 0) {
                                throw NullPointerException()
                            }
                            // Round the result to the configured precision
                            val rounded = result.calendar.clone() as Calendar
                            rounded.set(Calendar.MILLISECOND, 0)
                            // Adding 30 s before zeroing the seconds rounds to the nearest minute,
                            // for example 12:34:45 becomes 12:35:00. Truncation 3 also rounds to
                            // the nearest hour, and 4 then zeroes the hour.
                            if (truncation == 2 || truncation == 3 || truncation == 4) {
                                rounded.add(Calendar.SECOND, 30)
                                rounded.set(Calendar.SECOND, 0)
                            }
                            if (truncation == 3 || truncation == 4) {
                                rounded.add(Calendar.MINUTE, 30)
                                rounded.set(Calendar.MINUTE, 0)
                            }
                            if (truncation == 4) {
                                rounded.set(Calendar.HOUR_OF_DAY, 0)
                            }
                            val phaseDate = Date(rounded.time.time)
                            // Every day of the month records the next occurrence found from its
                            // local midnight, so days before the same event repeat its date. The
                            // search that starts on the first day of the next month is dropped.
                            if (day.year == year && day.monthValue == month) {
                                found.add(phaseDate)
                                day = day.plusDays(1L)
                                continue@dayLoop
                            }
                            datesByPhase[phase] = found
                            continue@phaseLoop
                        }
                        upperT = estimateT
                        fUpper = fEstimate
                    }
                }
            }
            // The key is the date of the occurrence itself, which repeats collapse into one entry.
            // Occurrences that spill into the next month are stored under this month's key but
            // never match a lookup, because lookups use the requested date's own month.
            for ((phase, dates) in datesByPhase) {
                for (phaseDate in dates) {
                    // When two phases fall on the same date, the one iterated later replaces the
                    // earlier.
                    phasesByDay[phaseDate.formatDate("yyyyMMdd")] = Pair(phaseDate, phase)
                }
            }
            festDayMap[yyyyMM] = phasesByDay
        }

        val monthPhases = festDayMap[yyyyMM]!!
        // Null means no phase of the four falls on that local date.
        return if (monthPhases.containsKey(yyyyMMdd)) festDayMap[yyyyMM]!![yyyyMMdd] else null
    }

    /**
     * Stores [endTime] when both the gate timestamp and the last sync timestamp are
     * older than their intervals.
     */
    suspend fun refreshIfDue(endTime: Long) {
        val now = System.currentTimeMillis()
        val gate = runBlocking(EmptyCoroutineContext, GoalSyncLoader(birthdayRepository2))
        // Timestamps are in epoch milliseconds, so refreshTtl and cacheTimeout are compared as
        // milliseconds. A gate no older than refreshTtl stops the check.
        if ((now - gate) <= refreshTtl) return
        val last = runBlocking(EmptyCoroutineContext, ContactSyncLoader(birthdayRepository2))
        if (now - last > cacheTimeout) {
            withContext(birthdayRepository2.dispatcher, SaveLastSessionStartTime(endTime))
        }
    }

    suspend fun saveLastCheck(timestamp: Long) {
        withContext(birthdayRepository2.dispatcher, SaveLastCheckAction(timestamp))
    }

    suspend fun saveSyncTime(timestamp: Long) {
        withContext(birthdayRepository2.dispatcher, SaveSyncTimeAction(timestamp))
    }

    /**
     * Returns up to three emoji taken from the "|"-separated regions of [note]. A region
     * without emoji adds the "{mdi-note-text}" label when fewer than three were found;
     * blank notes give an empty list.
     */
    fun parseNoteLines(
        note: CalendarNotes2
    ): List<String> {
        val notes = note.notes
        // Only a null or empty note returns an empty list. A note of spaces or separators alone
        // has no regions and gets the no_entry string.
        if (notes.isNullOrEmpty()) return emptyList()
        val maxLabels = 3

        val labels = mutableListOf<String>()

        val regions = notes
            .split("|")
            .map { it.trim() }
            .filter { it.isNotBlank() }
        var hasBlankRegion = false

        for (r in regions) {

            if (r.isBlank()) continue

            val text = String(r.toByteArray(Charset.forName("UTF-8")), Charset.forName("UTF-8"))
            if (StringUtils.emojiPattern == null) {
                StringUtils.emojiPattern = try {
                    // The class matches any supplementary code point (a surrogate pair), which
                    // covers most emoji but not emoji inside the Basic Multilingual Plane.
                    Pattern.compile("[\ud800\udc00-\udbff\udfff]")
                } catch (e: PatternSyntaxException) {
                    e.printStackTrace()
                    Pattern.compile("[\ud800\udc00-\udbff\udfff]")
                }
            }
            // First surrogate pair (emoji) in the region
            val matcher = StringUtils.emojiPattern!!.matcher(text)
            // Only the first match in each region is used.
            val emoji = if (matcher.find()) matcher.group() else ""
            val hasValidEmoji = emoji.isNotBlank()

            if (!hasValidEmoji) { hasBlankRegion = true; continue }

            labels += emoji
            if (labels.size == maxLabels) break
        }

        // The placeholder is added only while fewer than three labels exist, so the list never
        // exceeds three.
        if (labels.size < maxLabels && hasBlankRegion) {
            labels += "{mdi-note-text}"
        }

        return labels.ifEmpty { listOf(context.getString(R.string.no_entry)) }
    }
}
