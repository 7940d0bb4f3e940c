/*
 * Models a login or registration JSON reply. The companion deserializer fills fields by reflection
 * through a plain Gson, then sets messageStr from a "message" key that may be a single value or an
 * array.
 */
package com.renvevik.objects

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.lang.reflect.Type

class Login(
        @SerializedName("login-status")
        val status: Boolean = false ,
        @SerializedName("register-status")
        val registerStatus : Boolean = false ,
        var messageStr : String? = null,
        val user: User? = null
) : Serializable{


    companion object LoginDeserializer : JsonDeserializer<Login> {

        override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Login {
            // A fresh Gson has no custom adapters, so this uses reflection and does not call back
            // into this deserializer.
            val login: Login = Gson().fromJson(json, Login::class.java)
            val jObject: JsonObject = json.asJsonObject
            if (jObject.has("message")) {
                val messageElement: JsonElement = jObject.get("message")
                if (!messageElement.isJsonNull) {
                    if (messageElement.isJsonPrimitive) {
                        // Numbers and booleans come through as text too, e.g. 42 becomes "42".
                        login.messageStr = messageElement.asString
                    } else if (messageElement.isJsonArray) {
                        val messageArray: JsonArray = messageElement.asJsonArray
                        try {
                            if (messageArray.size() > 0) {
                                // Only the first entry is kept: ["Wrong password", "Try again"]
                                // gives "Wrong password"; an empty array leaves messageStr null.
                                login.messageStr = messageArray[0].asString
                            }
                        } catch (e: Exception) {
                            // a non-string first entry leaves the message unset
                        }
                    }
                }
            }
            return login

        }
    }
}
