/*
 * Implements the calendar data store on the Room database with hand-written SQL. Saves go through
 * insertion adapters whose INSERT OR REPLACE statements make every save an upsert, deletes go
 * through update, and reads go through query, which maps each cursor row with a reader function.
 * Suspend methods run on Room's executors through read and write, and write also wraps its block
 * in a transaction. Each flow is tied to one table name through observe and runs its query again
 * whenever that table changes.
 */
package app.calendar.store

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalMonth
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.calendardatamodel.model.Region
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiacMonth
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.BirthdayRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.BirthdayUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestYearRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toBirthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toBirthdayCache
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toBirthdayRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toBirthdayUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toFestYear
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toFestYearRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toLongWeekendLocalisedYear
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.toLongWeekendRoomList
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The app's [CalendarDataStore] on [AppRoomDatabase]: the notes and birthdays with their upload
 * caches, and the calendar data of each locale (cells, months, festivals, long weekends, Chinese
 * zodiac months, regions). Notes are keyed by their day (yyyyMMdd), birthdays by the birth date
 * (yyyyMMdd); months count from 1. Its flows emit again whenever their tables change.
 */
class ErrorMessages(@JvmField val database: AppRoomDatabase) : CalendarDataStore {

    /**
     * With INSERT OR REPLACE, a row that clashes with an existing one on the table's primary or
     * unique key is deleted before the new one is written, so a save overwrites instead of
     * failing. The lambda fills the placeholders by 1-based position, in column order.
     */
    private val notesAdapter = adapter<CalendarNotesRoom>(
        "INSERT OR REPLACE INTO `CalendarNotesRoom` (`id`,`notes`,`isReminderEnabled`) VALUES (?,?,?)",
    ) { statement, entity ->
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.notes)
        // SQLite has no boolean column type, so the flag is stored as 1 or 0; readNote turns it
        // back with != 0.
        statement.bindLong(3, if (entity.isReminderEnabled) 1L else 0L)
    }

    private val notesUploadCacheAdapter = adapter<CalendarNotesUploadCacheRoom>(
        "INSERT OR REPLACE INTO `CalendarNotesUploadCacheRoom` (`date`,`content`) VALUES (?,?)",
    ) { statement, entity ->
        statement.bindString(1, entity.date)
        statement.bindString(2, entity.content)
    }

    private val birthdayAdapter = adapter<BirthdayRoom>(
        "INSERT OR REPLACE INTO `BirthdayRoom` (`dateKey`,`content`) VALUES (?,?)",
    ) { statement, entity ->
        statement.bindString(1, entity.dateKey)
        statement.bindString(2, entity.content)
    }

    private val birthdayUploadCacheAdapter = adapter<BirthdayUploadCacheRoom>(
        "INSERT OR REPLACE INTO `BirthdayUploadCacheRoom` (`dateKey`,`content`) VALUES (?,?)",
    ) { statement, entity ->
        statement.bindString(1, entity.dateKey)
        statement.bindString(2, entity.content)
    }

    private val festYearAdapter = adapter<FestYearRoom>(
        "INSERT OR REPLACE INTO `FestYearRoom` (`year`,`locale`,`festYear`) VALUES (?,?,?)",
    ) { statement, entity ->
        statement.bindLong(1, entity.year.toLong())
        statement.bindString(2, entity.locale)
        statement.bindString(3, entity.festYear)
    }

    private val longWeekendAdapter = adapter<LongWeekendRoom>(
        "INSERT OR REPLACE INTO `LongWeekendRoom` (`year`,`locale`,`localeName`,`longWeekendYear`) VALUES (?,?,?,?)",
    ) { statement, entity ->
        statement.bindLong(1, entity.year.toLong())
        statement.bindString(2, entity.locale)
        statement.bindString(3, entity.localeName)
        statement.bindString(4, entity.longWeekendYear)
    }

    // Notes

    /** Saves the note of the calendar's day. */
    override suspend fun saveCalendarMonth(calendar: Calendar, notes: String, isReminderEnabled: Boolean) {
        // dateKey reduces the Calendar to its yyyyMMdd day, so any time on the same day lands on
        // the same row and replaces that day's earlier note.
        write { notesAdapter.insert(CalendarNotesRoom(dateKey(calendar), notes, isReminderEnabled)) }
    }

    /** Saves the note of a day given by its key. */
    override suspend fun upsertBirthdayCache(dateKey: String, notes: String, isReminderEnabled: Boolean) {
        // The key is written as given, without going through dateKey, so it must already be in
        // yyyyMMdd form for the month query's prefix pattern to find it.
        write { notesAdapter.insert(CalendarNotesRoom(dateKey, notes, isReminderEnabled)) }
    }

    override suspend fun deleteNotesByDate(calendar: Calendar) {
        write { update("DELETE FROM CalendarNotesRoom WHERE id = ?", dateKey(calendar)) }
    }

    /** Deletes the note of the calendar's day. */
    override suspend fun queryCalendarMonth(calendar: Calendar) {
        deleteNotesByDate(calendar)
    }

    /** The note of the calendar's day; a day without one gives an empty note. */
    override fun observeMonthByDate(calendar: Calendar): Flow<CalendarNotesRoom> {
        // The key is computed once, when the flow is built, so later changes to the caller's
        // mutable Calendar do not move the flow to another day.
        val key = dateKey(calendar)
        return observe(NOTES) {
            // When the row is absent, or is later deleted, the flow emits a fresh
            // CalendarNotesRoom for the key, so collectors never receive null.
            query("SELECT id, notes, isReminderEnabled FROM CalendarNotesRoom WHERE id = ? LIMIT 1", key, read = ::readNote)
                .firstOrNull() ?: CalendarNotesRoom(key)
        }
    }

    /** The notes of a month. */
    override fun observeCellsByMonth(year: Int, month: Int): Flow<List<CalendarNotesRoom>> {
        // In the format, %% is a literal percent sign, the LIKE wildcard. Zero padding keeps the
        // prefix aligned with the keys: year 987 and month 11 give 098711%, which matches every
        // day of that month.
        val pattern = String.format(Locale.US, "%04d%02d%%", year, month)
        return observe(NOTES) {
            query("SELECT id, notes, isReminderEnabled FROM CalendarNotesRoom WHERE id LIKE ? ORDER BY id", pattern, read = ::readNote)
        }
    }

    /** The notes whose day key matches [date] as a LIKE pattern. */
    override fun observeNotesByDate(date: String): Flow<List<CalendarNotesRoom>> = observe(NOTES) {
        // The caller supplies any wildcards; a date without % or _ matches only the key equal to
        // it.
        query("SELECT id, notes, isReminderEnabled FROM CalendarNotesRoom WHERE id LIKE ? ORDER BY id", date, read = ::readNote)
    }

    /** Every note. */
    override suspend fun clearChineseZodiacMonths(): List<CalendarNotesRoom> = loadNotesRooms()

    /**
     * ORDER BY id is chronological because the keys are fixed-width yyyyMMdd digits.
     */
    suspend fun loadNotesRooms(): List<CalendarNotesRoom> = read {
        query("SELECT id, notes, isReminderEnabled FROM CalendarNotesRoom ORDER BY id", read = ::readNote)
    }

    // Notes waiting to be uploaded

    override suspend fun insertNotesUploadCache(calendarNotesUploadCacheRoom: CalendarNotesUploadCacheRoom) {
        write { notesUploadCacheAdapter.insert(calendarNotesUploadCacheRoom) }
    }

    /** Every note waiting to be uploaded. */
    override suspend fun deleteAllFestivals(): List<CalendarNotesUploadCacheRoom> = read {
        query("SELECT date, content FROM CalendarNotesUploadCacheRoom ORDER BY date") {
            CalendarNotesUploadCacheRoom(it.getString(0), it.getString(1))
        }
    }

    override suspend fun clearNotesUploadCache() {
        write { update("DELETE FROM CalendarNotesUploadCacheRoom") }
    }

    // Birthdays

    /** Stores the birthdays of a date key, joined by "§". */
    override suspend fun replaceRegions(dateKey: String, names: List<*>) {
        // Each element is turned into text with its toString before joining; an empty list stores
        // an empty content and replaces any earlier birthdays of the key.
        write { birthdayAdapter.insert(BirthdayRoom(dateKey, names.joinToString("§"))) }
    }

    /** The birthdays of a date key; a key without any gives an empty content. */
    override suspend fun getBirthdayByDateKey(dateKey: String): Birthday = read {
        // Unlike observeBirthdayByKey, which emits null, a missing key gives a Birthday with empty
        // content, so callers need no null check.
        query("SELECT dateKey, content FROM BirthdayRoom WHERE dateKey = ? LIMIT 1", dateKey, read = ::readBirthday)
            .firstOrNull() ?: Birthday(dateKey, "")
    }

    /** The birthdays whose date falls on [monthDay] (MMdd) of any year. */
    override suspend fun deleteRegion(monthDay: String): List<Birthday> = read {
        // SQLite's substr counts from 1, so substr(dateKey, 5) drops the four year digits: the key
        // 09871124 gives 1124, which is compared with monthDay.
        query("SELECT dateKey, content FROM BirthdayRoom WHERE substr(dateKey, 5) = ? ORDER BY dateKey", monthDay, read = ::readBirthday)
    }

    /** Deletes the birthdays of a date key. */
    override suspend fun queryRegionByCode(dateKey: String) {
        write { update("DELETE FROM BirthdayRoom WHERE dateKey = ?", dateKey) }
    }

    /** Every birthday. */
    override suspend fun clearCalendarCache(): List<Birthday> = loadBirthdays()

    suspend fun loadBirthdays(): List<Birthday> = read {
        query("SELECT dateKey, content FROM BirthdayRoom ORDER BY dateKey", read = ::readBirthday)
    }

    /** Stores the birthdays whose date key is valid. */
    override suspend fun insertBirthdays(list: List<*>) {
        // The filter object is cast to a suspend function and called in the caller's coroutine
        // before the write, so only the entries it keeps reach the transaction.
        val valid = filter(ValidBirthdayFilter(2, null), list)
        // All kept entries are written in one transaction: if any insert throws, none of them
        // stay.
        write { birthdayAdapter.insert(valid.map { it.toBirthdayRoom() }) }
    }

    /** Stores the birthdays whose date key is valid. */
    override suspend fun insertBirthdayEntries(list: ArrayList<*>) {
        val valid = filter(ValidBirthdayFilterAlt(2, null), list)
        write { birthdayAdapter.insert(valid.map { it.toBirthdayRoom() }) }
    }

    override fun observeBirthdayByKey(key: String): Flow<Birthday?> = observe(BIRTHDAYS) {
        // Emits null when the key has no row, and again if that row is later deleted.
        query("SELECT dateKey, content FROM BirthdayRoom WHERE dateKey = ? LIMIT 1", key, read = ::readBirthday).firstOrNull()
    }

    /**
     * The birthdays on the given days of the year (MMdd keys), whatever their year: a birthday is
     * stored under its date of birth (yyyyMMdd) and comes round on that day every year.
     */
    override fun observeBirthdays(list: ArrayList<*>): Flow<List<Birthday>> {
        // Each element must be a String; any other type throws ClassCastException here, before the
        // flow is built.
        val keys = list.map { it as String }
        // One ? per key, bound by position: three keys give ?,?,?. An empty list gives IN (),
        // which SQLite accepts and which matches no row.
        val placeholders = keys.joinToString(",") { "?" }
        return observe(BIRTHDAYS) {
            query(
                "SELECT dateKey, content FROM BirthdayRoom WHERE substr(dateKey, 5) IN ($placeholders) ORDER BY dateKey",
                *keys.toTypedArray(),
                read = ::readBirthday,
            )
        }
    }

    // Birthdays waiting to be uploaded

    override suspend fun saveBirthdayCache(birthdayCache: BirthdayCache) {
        write { birthdayUploadCacheAdapter.insert(birthdayCache.toBirthdayUploadCacheRoom()) }
    }

    /** Every birthday entry waiting to be uploaded. */
    override suspend fun deleteCalendarNotesCache(): List<BirthdayCache> = read {
        // Each row is rebuilt as a BirthdayUploadCacheRoom first, so that toBirthdayCache can turn
        // it into the model type.
        query("SELECT dateKey, content FROM BirthdayUploadCacheRoom ORDER BY dateKey") {
            BirthdayUploadCacheRoom(it.getString(0), it.getString(1)).toBirthdayCache()
        }
    }

    /** Clears the birthdays waiting to be uploaded. */
    override suspend fun deleteBirthdays() {
        write { update("DELETE FROM BirthdayUploadCacheRoom") }
    }

    // Calendar cells, months and years

    override suspend fun saveCalendarYear(calYear: CalYear, locale: String) {
        // run hands the job to the IO dispatcher and suspends until the job returns; the job
        // receives this store along with the year and the locale.
        run(SaveCalendarYearJob(calYear, this, locale, null))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun insertCalendarCells(list: ArrayList<*>) {
        // The cast is unchecked at runtime, so every element must already be a CalendarCellRoom;
        // the whole list is inserted inside one transaction.
        write { database.cellTransaction().insertAdapter.insert(list as List<CalendarCellRoom>) }
    }

    // The calendar data is read in the language it is saved under (FestivalRepository): the default locale's.
    override fun observeCellsByYear(year: Int): Flow<List<CalCell>> = observe(CELLS) {
        // The default language is read on every run of the query, so each re-emission uses the
        // language current at that moment. A calCell value that fails to decode as JSON throws,
        // and the flow ends with that error.
        query("SELECT calCell FROM CalendarCellRoom WHERE year = ? AND locale = ? ORDER BY month, day", year, Locale.getDefault().language) {
            Json.decodeFromString(CalCell.serializer(), it.getString(0))
        }
    }

    override fun observeCellsByYearMonth(year: Int, month: Int): Flow<List<CalCell>> = observe(CELLS) {
        query("SELECT calCell FROM CalendarCellRoom WHERE year = ? AND month = ? AND locale = ? ORDER BY day", year, month, Locale.getDefault().language) {
            Json.decodeFromString(CalCell.serializer(), it.getString(0))
        }
    }

    /** The months of a year, without their cells. */
    override fun observeMonthsByYear(year: Int): Flow<List<CalMonth>> = observe(MONTHS) {
        query("SELECT calMonth FROM CalendarMonthRoom WHERE year = ? AND locale = ? ORDER BY month", year, Locale.getDefault().language, read = ::readMonth)
    }

    override suspend fun deleteMonthsByYearLocale(year: Int, locale: String) {
        write { update("DELETE FROM CalendarMonthRoom WHERE year = ? AND locale = ?", year, locale) }
    }

    /** The years that have calendar months stored. */
    override fun observeYears(): Flow<List<Int>> = observe(MONTHS) {
        // There is no locale filter here, unlike observeAllYears, so a year stored under any
        // locale is listed once.
        query("SELECT DISTINCT year FROM CalendarMonthRoom ORDER BY year") { it.getInt(0) }
    }

    /** Every stored year with its months (without their cells). */
    override fun observeAllYears(): Flow<List<CalYear>> = observe(MONTHS) {
        // groupBy keeps the order in which years first appear, which ORDER BY year makes
        // ascending, and each group keeps its months in month order. The grouping uses the decoded
        // CalMonth's own year, not the year column.
        query("SELECT calMonth FROM CalendarMonthRoom WHERE locale = ? ORDER BY year, month", Locale.getDefault().language, read = ::readMonth)
            .groupBy { it.year }
            .map { (year, months) -> CalYear(year, months) }
    }

    /**
     * Keeps the calendar from [year] on: deletes the cells dated before it and the locale's months
     * of earlier years.
     */
    override suspend fun saveYearCalendar(year: Int, locale: String) {
        // The job finishes before the months delete starts, and the two do not share a
        // transaction, so a failure in the delete leaves whatever the job changed in place. The
        // condition year < ? keeps the given year's months.
        run(DeleteCalendarForYearJob(this, year, null))
        write { update("DELETE FROM CalendarMonthRoom WHERE locale = ? AND year < ?", locale, year) }
    }

    // Festivals

    override suspend fun saveFestivals(festYear: FestYear, locale: String) {
        write { festYearAdapter.insert(toFestYearRoom(festYear, locale)) }
    }

    /** The public, national and optional holidays of a month. */
    override fun observeHolidaysByYearMonth(year: Int, month: Int): Flow<List<FestDay>> = observe(FESTIVALS) {
        // This reads the rows of every locale for the year, because the query has no locale
        // filter. A year whose festDays is null adds nothing, and sorted() uses FestDay's natural
        // ordering.
        query("SELECT year, locale, festYear FROM FestYearRoom WHERE year = ?", year) {
            FestYearRoom(it.getInt(0), it.getString(1), it.getString(2)).toFestYear()
        }
            .flatMap { it.festDays.orEmpty() }
            .filter { it.month == month && (it.isPublicHoliday || it.isNationalHoliday || it.isOptionalHoliday) }
            .sorted()
    }

    // Long weekends

    override suspend fun saveLongWeekend(longWeekendLocalisedData: LongWeekendLocalisedData, locale: String, flag: Boolean) {
        // The converted list is inserted in one transaction, so a failure partway through leaves
        // no rows from this call.
        write { longWeekendAdapter.insert(toLongWeekendRoomList(longWeekendLocalisedData, locale)) }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun insertLongWeekends(list: ArrayList<*>) {
        write { longWeekendAdapter.insert(list as List<LongWeekendRoom>) }
    }

    override suspend fun deleteLongWeekendsByYear(year: Int) {
        // Deletes the rows of that year for every locale at once.
        write { update("DELETE FROM LongWeekendRoom WHERE year = ?", year) }
    }

    /** The long weekends of a year in each language; null when none are stored. */
    override fun observeLongWeekendsByYear(year: Int): Flow<LongWeekendLocalisedData?> = observe(LONG_WEEKENDS) {
        // Each row is rebuilt as a LongWeekendRoom and converted on its own; ordering by
        // localeName gives the languages a stable order.
        query("SELECT year, locale, localeName, longWeekendYear FROM LongWeekendRoom WHERE year = ? ORDER BY localeName", year) {
            LongWeekendRoom(it.getInt(0), it.getString(1), it.getString(2), it.getString(3)).toLongWeekendLocalisedYear()
        }.takeIf { it.isNotEmpty() }?.let { LongWeekendLocalisedData(it) }
    }

    // Chinese zodiac months

    override suspend fun saveChineseZodiacMonths(list: List<*>, locale: String) {
        run(SaveChineseZodiacMonthsJob(this, locale, list, null))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun insertChineseZodiacMonths(list: List<*>) {
        write { database.zodiacTransaction().insertAdapter.insert(list as List<ChineseZodiacMonthRoom>) }
    }

    /**
     * This flow filters by the locale passed in, while observeLunarMonth uses the default
     * language.
     */
    override fun observeChineseZodiacByYear(year: Int, locale: String, flag: Boolean): Flow<List<ChineseZodiacMonth>> = observe(ZODIAC) {
        query(
            "SELECT chineseZodiacMonth FROM ChineseZodiacMonthRoom WHERE year = ? AND locale = ? ORDER BY month",
            year,
            locale,
            read = ::readZodiacMonth,
        )
    }

    /** The Chinese zodiac month of a year's month. */
    override fun observeLunarMonth(year: Int, month: Int): Flow<ChineseZodiacMonth?> = observe(ZODIAC) {
        query(
            "SELECT chineseZodiacMonth FROM ChineseZodiacMonthRoom WHERE year = ? AND month = ? AND locale = ? LIMIT 1",
            year,
            month,
            Locale.getDefault().language,
            read = ::readZodiacMonth,
        ).firstOrNull()
    }

    // Regions

    override suspend fun saveRegions(list: List<*>, locale: String) {
        run(SaveRegionsJob(this, locale, list, null))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun insertRegions(list: ArrayList<*>) {
        write { database.regionTransaction().insertAdapter.insert(list as List<RegionRoom>) }
    }

    override fun observeRegionByCode(code: String): Flow<Region?> = observe(REGIONS) {
        // The region column holds JSON decoded with Region's serializer; a code without a row
        // emits null.
        query("SELECT region FROM RegionRoom WHERE id = ? LIMIT 1", code) {
            Json.decodeFromString(Region.serializer(), it.getString(0))
        }.firstOrNull()
    }

    // Database access, as Room's generated DAOs do it

    private fun <T> adapter(sql: String, bind: (SupportSQLiteStatement, T) -> Unit): EntityInsertionAdapter<T> =
        object : EntityInsertionAdapter<T>(database) {
            // Room's insertion adapter compiles this SQL and binds each entity through bind.
            // Inserting a list runs the same statement once per element.
            override fun createQuery(): String = sql

            override fun bind(statement: SupportSQLiteStatement, entity: T) = bind(statement, entity)
        }

    /**
     * Runs synchronously on the calling thread, and every caller runs it inside an observe or read
     * block on Room's executors. RoomSQLiteQuery.acquire takes a pooled query sized for the
     * argument count.
     */
    private fun <T> query(sql: String, vararg args: Any, read: (Cursor) -> T): List<T> {
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        // Placeholders are numbered from 1, hence index + 1.
        args.forEachIndexed { index, arg -> bindArg(statement, index + 1, arg) }
        val cursor = roomQuery(database, statement, false, null)
        try {
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            return result
        } finally {
            // The cursor is closed and the query is returned to Room's pool even when read throws,
            // so a failing decode leaks neither.
            cursor.close()
            statement.release()
        }
    }

    private fun update(sql: String, vararg args: Any) {
        // A fresh statement is compiled for each call and closed in finally. Every caller runs
        // this inside a write transaction.
        val statement = database.compileStatement(sql)
        try {
            args.forEachIndexed { index, arg -> bindArg(statement, index + 1, arg) }
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }

    private fun bindArg(statement: SupportSQLiteProgram, index: Int, arg: Any) {
        // Only Int and String arguments occur. An Int is bound as a long, and anything else is
        // cast to String, which throws ClassCastException if it is not one.
        when (arg) {
            is Int -> statement.bindLong(index, arg.toLong())
            else -> statement.bindString(index, arg as String)
        }
    }

    /**
     * Room's flow runs the block when collection starts and again each time the invalidation
     * tracker reports a change to the named table. Writes to any other table do not cause a
     * re-emission.
     */
    private fun <T> observe(table: String, block: () -> T): Flow<T> =
        CoroutinesRoom.createFlow(database, false, arrayOf(table), Callable(block))

    private suspend fun <T> read(block: () -> T): T = CoroutinesRoom.execute(database, false, Callable(block))

    private suspend fun write(block: () -> Unit) {
        // Passing true selects Room's transaction executor, and runInTransaction makes the block
        // atomic: its statements commit together or roll back on an exception.
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction(block) })
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(job: Any) {
        // The job is cast to a suspending CoroutineScope extension and run on Dispatchers.IO; a
        // job of any other type throws ClassCastException.
        withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun filter(filter: Any, list: List<*>): List<Birthday> =
        (filter as suspend (List<*>) -> List<Birthday>)(list)

    /**
     * Reads columns 0 to 2 by position, so each SELECT used with it must list id, notes and
     * isReminderEnabled in that order.
     */
    private fun readNote(cursor: Cursor) = CalendarNotesRoom(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0)

    private fun readBirthday(cursor: Cursor) = BirthdayRoom(cursor.getString(0), cursor.getString(1)).toBirthday()

    private fun readMonth(cursor: Cursor) = Json.decodeFromString(CalMonth.serializer(), cursor.getString(0))

    private fun readZodiacMonth(cursor: Cursor) = Json.decodeFromString(ChineseZodiacMonth.serializer(), cursor.getString(0))

    /**
     * A new SimpleDateFormat is built for each call, so no instance of that non-thread-safe class
     * is shared. Locale.US keeps the digits ASCII, and the formatter turns calendar.time into a
     * day in the default time zone, not the Calendar's.
     */
    private fun dateKey(calendar: Calendar): String = SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.time)

    /**
     * These are the table names passed to observe; each one equals the table its queries read, so
     * writes to that table cause a re-emission.
     */
    private companion object {
        const val NOTES = "CalendarNotesRoom"
        const val BIRTHDAYS = "BirthdayRoom"
        const val CELLS = "CalendarCellRoom"
        const val MONTHS = "CalendarMonthRoom"
        const val FESTIVALS = "FestYearRoom"
        const val LONG_WEEKENDS = "LongWeekendRoom"
        const val ZODIAC = "ChineseZodiacMonthRoom"
        const val REGIONS = "RegionRoom"
    }
}
