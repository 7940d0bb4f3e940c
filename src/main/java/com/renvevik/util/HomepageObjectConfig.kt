package com.renvevik.util

/**
 * One finance table of the homepage: its table type, the asset query (objId), the column titles,
 * the fields queried, how many items it shows and its sort. TableConstants.tableRows holds the one
 * table the app defines; HomepageConfig is that same default table as a fixed value (its toString
 * and hashCode are this class's for the values in TableConstants).
 */
data class HomepageObjectConfig(
    val tableType: String,
    val objId: String,
    val fields: String,
    val queryFields: String,
    val itemCount: Int = 9,
    val sortField: String? = null,
    val sortOrder: String? = null
)
