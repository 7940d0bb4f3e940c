/*
 * Saves count + 1 as the push article count without reading the stored value, so callers must pass
 * the current count.
 */
package com.renvevik.fragments

internal suspend fun ArticlePagerFragment.incrementPushCount(count: Int) {
    preferences.pushArticleCount.setValue(count + 1)
}
