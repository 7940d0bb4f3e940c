/*
 * Serializable container for a titled list of articles that works with both kotlinx.serialization
 * and Java serialization.
 */
package com.renvevik.objects

import kotlinx.serialization.Contextual
import java.io.Serializable

@kotlinx.serialization.Serializable
class ArticlesListTest : Serializable {

    var title: String? = null
    var description: String? = null
    var type: String? = null
    var link: String? = null
    var props: String? = null
    var items: ArrayList<@Contextual Article>? = ArrayList()

    fun addArticle(article: Article) {
        items!!.add(article)
    }

    fun getArticle(pos: Int): Article? {
        // A null list, a negative position or one past the end yields null instead of throwing;
        // pos 3 of three items gives null.
        return if (items != null && pos >= 0 && pos < items!!.size) {
            items!![pos]
        } else null

    }

    fun getSize(): Int {
        return if (items != null) {
            items!!.size
        } else 0
    }

}
