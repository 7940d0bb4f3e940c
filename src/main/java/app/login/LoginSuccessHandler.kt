/*
 * Acts on a login result. REGULAR_FLOW calls onSuccess, first waiting 500 ms when the state's
 * delay flag is set. D_ACADEMY_REGISTRATION_SCREEN asks the navigator, when not null, to open
 * "d_academy_register". Any other value does nothing.
 */
package app.login

import com.renvevik.viewmodel.LoginState
import com.renvevik.viewmodel.LoginSuccess
import kotlin.Unit
import kotlinx.coroutines.delay

suspend fun LoginSuccessHandler(
    loginState: LoginState,
    onSuccess: () -> Unit,
    navigator: Navigator?
) {
    when (loginState.isLoginSuccess) {
        LoginSuccess.REGULAR_FLOW -> {
            if (loginState.delay) {
                delay(500)
            }
            onSuccess()
        }
        LoginSuccess.D_ACADEMY_REGISTRATION_SCREEN -> {
            navigator?.navigateToScreen(
                screenId = "d_academy_register"
            )
        }
        else -> {
        }
    }
}
