/*
 * Coroutine body that sends a SwitchDefaultFontSize event carrying the captured boolean to
 * LoginEventHandler2. It never suspends, so a launch delivers one event when the coroutine first
 * runs. create gives each run its own copy with the same handler and flag.
 */
package app.login;

import kotlin.ResultKt;
import com.renvevik.viewmodel.MainSettingsUiEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchDefaultFontSizeAction extends SuspendLambda implements Function2 {
    public final LoginEventHandler2 $onEvent;
    public final boolean $default;

    public SwitchDefaultFontSizeAction(LoginEventHandler2 loginEventHandler2, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler2;
        this.$default = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SwitchDefaultFontSizeAction(this.$onEvent, this.$default, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, so a first argument that is not a CoroutineScope fails
        // with ClassCastException before any event is sent.
        return ((SwitchDefaultFontSizeAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so no event is sent in that case.
        ResultKt.throwOnFailure(obj);
        this.$onEvent.invoke(new MainSettingsUiEvent.SwitchDefaultFontSize(this.$default));
        return Unit.INSTANCE;
    }
}
