package app.core.util

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * A prepared statement of the work database's SystemIdInfo table, picked by kind: 1 deletes one
 * generation of a work spec's id, 2 deletes all of a work spec's ids, 3 inserts or replaces one.
 * Any other kind throws when the statement is first prepared.
 */
class DatabaseStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        1 -> "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?"
        2 -> "DELETE FROM SystemIdInfo where work_spec_id=?"
        3 -> "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"
        else -> throw IllegalArgumentException("DatabaseStatement kind $kind")
    }
}
