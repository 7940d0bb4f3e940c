/*
 * A suspend lambda that checks a RegistrationDAcademyState once when run and calls onSuccess only
 * if that state reports a successful login. It does not watch for later changes, so a re-check
 * means running it again. Since invoke always builds a new instance through create, a rerun starts
 * from scratch.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;
import com.renvevik.viewmodel.RegistrationDAcademyState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoginSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // 로그인 성공 상태면 onSuccess 콜백을 호출하는 코루틴.
    public final RegistrationDAcademyState state;
    public final LoginActionHandler onSuccess;

    public LoginSuccessCoroutine(RegistrationDAcademyState registrationDAcademyState, LoginActionHandler loginActionHandler, Continuation continuation) {
        super(2, continuation);
        this.state = registrationDAcademyState;
        this.onSuccess = loginActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginSuccessCoroutine(this.state, this.onSuccess, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginSuccessCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // When isLoginSuccess is false, the body ends without calling anything and still completes
        // normally with Unit.
        if (this.state.isLoginSuccess()) {
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
