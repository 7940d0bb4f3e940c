/*
 * Loading, Success or Error state; only Error carries a message, possibly null.
 */
package com.renvevik.objects

sealed class Status {

    object Loading : Status()
    object Success : Status()

    data class Error(val message: String? = null) : Status()
}
