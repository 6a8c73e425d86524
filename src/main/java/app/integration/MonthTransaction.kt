/*
 * Writes calendar months through Room. The adapter turns each CalendarMonthRoom into one INSERT OR
 * REPLACE row of year, month, locale and the month's text.
 */
package app.integration

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom

/** The Room DAO part that writes calendar months: the database and the months' insertion adapter. */
class MonthTransaction(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertionAdapter<CalendarMonthRoom> = object : EntityInsertionAdapter<CalendarMonthRoom>(database) {
        // A month whose key is already stored replaces the old row, so rewriting a month never
        // fails on a duplicate.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CalendarMonthRoom` (`year`,`month`,`locale`,`calMonth`) VALUES (?,?,?,?)"

        // Bind indexes 1 to 4 follow the query's column list and must change together with it.
        override fun bind(statement: SupportSQLiteStatement, entity: CalendarMonthRoom) {
            statement.bindLong(1, entity.year.toLong())
            statement.bindLong(2, entity.month.toLong())
            statement.bindString(3, entity.locale)
            // calMonth is bound as a string, and Android's bindString rejects null.
            statement.bindString(4, entity.calMonth)
        }
    }
}
