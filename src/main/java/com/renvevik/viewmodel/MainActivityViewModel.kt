package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * NewMainActivity's view model: the result of the last reading-list reminder request (remind me
 * tomorrow / next week), which the reading list screen reloads on.
 */
class MainActivityViewModel : ViewModel() {

    /** A reminder request's outcome; [time] makes each result a new value even when [success] repeats. */
    data class NotifyResult(val success: Boolean, val time: Long = System.nanoTime())

    private val notifyResult = MutableStateFlow<NotifyResult?>(null)

    fun getNotifyResult(): Flow<NotifyResult?> = notifyResult

    fun postNotifyResult(success: Boolean) {
        notifyResult.value = NotifyResult(success)
    }
}
