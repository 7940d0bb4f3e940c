/*
 * Serializable push tag that copies its nullable fields into a new mutable objects PushTag.
 */
package com.renvevik.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PushTag(
    val default: String? = null,
    val name: String? = null,
    val tag: String? = null
) {
    fun toLegacyPushTag(): com.renvevik.objects.PushTag {
        val tag = com.renvevik.objects.PushTag()
        tag.setName(name)
        tag.setTag(this.tag)
        // Only "yes", in any letter case, enables the tag; null or any other value disables it.
        tag.setEnable(this.default?.equals("yes", ignoreCase = true) ?: false)
        return tag
    }
}
