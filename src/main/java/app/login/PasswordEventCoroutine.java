/*
 * A suspend lambda that delivers one LoginPasswordUiEvent to LoginViewModel.onEvent when run, then
 * completes with Unit. The event is fixed at construction and carried into every copy that create
 * makes, so starting the lambda twice delivers the same event twice.
 */
package app.login;

import com.renvevik.viewmodel.LoginPasswordUiEvent;
import com.renvevik.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PasswordEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 비밀번호 로그인 이벤트를 ViewModel 로 보내는 코루틴.
    public final LoginViewModel viewModel;
    public final LoginPasswordUiEvent event;

    public PasswordEventCoroutine(LoginViewModel loginViewModel, LoginPasswordUiEvent loginPasswordUiEvent, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.event = loginPasswordUiEvent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PasswordEventCoroutine(this.viewModel, this.event, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((PasswordEventCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before the view model is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        this.viewModel.onEvent(this.event);
        return Unit.INSTANCE;
    }
}
