/*
 * Converts SectionWrapper to and from JSON with the default kotlinx Json instance, and Date to and
 * from epoch milliseconds. In every direction, null passes straight through unchanged.
 */
package com.renvevik.data.room.entity

import androidx.room.TypeConverter
import com.renvevik.data.remote.dto.SectionWrapper
import java.util.Date
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class TypeConverter {

    @TypeConverter
    fun fromSection(section: SectionWrapper?): String? {
        return section?.let {
            Json.encodeToString(it)
        }
    }

    @TypeConverter
    fun toSection(json: String?): SectionWrapper? {
        return json?.let {
            // The default Json rejects unknown keys, so decoding throws if the stored text does
            // not match SectionWrapper's fields.
            return Json.decodeFromString<SectionWrapper>(it)
        }
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
