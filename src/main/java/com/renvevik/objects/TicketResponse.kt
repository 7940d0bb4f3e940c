/*
 * Holds the nullable ticket, success and msg strings of a response; it implements
 * java.io.Serializable and has no kotlinx.serialization annotation.
 */
package com.renvevik.objects

import java.io.Serializable

class TicketResponse(
    var ticket: String? = null,
    var success: String? = null,
    var msg: String? = null
) : Serializable
