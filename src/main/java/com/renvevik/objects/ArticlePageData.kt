/*
 * Holds one optional main-media entry and supports both kotlinx.serialization and Java
 * serialization.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

@Serializable
class ArticlePageData : JavaSerializable {
    /**
     * Null by default, so absent media decodes as null.
     */
    var articlePageMainMedia: ArticlePageMainMedia? = null
}
