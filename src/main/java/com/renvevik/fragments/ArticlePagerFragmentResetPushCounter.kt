/*
 * Stamps the last reset with the current local time, then zeroes the push count.
 */
package com.renvevik.fragments

import java.time.LocalDateTime

internal suspend fun ArticlePagerFragment.resetPushCounter() {
    preferences.pushArticleLastReset.setValue(LocalDateTime.now().toString())
    preferences.pushArticleCount.setValue(0)
}
