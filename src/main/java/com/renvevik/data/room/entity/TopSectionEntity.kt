/*
 * Holds one row per visited section path, with its title, a visit count starting at 1, and the
 * last save time.
 */
package com.renvevik.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "top_sections_entity")
data class TopSectionEntity(
    @PrimaryKey val sectionPath: String,
    val sectionTitle: String,
    val count: Int = 1,
    val timeSaved: Date,
)
