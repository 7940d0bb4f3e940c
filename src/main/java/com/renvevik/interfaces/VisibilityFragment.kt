/*
 * Contract for queuing an unviewed article and reporting whether the fragment is visible.
 */
package com.renvevik.interfaces

import com.renvevik.data.remote.dto.Article

interface VisibilityFragment {
    fun addArticleToNotViewedList(article: Article)
    fun isFragmentVisible(): Boolean
}
