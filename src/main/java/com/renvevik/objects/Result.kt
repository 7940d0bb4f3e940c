/*
 * Wraps an outcome as either a Success holding a value or an Error with an optional message.
 */
package com.renvevik.objects

sealed class Result<out T> {
    data class Success<T>(val value: T) : com.renvevik.objects.Result<T>()
    data class Error<T>(val value: String? = null) : com.renvevik.objects.Result<T>()

    companion object {
        fun <T> toResult(o: T?): com.renvevik.objects.Result<T> {
            // Any null input yields an Error whose message is null.
            return if (o == null) Error() else Success(o)
        }
    }
}
