package unnamed

import androidx.compose.runtime.MutableState
import app.login.LoginEventHandler
import com.renvevik.viewmodel.RegisterUiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Small actions of the login and register screens, by kind.
 * 6: the login popup's close icon hides the popup (its state false).
 * 23: the register button sends RegisterUiEvent.Submit to the register event handler on the
 *     screen's scope.
 */
class StateAction private constructor(
    private val state: MutableState<Boolean>?,
    private val scope: CoroutineScope?,
    private val handler: LoginEventHandler?,
    private val kind: Int
) : () -> Unit {

    constructor(state: MutableState<Boolean>, kind: Int) : this(state, null, null, kind)

    constructor(kind: Int, scope: CoroutineScope, handler: LoginEventHandler) : this(null, scope, handler, kind)

    override fun invoke() {
        when (kind) {
            6 -> state!!.value = false
            23 -> scope!!.launch { handler!!.invoke(RegisterUiEvent.Submit) }
        }
    }
}
