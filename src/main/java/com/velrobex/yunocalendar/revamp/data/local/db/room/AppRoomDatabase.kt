/*
 * Declares the app's Room database: ten tables at schema version 1 with no schema export, and the
 * five transaction objects the data layer reaches them through. AppRoomDatabase_Impl in the same
 * package supplies both halves. It creates the tables and hands out one lazily built object per
 * transaction, each given the database itself.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.integration.CellTransaction
import app.integration.MonthTransaction
import app.integration.RegionTransaction
import app.integration.YearTransaction
import app.integration.ZodiacTransaction
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.BirthdayRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.BirthdayUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestYearRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoom

/**
 * The app's Room database. Room.databaseBuilder finds its implementation, [AppRoomDatabase_Impl],
 * by name.
 */
@Database(
    entities = [
        CalendarNotesRoom::class,
        CalendarNotesUploadCacheRoom::class,
        CalendarCellRoom::class,
        CalendarMonthRoom::class,
        ChineseZodiacMonthRoom::class,
        RegionRoom::class,
        BirthdayRoom::class,
        BirthdayUploadCacheRoom::class,
        FestYearRoom::class,
        LongWeekendRoom::class,
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppRoomDatabase : RoomDatabase() {
    /**
     * In AppRoomDatabase_Impl each accessor returns the same object on every call. A new abstract
     * accessor here needs an override there too, or that class stops compiling.
     */
    abstract fun cellTransaction(): CellTransaction

    abstract fun monthTransaction(): MonthTransaction

    abstract fun yearTransaction(): YearTransaction

    abstract fun zodiacTransaction(): ZodiacTransaction

    abstract fun regionTransaction(): RegionTransaction
}
