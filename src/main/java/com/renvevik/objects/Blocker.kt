/*
 * Its read-only texts default to null, so only deserialization can fill them.
 */
package com.renvevik.objects

import kotlinx.serialization.Serializable

@Serializable
class Blocker : java.io.Serializable {
    val buttonText: String? = null
    val text: String? = null
    val title: String? = null
}
