/*
 * A suspend lambda that LaunchCallback launches for every kind except 0. Each run calls the stored
 * LoginActionHandler exactly once and finishes with Unit. Because invoke always builds a fresh
 * copy through create, repeated starts share only the handler reference.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeCallbackCoroutine2 extends SuspendLambda implements Function2 {
    // 콜백을 호출하는 코루틴.
    public final LoginActionHandler callback;

    public InvokeCallbackCoroutine2(LoginActionHandler loginActionHandler, Continuation continuation) {
        super(2, continuation);
        this.callback = loginActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackCoroutine2(this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.D(obj);
        // Any exception from the handler propagates out of the coroutine rather than being caught
        // here.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
