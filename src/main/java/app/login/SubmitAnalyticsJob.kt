/*
 * Emits the Submit event and then records a login analytics action with the entered email as its
 * destination.
 */
package app.login

import androidx.compose.runtime.MutableState
import com.renvevik.analytics.AnalyticsHub
import com.renvevik.viewmodel.PreLoginUiEvent

suspend fun SubmitAnalyticsJob(
    onEvent: (PreLoginUiEvent) -> Unit,
    emailState: MutableState<String>,
) {
    onEvent(PreLoginUiEvent.Submit)
    try {
        // If AnalyticsHub.instance is null, nothing is logged, and any Exception thrown while
        // logging is swallowed because Submit has already been emitted.
        AnalyticsHub.instance?.action(
            actionTypeId = 115,
            feature = "Yellow Next",
            category = "Registration Wall",
            action = "Login",
            campaign = "Marketing",
            origin = "registration_wall",
            label = "Mail-only form",
            destination = emailState.value,
        )
    } catch (_: Exception) {
    }
}
