/*
 * Holds Room's insertion adapter for ChineseZodiacMonthRoom rows, which binds each entity's fields
 * to an INSERT OR REPLACE statement.
 */
package app.integration

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom

/**
 * The Room DAO part that writes Chinese zodiac months: the database and the months' insertion
 * adapter.
 */
class ZodiacTransaction(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertionAdapter<ChineseZodiacMonthRoom> = object : EntityInsertionAdapter<ChineseZodiacMonthRoom>(database) {
        // OR REPLACE makes an insert that clashes with an existing row replace that row instead of
        // failing.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `ChineseZodiacMonthRoom` (`year`,`month`,`locale`,`chineseZodiacMonth`) VALUES (?,?,?,?)"

        // The indexes are 1-based and follow the column list in createQuery, so the two must be
        // reordered together.
        override fun bind(statement: SupportSQLiteStatement, entity: ChineseZodiacMonthRoom) {
            statement.bindLong(1, entity.year.toLong())
            statement.bindLong(2, entity.month.toLong())
            statement.bindString(3, entity.locale)
            statement.bindString(4, entity.chineseZodiacMonth)
        }
    }
}
