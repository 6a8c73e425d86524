/*
 * Implements AppRoomDatabase by hand. createOpenHelper gives Room a RoomOpenHelper whose delegate
 * runs CREATE_TABLES on a new file and drops TABLES on a destructive migration. On open, the
 * delegate keeps the database and starts invalidation tracking before the registered callbacks
 * run. Dropping, clearing and invalidation tracking go by TABLES, while creating goes by
 * CREATE_TABLES, so both lists must name the same ten tables as the entities of AppRoomDatabase.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.integration.CellTransaction
import app.integration.MonthTransaction
import app.integration.RegionTransaction
import app.integration.YearTransaction
import app.integration.ZodiacTransaction

/**
 * The implementation of [AppRoomDatabase] that Room's annotation processor would generate: it
 * creates the entities' tables and opens the database.
 */
class AppRoomDatabase_Impl : AppRoomDatabase() {

    /**
     * Built on first use and kept while this object lives, so every caller of cellTransaction()
     * shares one object; the same holds for the four below.
     */
    private val cellTransaction by lazy { CellTransaction(this) }

    private val monthTransaction by lazy { MonthTransaction(this) }

    private val yearTransaction by lazy { YearTransaction(this) }

    private val zodiacTransaction by lazy { ZodiacTransaction(this) }

    private val regionTransaction by lazy { RegionTransaction(this) }

    override fun cellTransaction(): CellTransaction = cellTransaction

    override fun monthTransaction(): MonthTransaction = monthTransaction

    override fun yearTransaction(): YearTransaction = yearTransaction

    override fun zodiacTransaction(): ZodiacTransaction = zodiacTransaction

    override fun regionTransaction(): RegionTransaction = regionTransaction

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate carries VERSION, and IDENTITY_HASH is passed below as both the identity
        // hash and the legacy hash. RoomOpenHelper checks these against what it stored in the file
        // when it opens it.
        val callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(VERSION) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets these statements run over tables that are already present
                // without failing.
                CREATE_TABLES.forEach { db.execSQL(it) }
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // A table left out of TABLES would outlive a destructive migration and keep its
                // old rows.
                TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set first so the database is in place before the tracker and the
                // registered onOpen callbacks run.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }
        }, IDENTITY_HASH, IDENTITY_HASH)
        // The file name comes from the builder's configuration; a null name gives an in-memory
        // database.
        val configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(callback)
            .build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * Both maps are empty, so there are no shadow tables or views; every name in TABLES is tracked
     * so observers of a table learn of writes to it.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), *TABLES)

    override fun clearAllTables() {
        // Deleting every row of ten tables is blocking work, so the call is refused on the main
        // thread.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // All ten deletes share one transaction, so either every table is emptied or none is.
            TABLES.forEach { db.execSQL("DELETE FROM `$it`") }
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The checkpoint and VACUUM come after the transaction ends, because SQLite cannot
            // VACUUM inside a transaction; the inTransaction check skips it while an outer one is
            // still open.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!db.inTransaction()) {
                db.execSQL("VACUUM")
            }
        }
    }

    private companion object {
        const val VERSION = 1
        /**
         * Stored in the database file on creation; a schema change made without changing this hash
         * and VERSION goes unnoticed on open.
         */
        const val IDENTITY_HASH = "AppRoomDatabase-v1-10"

        val TABLES = arrayOf(
            "CalendarNotesRoom",
            "CalendarNotesUploadCacheRoom",
            "CalendarCellRoom",
            "CalendarMonthRoom",
            "ChineseZodiacMonthRoom",
            "RegionRoom",
            "BirthdayRoom",
            "BirthdayUploadCacheRoom",
            "FestYearRoom",
            "LongWeekendRoom",
        )

        /**
         * Each composite primary key allows one row per key. For example, CalendarCellRoom keeps a
         * single row for a given year, month, day and locale, so a second insert with the same
         * four values fails unless it replaces the first. LongWeekendRoom adds localeName to its
         * key, so one year and locale can hold a row per language.
         */
        val CREATE_TABLES = listOf(
            "CREATE TABLE IF NOT EXISTS `CalendarNotesRoom` (`id` TEXT NOT NULL, `notes` TEXT NOT NULL, " +
                "`isReminderEnabled` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `CalendarNotesUploadCacheRoom` (`date` TEXT NOT NULL, " +
                "`content` TEXT NOT NULL, PRIMARY KEY(`date`))",
            "CREATE TABLE IF NOT EXISTS `CalendarCellRoom` (`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, " +
                "`day` INTEGER NOT NULL, `locale` TEXT NOT NULL, `calCell` TEXT NOT NULL, " +
                "PRIMARY KEY(`year`, `month`, `day`, `locale`))",
            "CREATE TABLE IF NOT EXISTS `CalendarMonthRoom` (`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, " +
                "`locale` TEXT NOT NULL, `calMonth` TEXT NOT NULL, PRIMARY KEY(`year`, `month`, `locale`))",
            "CREATE TABLE IF NOT EXISTS `ChineseZodiacMonthRoom` (`year` INTEGER NOT NULL, " +
                "`month` INTEGER NOT NULL, `locale` TEXT NOT NULL, `chineseZodiacMonth` TEXT NOT NULL, " +
                "PRIMARY KEY(`year`, `month`, `locale`))",
            "CREATE TABLE IF NOT EXISTS `RegionRoom` (`id` TEXT NOT NULL, `locale` TEXT NOT NULL, " +
                "`region` TEXT NOT NULL, PRIMARY KEY(`id`, `locale`))",
            "CREATE TABLE IF NOT EXISTS `BirthdayRoom` (`dateKey` TEXT NOT NULL, `content` TEXT NOT NULL, " +
                "PRIMARY KEY(`dateKey`))",
            "CREATE TABLE IF NOT EXISTS `BirthdayUploadCacheRoom` (`dateKey` TEXT NOT NULL, " +
                "`content` TEXT NOT NULL, PRIMARY KEY(`dateKey`))",
            "CREATE TABLE IF NOT EXISTS `FestYearRoom` (`year` INTEGER NOT NULL, `locale` TEXT NOT NULL, " +
                "`festYear` TEXT NOT NULL, PRIMARY KEY(`year`, `locale`))",
            "CREATE TABLE IF NOT EXISTS `LongWeekendRoom` (`year` INTEGER NOT NULL, `locale` TEXT NOT NULL, " +
                "`localeName` TEXT NOT NULL, `longWeekendYear` TEXT NOT NULL, " +
                "PRIMARY KEY(`year`, `locale`, `localeName`))",
        )
    }
}
