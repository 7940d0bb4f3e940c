/*
 * Caches one serialized section per path in section_entity. Both get and hasSection treat only
 * rows saved within the last TIMEOUT_MIN minutes as present. Insert replaces any existing row for
 * the path and stamps it with the current local time.
 */
package com.renvevik.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.renvevik.data.remote.dto.SectionWrapper

@Dao
interface SectionDao {
    companion object {
        // Cached sections older than this many minutes are ignored
        private const val TIMEOUT_MIN = 10
    }

    @Query("SELECT sectionWrapper FROM section_entity WHERE sectionPath = :sectionPath AND timeSaved >= Datetime('now', '-$TIMEOUT_MIN Minutes', 'localtime')")
    suspend fun get(sectionPath: String?): SectionWrapper?

    @Query("INSERT OR REPLACE INTO section_entity VALUES (:sectionPath, :sectionWrapper, Datetime('now', 'localtime'))")
    suspend fun insert(sectionPath: String?, sectionWrapper: SectionWrapper)

    /**
     * This returns a row count of 0 or 1, because sectionPath is the primary key.
     */
    @Query("SELECT count(*) FROM section_entity WHERE sectionPath = :sectionPath AND timeSaved >= Datetime('now', '-$TIMEOUT_MIN Minutes', 'localtime')")
    suspend fun hasSection(sectionPath: String?): Int
}
