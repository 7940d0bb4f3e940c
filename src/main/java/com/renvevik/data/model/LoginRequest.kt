/*
 * Holds login credentials plus fixed form values; only userName, password and anonymousId can
 * change after construction.
 */
package com.renvevik.data.model

class LoginRequest (
    val site: String = "85",
    var userName: String? = null,
    var password: String ? = null,
    var anonymousId: String? = null,
    val termsChk: String = "on",
    val additionalInfo: String = "true",
    val responseType: String = "1",
)
