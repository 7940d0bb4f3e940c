package com.renvevik.activities

/**
 * One answer of a view-model load that LaunchActivity observes: whether it succeeded, and the data
 * it brought. data is null when the load failed.
 */
data class ResultItem<T>(
    val status: Status,
    val data: T? = null
) {
    enum class Status {
        SUCCESS,
        ERROR
    }
}
