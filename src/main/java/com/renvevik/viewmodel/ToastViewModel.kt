/*
 * Holds at most one pending toast in a StateFlow: showMessage replaces it, and messageShown clears
 * it back to null.
 */
package com.renvevik.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ToastViewModel : ViewModel() {
    private val _message = MutableStateFlow<ToastMessage?>(null)
    val message: StateFlow<ToastMessage?> = _message.asStateFlow()
    fun messageShown() {
        _message.value = null
    }
    fun showMessage(message: String) {
        // The timestamp id makes a repeated text a new value, since StateFlow skips equal ones.
        _message.value = ToastMessage(System.currentTimeMillis(), message)
    }
}
