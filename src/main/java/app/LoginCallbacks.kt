package app

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.login.LoginEventHandler
import com.renvevik.viewmodel.LoginPasswordUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Actions of the password-login card, picked by kind.
 * 15: the password field's keyboard Done: sends LoginPasswordUiEvent.Submit to the login event
 *     handler (first = LoginEventHandler, second = Context, third = the field's text state).
 * 16: the submit button: hides the keyboard and sends LoginPasswordUiEvent.Submit on the screen's
 *     scope (first = CoroutineScope, second = LoginEventHandler, third = the keyboard controller).
 */
class LoginCallbacks(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            15 -> (first as LoginEventHandler).invoke(LoginPasswordUiEvent.Submit)
            16 -> {
                val scope = first as CoroutineScope
                val handler = second as LoginEventHandler
                (third as SoftwareKeyboardController?)?.hide()
                scope.launch { handler.invoke(LoginPasswordUiEvent.Submit) }
            }
        }
    }
}
