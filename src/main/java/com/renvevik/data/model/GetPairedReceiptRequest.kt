/*
 * Mutable request body holding one receipt string, null by default.
 */
package com.renvevik.data.model

class GetPairedReceiptRequest(
    var receipt: String? = null
)
