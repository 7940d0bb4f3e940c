/*
 * Keeps a non-null toast on screen for three seconds, then marks it shown on the toast view model;
 * a null message returns at once.
 */
package com.renvevik.activities

import androidx.compose.runtime.State
import com.renvevik.viewmodel.ToastMessage
import kotlinx.coroutines.delay

suspend fun toastMessageConsumer(
    activity: NewMainActivity,
    message: State<ToastMessage?>
) {
    message.value?.apply {
        delay(3000L)
        (activity.toastViewModel.value).messageShown()
    }
}
