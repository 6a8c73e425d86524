/*
 * Writes regions through Room. The adapter turns each RegionRoom into one INSERT OR REPLACE row of
 * id, locale and region.
 */
package app.integration

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoom

/** The Room DAO part that writes regions: the database and the regions' insertion adapter. */
class RegionTransaction(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertAdapter: EntityInsertionAdapter<RegionRoom> = object : EntityInsertionAdapter<RegionRoom>(database) {
        // An existing row with the same key is replaced rather than making the insert fail.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `RegionRoom` (`id`,`locale`,`region`) VALUES (?,?,?)"

        // All three columns are bound as strings in query order, and Android's bindString rejects
        // null values.
        override fun bind(statement: SupportSQLiteStatement, entity: RegionRoom) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.locale)
            statement.bindString(3, entity.region)
        }
    }
}
