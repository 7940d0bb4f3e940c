/*
 * On disposal, loads the giftScreenshotScreenBiData object from UserPreferences and sends its JSON
 * as an Article BI event with pageId and pageTitle. Any Exception is caught and dropped.
 */
package com.renvevik.fragments

import androidx.compose.runtime.DisposableEffectResult
import com.renvevik.controller.UserPreferences
import com.renvevik.objects.BiData
import com.renvevik.util.HtzAppUtils

class GiftScreenshotDispose(
    val pageId: String,
    val pageTitle: String
) : DisposableEffectResult {
    override fun dispose() {
        try {
            val biDataType = BiDataType().type
            val biData = UserPreferences.getInstance().getObject("giftScreenshotScreenBiData", biDataType) as BiData?
            HtzAppUtils.sendBiEvent(biData?.bidataJson, null, "Article", true, pageId, pageTitle)
        } catch (e: Exception) {
        }
    }
}
