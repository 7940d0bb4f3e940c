/*
 * A suspending helper that hides the OTP input after a fixed pause by writing to a Compose
 * MutableState shared with the caller.
 */
package app.login

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Waits 500 ms, then sets [showOtpInputField] to false.
 */
    suspend fun CoroutineScope.delayThenReset(
        showOtpInputField: MutableState<Boolean>,
    ) {
        CoroutineLauncher.delay(500L)
        showOtpInputField.value = false
    }
