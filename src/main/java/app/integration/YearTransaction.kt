package app.integration

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * The Room DAO part that deletes the calendar cells dated before a month: its statement takes the
 * year, the month (1 to 12) and the year again.
 */
class YearTransaction(@JvmField val database: RoomDatabase) {
    @JvmField
    val statement: SharedSQLiteStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String =
            "DELETE FROM CalendarCellRoom WHERE (year = ? AND month < ?) OR year < ?"
    }
}
