/*
 * A suspend lambda that, when started, sends LoginOtpUiEvent.Submit to the stored event handler
 * and then, if onDone was supplied, calls it. The submit event always goes first, so onDone runs
 * only after the handler call returns. A null onDone simply ends the run with Unit.
 */
package app.login;

import com.renvevik.viewmodel.LoginOtpUiEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OtpSubmitCoroutine extends SuspendLambda implements Function2 {
    // OTP 제출 이벤트를 보내고, onDone 이 있으면 이어서 처리하는 코루틴.
    public final LoginEventHandler2 viewModel;
    public final P0.Z0_2 onDone;

    public OtpSubmitCoroutine(LoginEventHandler2 loginEventHandler2, P0.Z0_2 onDone, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginEventHandler2;
        this.onDone = onDone;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtpSubmitCoroutine(this.viewModel, this.onDone, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OtpSubmitCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.D(obj);
        this.viewModel.invoke(LoginOtpUiEvent.Submit.INSTANCE);
        P0.Z0_2 onDone = this.onDone;
        // onDone is cast to a different type before the call, so a supplied object must also be of
        // that type or a ClassCastException is thrown.
        if (onDone != null) {
            ((P0.u0_2) onDone).a();
        }
        return Unit.INSTANCE;
    }
}
