/*
 * Coroutine body that sends a SwitchFontSize event to LoginEventHandler2, built from the value
 * returned by f() on the captured a0_2 object. It runs without suspending. Each launch gets a
 * fresh copy from create that shares the same handler and object.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.MainSettingsUiEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import c0.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchFontSizeAction extends SuspendLambda implements Function2 {
    public final LoginEventHandler2 $onEvent;
    public final a0_2 $currentNumberedFontSizeVal;

    public SwitchFontSizeAction(LoginEventHandler2 loginEventHandler2, a0_2 fontSizeState, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler2;
        this.$currentNumberedFontSizeVal = fontSizeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwitchFontSizeAction(this.$onEvent, this.$currentNumberedFontSizeVal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SwitchFontSizeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // f() is called when the coroutine runs, not when it is created. The event therefore
        // carries whatever f() returns at dispatch time, including changes made between launch and
        // dispatch.
        this.$onEvent.invoke(new MainSettingsUiEvent.SwitchFontSize(this.$currentNumberedFontSizeVal.f()));
        return Unit.INSTANCE;
    }
}
