/*
 * Holds one cached section per path. SectionDao looks rows up by sectionPath and checks timeSaved
 * for freshness.
 */
package com.renvevik.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.renvevik.data.remote.dto.SectionWrapper
import java.util.Date

@Entity(tableName = "section_entity")
data class SectionEntity(
    @PrimaryKey val sectionPath: String,
    val sectionWrapper: SectionWrapper,
    val timeSaved: Date,
)
