/*
 * Delivers one captured PreLoginUiEvent to LoginViewModel.onEvent when run as a coroutine body.
 * The view model and event are set once in the constructor and copied by create into each new
 * instance bound to a fresh continuation. invoke calls create and then invokeSuspend, which makes
 * the single call and returns Unit without suspending.
 */
package app.login;

import com.renvevik.viewmodel.LoginViewModel;
import com.renvevik.viewmodel.PreLoginUiEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreLoginEventDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel $viewModel;
    public final PreLoginUiEvent $event;

    public PreLoginEventDispatch(LoginViewModel $viewModel, PreLoginUiEvent $event, Continuation $completion) {
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.$event = $event;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new PreLoginEventDispatch(this.$viewModel, this.$event, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((PreLoginEventDispatch) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The $result argument is not read; invoke always passes Unit here.
        this.$viewModel.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
