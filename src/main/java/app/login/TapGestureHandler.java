/*
 * Runs tap detection inside a pointer input scope, handing taps to a CompositeActionLambda built
 * from the three state holders and the held LoginEventHandler2.
 */
package app.login;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation.CompositeActionLambda;
import app.pointer.PointerScope;
import androidx.compose.runtime.MutableState;
import app.scroll.TapGestures;

import kotlin.Unit;

public final class TapGestureHandler implements PointerInputEventHandler {
    public final LoginEventHandler2 scope;
    public final MutableState passwordState;
    public final MutableState confirmState;
    public final MutableState emailState;

    public TapGestureHandler(MutableState emailState, LoginEventHandler2 scope, MutableState passwordState, MutableState confirmState) {
        this.emailState = emailState;
        this.scope = scope;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
    }

    @Override
    public Object invoke(PointerScope pointerInputScope, Continuation continuation) {
        // A new CompositeActionLambda is built on every invoke, so it always gets the holders
        // stored in this handler.
        Object result = TapGestures.detectTaps(pointerInputScope, null,
                new CompositeActionLambda(this.emailState, this.scope, this.passwordState, this.confirmState),
                continuation, 7);
        // If detectTaps suspends, its marker is returned unchanged so the caller suspends as well;
        // any other result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
