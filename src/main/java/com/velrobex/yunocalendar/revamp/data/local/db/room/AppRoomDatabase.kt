package com.velrobex.yunocalendar.revamp.data.local.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom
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
    ],
    version = 1,
    exportSchema = false,
)
abstract class AppRoomDatabase : RoomDatabase()
