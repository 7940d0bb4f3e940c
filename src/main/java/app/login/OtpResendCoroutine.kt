package app.login

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Sets [resendLoading] for two seconds, clears it, and after another 500 ms
 * sets [showOtpInputField] to false.
 */
    suspend fun CoroutineScope.resendOtpWithCooldown(
        resendLoading: MutableState<Boolean>,
        showOtpInputField: MutableState<Boolean>,
    ) {
        // The whole sequence takes 2.5 s. The loading flag holds for 2 s, and the OTP field hides
        // 500 ms after the flag clears.
        resendLoading.value = true
        CoroutineLauncher.delay(2000L)
        resendLoading.value = false
        CoroutineLauncher.delay(500L)
        showOtpInputField.value = false
    }
