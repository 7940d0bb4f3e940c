/*
 * Stores the current time as an ISO-8601 local date-time string; the count is untouched.
 */
package com.renvevik.fragments

import java.time.LocalDateTime

internal suspend fun ArticlePagerFragment.setPushLastReset() {
    preferences.pushArticleLastReset.setValue(LocalDateTime.now().toString())
}
