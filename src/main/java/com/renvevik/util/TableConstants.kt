/*
 * Supplies one homepage table configuration, built from a fixed table type, an asset id list, a
 * display column string and the field names to query.
 */
package com.renvevik.util

object TableConstants {
    private const val tableType = "2"
    private const val objId =
        "assets[\"142\",\"137\",\"164\",\"145\",\"9001\",\"9004\",\"29.10.@CCO\",\"30.10.!DJI\",\"33.10.!SPX\"]"
    private const val fields = "שם נייר, שער אחרון, % שינוי"
    private const val queryFields =
        "name value changePercentage type subType id"

    val tableRows: List<HomepageObjectConfig> =
        listOf(
            HomepageObjectConfig(tableType, objId, fields, queryFields)
        )
}
