/*
 * A suspend lambda that hands one LoginSmsUiEvent to LoginViewModel.onEvent when run. The event
 * and view model are copied into each instance that create builds, so every start delivers exactly
 * that event once.
 */
package app.login;

import com.renvevik.viewmodel.LoginSmsUiEvent;
import com.renvevik.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SmsEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // SMS 로그인 이벤트를 ViewModel 로 보내는 코루틴.
    public final LoginViewModel viewModel;
    public final LoginSmsUiEvent event;

    public SmsEventCoroutine(LoginViewModel loginViewModel, LoginSmsUiEvent loginSmsUiEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.event = loginSmsUiEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SmsEventCoroutine(this.viewModel, this.event, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SmsEventCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result stops the body here, so onEvent is not called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onEvent(this.event);
        return Unit.INSTANCE;
    }
}
