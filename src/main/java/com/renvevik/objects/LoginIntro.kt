/*
 * Holds an enabled flag string and title, body and button texts, with biData read from the JSON
 * key "BI_data".
 */
package com.renvevik.objects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LoginIntro(
    val enabled: String? = null,
    val title: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val skipButtonText: String? = null,

    @SerializedName("BI_data")
    var biData: BiData? = null
): Serializable
