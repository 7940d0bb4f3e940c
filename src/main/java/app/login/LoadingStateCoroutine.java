/*
 * A suspend block that sets a MutableState to the inverse of loginState.isLoading(), so the state
 * holds true while no login is in progress. It never suspends: invokeSuspend writes the value and
 * returns Unit.INSTANCE in one step. create copies the captured state and LoginState into a fresh
 * instance, which invoke then runs with Unit as its initial result.
 */
package app.login;

import com.renvevik.viewmodel.LoginState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState loadingState;
    public final LoginState loginState;

    public LoadingStateCoroutine(androidx.compose.runtime.MutableState loadingState, LoginState loginState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.loadingState = loadingState;
        this.loginState = loginState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadingStateCoroutine(this.loadingState, this.loginState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingStateCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure; on a first start the result is Unit,
        // so the check passes.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.compose.runtime.MutableState enabledState = this.loadingState;
        LoginState loginState = this.loginState;
        // If isLoading is true, false is stored; if it is false, true is stored. The value is read
        // once per run, so a later change in loading shows only after another run.
        enabledState.setValue(Boolean.valueOf(!loginState.isLoading()));
        return Unit.INSTANCE;
    }
}
