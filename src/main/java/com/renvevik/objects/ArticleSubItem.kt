/*
 * Immutable sub-item record with optional id, title, url and question/answer text.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable
import java.io.Serializable as JavaSerializable

/**
 * As a data class it gets value-based equality and copy(); every field defaults to null, so
 * missing keys decode cleanly.
 */
@Serializable
data class ArticleSubItem(
    val id: String? = null,
    val title: String? = null,
    val url: String? = null,
    val question: String? = null,
    val answer: String? = null
) : JavaSerializable
