/*
 * Gson fills readArticles from the same-named JSON key and leaves it null when the key is absent.
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName

data class BingeReadArticles (
    @SerializedName("readArticles") val readArticles: List<String>?
)
