/*
 * Models a login/register response read with Gson, with the hyphenated JSON keys mapped to the two
 * status flags. The companion deserializer first builds the object with a separate Gson, then
 * fills messageStr from a "message" field that may be a single value or an array.
 */
package com.renvevik.data.remote.dto

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

class Login(
    @SerializedName("login-status") val status: Boolean = false,
    @SerializedName("register-status") val registerStatus: Boolean = false,
    var messageStr: String? = null,
    val user: AuthedUser? = null
) : Serializable {
    companion object LoginDeserializer : JsonDeserializer<Login> {
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Login {
            // A new Gson has no adapters registered, so this parse does not call this deserializer
            // again.
            val login: Login = Gson().fromJson(json, Login::class.java)
            val jsonObject = json.asJsonObject
            
            if (jsonObject.has("message")) {
                val messageElement: JsonElement = jsonObject.get("message")
                if (!messageElement.isJsonNull) {
                    // A primitive is stored as text, so a JSON true becomes "true".
                    if (messageElement.isJsonPrimitive) {
                         login.messageStr = messageElement.asString
                    } else if (messageElement.isJsonArray) {
                        val array = messageElement.asJsonArray
                        if (array.size() > 0) {
                            // Handle potential non-string elements in array safely
                            try {
                                val firstElement = array.get(0)
                                // Only the first element is kept; if it can't be read as a string,
                                // messageStr keeps the value from the plain parse.
                                login.messageStr = firstElement.asString
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
            return login
        }
    }
}
