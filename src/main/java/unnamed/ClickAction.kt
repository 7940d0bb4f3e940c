package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.login.LoginEventHandler
import com.renvevik.activities.LoginActionHandler
import com.renvevik.viewmodel.LoginSmsUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Button taps of the login cards, picked by kind.
 * 10: the login popup's button: closes the popup (its state false) on the screen's scope, then
 *     runs the screen's action (first = LoginActionHandler, second = CoroutineScope, third = the
 *     popup's MutableState<Boolean>).
 * 17: the SMS form's submit: hides the keyboard and sends LoginSmsUiEvent.Submit to the login
 *     event handler (first = CoroutineScope, second = LoginEventHandler, third = the keyboard
 *     controller, may be null).
 */
class ClickAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            10 -> {
                val action = first as LoginActionHandler
                val scope = second as CoroutineScope
                val popupState = third as MutableState<Boolean>
                scope.launch { popupState.value = false }
                action.invoke()
            }
            17 -> {
                val handler = second as LoginEventHandler
                (third as SoftwareKeyboardController?)?.hide()
                handler.invoke(LoginSmsUiEvent.Submit)
            }
        }
    }
}
