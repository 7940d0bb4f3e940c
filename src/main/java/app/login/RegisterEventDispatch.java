/*
 * Hands one captured DAcademyRegisterUiEvent to LoginViewModel.onEvent when run as a coroutine
 * body. invoke casts its arguments to a CoroutineScope and a Continuation, uses create to build a
 * new instance carrying the same view model and event, and runs its invokeSuspend with Unit. The
 * body makes the single call and completes without suspending.
 */
package app.login;

import com.renvevik.viewmodel.DAcademyRegisterUiEvent;
import com.renvevik.viewmodel.LoginViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegisterEventDispatch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel $viewModel;
    public final DAcademyRegisterUiEvent $event;

    public RegisterEventDispatch(LoginViewModel $viewModel, DAcademyRegisterUiEvent $event, Continuation $completion) {
        // The 2 passed up is the arity of this function: the scope and the continuation that
        // invoke receives.
        super(2, $completion);
        this.$viewModel = $viewModel;
        this.$event = $event;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new RegisterEventDispatch(this.$viewModel, this.$event, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((RegisterEventDispatch) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.$viewModel.onEvent(this.$event);
        return Unit.INSTANCE;
    }
}
