/*
 * Plain mutable request parameters, not serializable; site defaults to "85" and every other field
 * to null.
 */
package com.renvevik.data.model

class UserInfoRequest(
    var site: String = "85",
    var userId: String? = null,
    var ticket: String? = null,
    var aat: String? = null,
    var anonymousId: String? = null
)
