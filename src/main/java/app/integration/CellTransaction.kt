/*
 * Writes calendar cells through Room. The adapter turns each CalendarCellRoom into one INSERT OR
 * REPLACE row, binding year, month, day, locale and the cell text in column order.
 */
package app.integration

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom

/** The Room DAO part that writes calendar cells: the database and the cells' insertion adapter. */
class CellTransaction(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertionAdapter<CalendarCellRoom> = object : EntityInsertionAdapter<CalendarCellRoom>(database) {
        // OR REPLACE makes a row whose key already exists overwrite the stored one instead of
        // failing the insert.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `CalendarCellRoom` (`year`,`month`,`day`,`locale`,`calCell`) VALUES (?,?,?,?,?)"

        // Placeholders are numbered from 1 in the query's column order. Changing the query or the
        // bindings alone would put values into the wrong columns.
        override fun bind(statement: SupportSQLiteStatement, entity: CalendarCellRoom) {
            statement.bindLong(1, entity.year.toLong())
            statement.bindLong(2, entity.month.toLong())
            statement.bindLong(3, entity.day.toLong())
            // Android's bindString rejects null, so locale and calCell must be set before a cell
            // is inserted.
            statement.bindString(4, entity.locale)
            statement.bindString(5, entity.calCell)
        }
    }
}
