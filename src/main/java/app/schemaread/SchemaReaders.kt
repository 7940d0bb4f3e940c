package app.schemaread

import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Readers of SQLite's schema pragmas for a table check: the foreign key rows of
 * PRAGMA foreign_key_list and the columns of one index (PRAGMA index_xinfo).
 */
object SchemaReaders {
    /** One column pair of a foreign key; id groups the pairs of one key, sequence orders them. */
    class ForeignKeyMapping(val id: Int, val sequence: Int, val from: String, val to: String)

    /** Index of the named column in the statement's result, -1 when absent. */
    fun columnIndexOf(statement: SQLiteStatement, name: String): Int {
        val count = statement.getColumnCount()
        // A name may come back quoted in backticks; both spellings match.
        for (i in 0 until count) {
            val columnName = statement.getColumnName(i)
            if (columnName == name || columnName == "`" + name + "`") {
                return i
            }
        }
        return -1
    }

    /**
     * Reads every row of a foreign_key_list statement (leaving it stepped to the end), sorted by
     * key id and then by position within the key.
     */
    fun readForeignKeyMappings(statement: SQLiteStatement): List<ForeignKeyMapping> {
        val idColumnIndex = columnIndexOf(statement, "id")
        val seqColumnIndex = columnIndexOf(statement, "seq")
        val fromColumnIndex = columnIndexOf(statement, "from")
        val toColumnIndex = columnIndexOf(statement, "to")
        val mappings = ArrayList<ForeignKeyMapping>()
        while (statement.step()) {
            mappings.add(
                ForeignKeyMapping(
                    statement.getLong(idColumnIndex).toInt(),
                    statement.getLong(seqColumnIndex).toInt(),
                    statement.getText(fromColumnIndex),
                    statement.getText(toColumnIndex)
                )
            )
        }
        return mappings.sortedWith(compareBy<ForeignKeyMapping>({ it.id }, { it.sequence }))
    }

    /**
     * The key columns of the named index in order, each with ASC or DESC; null when the pragma
     * lacks an expected column.
     */
    fun readIndex(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? {
        // PRAGMA arguments cannot be bound, so the name is quoted as an identifier instead.
        val quoted = "`" + name.replace("`", "``") + "`"
        return connection.prepare("PRAGMA index_xinfo($quoted)").use { statement ->
            val seqnoColumnIndex = columnIndexOf(statement, "seqno")
            val descColumnIndex = columnIndexOf(statement, "desc")
            val nameColumnIndex = columnIndexOf(statement, "name")
            val keyColumnIndex = columnIndexOf(statement, "key")
            if (seqnoColumnIndex == -1 || descColumnIndex == -1 || nameColumnIndex == -1 || keyColumnIndex == -1) {
                return@use null
            }
            val columnsMap = sortedMapOf<Int, String>()
            val ordersMap = sortedMapOf<Int, String>()
            while (statement.step()) {
                // Rows for the table's other columns (key 0) are not part of the index key.
                if (statement.getLong(keyColumnIndex).toInt() <= 0) {
                    continue
                }
                val seq = statement.getLong(seqnoColumnIndex).toInt()
                columnsMap[seq] = statement.getText(nameColumnIndex)
                ordersMap[seq] = if (statement.getLong(descColumnIndex) > 0) "DESC" else "ASC"
            }
            TableInfo.Index(name, unique, columnsMap.values.toList(), ordersMap.values.toList())
        }
    }
}
