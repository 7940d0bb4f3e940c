/*
 * Holds one link entry whose fields are all optional and null by default, passable through Java
 * serialization.
 */
package com.renvevik.objects

data class Link (var name: String? = null,
                 var type: String? = null,
                 var id: String? = null,
                 var path: String? = null,
                 var image: String? = null,
                 var darkModeImage: String? = null,
                 var badge: String? = null): java.io.Serializable
