/*
 * A suspend lambda, launched by LaunchCallback for kind 0, that calls its stored
 * LoginActionHandler once per run and completes with Unit. create rebinds the same handler to a
 * new continuation, and invoke goes through create. The receiver argument is therefore ignored,
 * and every start uses a fresh instance.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2 {
    // 콜백을 호출하는 코루틴.
    public final LoginActionHandler callback;

    public InvokeCallbackCoroutine(LoginActionHandler loginActionHandler, Continuation continuation) {
        super(2, continuation);
        this.callback = loginActionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvokeCallbackCoroutine(this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InvokeCallbackCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.d_2.D(obj);
        // The handler runs in the launching scope's context, since LaunchCallback adds
        // EmptyCoroutineContext, which contributes nothing.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
