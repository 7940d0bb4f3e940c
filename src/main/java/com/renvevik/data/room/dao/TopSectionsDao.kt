/*
 * Reads and writes visited sections with their visit counts. The Flow queries emit again whenever
 * top_sections_entity changes. Insert overwrites the whole row, so the count passed in replaces
 * the stored one rather than adding to it.
 */
package com.renvevik.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.renvevik.data.room.entity.TopSectionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TopSectionsDao {
    @Query("SELECT * from top_sections_entity ORDER BY timeSaved DESC")
    fun getMostRecent(): Flow<List<TopSectionEntity>>

    @Query("SELECT * from top_sections_entity ORDER BY count DESC LIMIT 1")
    fun getMostVisited(): Flow<TopSectionEntity?>

    /**
     * OFFSET 1 skips the top row, so this emits null when the table has fewer than two rows.
     */
    @Query("SELECT * from top_sections_entity ORDER BY count DESC LIMIT 1 OFFSET 1")
    fun getSecondMostVisited(): Flow<TopSectionEntity?>

    /**
     * Returns null when no row has this path.
     */
    @Query("SELECT * from top_sections_entity WHERE sectionPath = :sectionPath")
    suspend fun getSection(sectionPath: String): TopSectionEntity?

    @Query("INSERT OR REPLACE INTO top_sections_entity VALUES (:sectionPath, :sectionTitle, :count, Datetime('now', 'localtime'))")
    suspend fun insert(sectionPath: String, sectionTitle: String, count: Int)
}
