package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The ids of binge-section articles the reader has read, per binge key (the section's URL
 * prefix). Article cards show the "read" badge for ids found here.
 */
class BingeViewModel : ViewModel() {
    @JvmField
    val bingeReadArticlesMap: HashMap<String, HashSet<String>> = HashMap()

    /** Records [articleId] as read under [key]. */
    fun addReadArticleId(key: String, articleId: String) {
        bingeReadArticlesMap.getOrPut(key) { HashSet() }.add(articleId)
    }

    /** How many articles are recorded as read under [key]. */
    fun getReadArticleSize(key: String): Int = bingeReadArticlesMap[key]?.size ?: 0
}
