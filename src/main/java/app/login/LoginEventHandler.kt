/*
 * Turns a UI event into a coroutine on the given scope, choosing the event type and the coroutine
 * body by kind. The nav graph builds one instance per screen callback. Each invoke casts its
 * argument and launches a new job, so rapid events run as separate coroutines.
 */
package app.login

import com.renvevik.viewmodel.AbuseUiEvent
import com.renvevik.viewmodel.DAcademyRegisterUiEvent
import com.renvevik.viewmodel.DAcademyUiEvent
import com.renvevik.viewmodel.DeleteAccountUiEvent
import com.renvevik.viewmodel.LoginPasswordUiEvent
import com.renvevik.viewmodel.LoginSmsUiEvent
import com.renvevik.viewmodel.LoginViewModel
import com.renvevik.viewmodel.PreLoginUiEvent
import com.renvevik.viewmodel.RegisterUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind is fixed at construction and chosen on every call, so one instance handles only one event
 * type.
 */
class LoginEventHandler(
    private val scope: CoroutineScope,
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException if the caller passes an event of another type
                // for this kind.
                val event = p1 as LoginPasswordUiEvent
                scope.launch(block = PasswordEventCoroutine(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                val event = p1 as LoginSmsUiEvent
                scope.launch(block = SmsEventCoroutine(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            // Kinds 2 and 3 both take an AbuseUiEvent but launch different bodies, so the kind,
            // not the event type, decides the behaviour.
            2 -> {
                val event = p1 as AbuseUiEvent
                scope.launch(block = LoginEventEffect(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            3 -> {
                val event = p1 as AbuseUiEvent
                scope.launch(block = LoginEventDispatchEffect(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            4 -> {
                val event = p1 as RegisterUiEvent
                scope.launch(block = RegisterEventEffect(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            5 -> {
                val event = p1 as DeleteAccountUiEvent
                scope.launch(block = DeleteAccountEventEffect(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            6 -> {
                val event = p1 as DAcademyUiEvent
                scope.launch(block = LoginEventDispatch(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                val event = p1 as DAcademyRegisterUiEvent
                scope.launch(block = RegisterEventDispatch(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            8 -> {
                val event = p1 as PreLoginUiEvent
                scope.launch(block = PreLoginEventDispatch(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                val event = p1 as AbuseUiEvent
                scope.launch(block = AbuseEventDispatch(viewModel, event, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

}
