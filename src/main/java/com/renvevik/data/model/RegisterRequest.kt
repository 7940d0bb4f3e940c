/*
 * Carries the details of a registration request, pairing fixed preset values with user fields that
 * callers fill in.
 */
package com.renvevik.data.model

/**
 * The val fields keep their defaults unless passed in, while the var user fields start null and
 * can be set later.
 */
class RegisterRequest(
    val site: String = "85",
    var userName: String? = null,
    var password: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var mobilePrefix: String? = null,
    var mobileNumber: String? = null,
    var anonymousId: String? = null,
    val responseType: String = "APP",

    val termsChk:String="on",
    val restEntryType:String="ANDROID_REG"
)
