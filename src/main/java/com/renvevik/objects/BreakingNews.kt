/*
 * Holds one breaking news entry; every field is optional, and the creation time is kept as a Long.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class BreakingNews(
	var title: String? = null,
	var creationDateTime: Long? = null,
	var url: String? = null,
	var articleId: String? = null,
	var kicker: String? = null
) : java.io.Serializable
