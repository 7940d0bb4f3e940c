/*
 * A no-argument callback that starts a coroutine in the stored scope instead of calling the
 * handler directly. It returns Unit as soon as the launch is scheduled, without waiting for the
 * handler. Kind 0 launches InvokeCallbackCoroutine and every other kind InvokeCallbackCoroutine2;
 * both simply invoke the handler, so kind only changes which class is instantiated.
 */
package app.login;

import com.renvevik.activities.LoginActionHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchCallback implements Function0 {
    // kind 에 따라 scope 에서 콜백 호출 코루틴을 실행한다.
    public final int kind;
    public final CoroutineScope scope;
    public final LoginActionHandler activity;

    public LaunchCallback(CoroutineScope scope, LoginActionHandler activity, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A null continuation is fine here because launch supplies the real completion
                // when it calls create on this lambda.
                InvokeCallbackCoroutine coroutine = new InvokeCallbackCoroutine(this.activity, null);
                // CoroutineStart.DEFAULT schedules the body on the scope's dispatcher right away.
                // If the scope is already cancelled, the body may never run.
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
                return Unit.INSTANCE;
            default:
                InvokeCallbackCoroutine2 coroutine2 = new InvokeCallbackCoroutine2(this.activity, null);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine2);
                return Unit.INSTANCE;
        }
    }
}
