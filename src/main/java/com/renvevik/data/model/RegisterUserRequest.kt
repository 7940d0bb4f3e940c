/*
 * Holds the fields for registering a user. Gson's SerializedName maps each property to a JSON key
 * of the same name, and all ten fields are non-null strings, the terms flag included, so every
 * value must be supplied at construction.
 */
package com.renvevik.data.model

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("site")
    val site: String,
    @SerializedName("termsChk")
    val termsChk: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("mobilePrefix")
    val mobilePrefix: String,
    @SerializedName("mobileNumber")
    val mobileNumber: String,
    @SerializedName("responseType")
    val responseType: String,
    @SerializedName("restEntryType")
    val restEntryType: String
)
