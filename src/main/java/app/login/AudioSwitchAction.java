/*
 * One-shot coroutine body that forwards an audio-reader toggle. It reports
 * MainSettingsUiEvent.SwitchAudioReader to onEvent, then passes an AudioReaderState carrying the
 * same flag to onResult. invoke builds a fresh copy through create and runs it. The body never
 * suspends, so it finishes within that single call.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.MainSettingsUiEvent;
import com.renvevik.activities.LoginSettingsItemHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AudioSwitchAction extends SuspendLambda implements Function2 {
    public final boolean enabled;

    public final LoginEventHandler2 onEvent;

    public final LoginSettingsItemHandler onResult;

    public AudioSwitchAction(LoginEventHandler2 loginEventHandler2, boolean z, LoginSettingsItemHandler loginSettingsItemHandler, Continuation continuation2) {
        super(2, continuation2);
        this.onEvent = loginEventHandler2;
        this.enabled = z;
        this.onResult = loginSettingsItemHandler;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioSwitchAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the three captured values into a new instance bound to the given continuation.
        // The scope argument is not kept.
        return new AudioSwitchAction(this.onEvent, this.enabled, this.onResult, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // onEvent runs first, so if it throws, onResult is never called.
        this.onEvent.invoke(new MainSettingsUiEvent.SwitchAudioReader(this.enabled));
        this.onResult.invoke(new AudioReaderState(this.enabled));
        return Unit.INSTANCE;
    }
}
