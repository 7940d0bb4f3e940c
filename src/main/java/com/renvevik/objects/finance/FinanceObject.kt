/*
 * Mutable holder for one finance display item: ids, titles, column field lists, graph name, asset
 * rows, optional link details and sort settings. type defaults to "table".
 */
package com.renvevik.objects.finance

data class FinanceObject(
    var objId: String = "",
    var title: String = "",
    var titleType: String = "",
    var type: String = "table",
    var tableType: String = "",
    var space: String = "",
    var feedItemId: String = "",
    var fields: ArrayList<String> = ArrayList(),
    var dataFields: ArrayList<String> = ArrayList(),
    var graphName: String = "",
    var assets: ArrayList<FinanceAsset> = ArrayList(),
    var linkType: String? = null,
    var linkText: String? = null,
    var linkTarget: String? = null,
    var sortField: String = "",
    var sortOrder: String ="")
