/*
 * Passes one captured DAcademyUiEvent to LoginViewModel.onEvent when run as a coroutine body.
 * create copies the view model and event into a new instance bound to the given continuation.
 * invoke runs that copy's invokeSuspend with Unit, and the body makes the one call and returns
 * without suspending.
 */
package app.login;

import com.renvevik.viewmodel.DAcademyUiEvent;
import com.renvevik.viewmodel.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoginEventDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel $viewModel;
    public final DAcademyUiEvent $dapi;

    public LoginEventDispatch(LoginViewModel $viewModel, DAcademyUiEvent $dapi, Continuation $completion) {
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.$dapi = $dapi;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new LoginEventDispatch(this.$viewModel, this.$dapi, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        // The first argument must be a CoroutineScope and the second a Continuation; other types
        // fail the casts with ClassCastException.
        return ((LoginEventDispatch) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.$viewModel.onEvent(this.$dapi);
        return Unit.INSTANCE;
    }
}
