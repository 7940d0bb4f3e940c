package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import com.renvevik.analytics.AnalyticsHub

/**
 * Reports to the BI service (AnalyticsHub) what the app was opened with.
 */
class AnalyticsViewModel : ViewModel() {

    /**
     * Reports that the app was opened from a push: the pushed article, if any, and the push's
     * title. Nothing is sent before Hilt has created the hub.
     */
    fun sendPushInfo(articleId: String?, title: String?) {
        AnalyticsHub.getInstance()?.action(
            articleId = articleId,
            additionalInfo = title,
            feature = "Push Notification"
        )
    }
}
