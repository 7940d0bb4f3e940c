package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import com.lansano.otpublishers.headless.cmp.ui.uiproperty.CloseButtonProperty
import org.json.JSONObject
import parser.Databases

/**
 * The TV banner's close button: a close property whose text button (itemModelCreator) is read
 * from the closeButton object, with its showAsLink flag as text.
 */
object TvCloseButtonParser {
    @JvmStatic
    fun parseCloseButtonProperty(mode: Int, closeButton: JSONObject): CloseButtonProperty {
        val property = CloseButtonProperty()
        val button = Databases.buildButtonProperty(mode, closeButton)
        button.showAsLink = closeButton.optBoolean("showAsLink").toString()
        property.itemModelCreator = button
        return property
    }
}
