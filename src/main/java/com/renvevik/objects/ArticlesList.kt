package com.renvevik.objects

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import java.io.Serializable

/**
 * One titled list of a section page: the "title", "description", "type", "link", "props" and
 * "items" of a container in the page JSON. The items are legacy articles, which kotlinx has no
 * serializer for, so a Json that decodes this class must supply a contextual one; Gson (the main
 * page) reads "items" too.
 */
@kotlinx.serialization.Serializable
class ArticlesList : Serializable {

    var title: String? = null
    var description: String? = null
    var type: String? = null
    var link: String? = null
    var props: Props? = null
    @SerialName("items") @com.google.gson.annotations.SerializedName("items")
    var articles: ArrayList<@Contextual Article?>? = ArrayList()

    /**
     * Number of articles; 0 when the list was set to null.
     */
    val size: Int
        get() = articles?.size ?: 0

    /**
     * Throws NullPointerException if articles was set to null.
     */
    fun addArticle(article: Article) {
        articles!!.add(article)
    }

    /**
     * Negative or too-large pos gives null.
     */
    fun getArticle(pos: Int): Article? {
        val list = articles ?: return null
        return if (pos >= 0 && pos < list.size) list[pos] else null
    }
}
