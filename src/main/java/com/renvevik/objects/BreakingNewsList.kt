/*
 * Wraps breaking news entries in a list that starts empty but may still be null.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
class BreakingNewsList(
	var items: ArrayList<BreakingNews>? = ArrayList()
) : java.io.Serializable
