/*
 * Mutable holder for a user id and mail address, both null by default.
 */
package com.renvevik.data.model

class GetTicketRequest(
        var userId: String? = null,
        var mail: String? = null
)
