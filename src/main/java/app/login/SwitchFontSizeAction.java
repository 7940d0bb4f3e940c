package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.MainSettingsUiEvent;
import app.coroutine.a_2;
import ve.SuspendLambda;
import te.c_2;
import Oe.CoroutineScope;
import c0.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sends one SwitchFontSize event carrying the current value of the captured
 * font-size state.
 */
public final class SwitchFontSizeAction extends SuspendLambda implements Function2 {
    public final LoginEventHandler2 $onEvent;
    public final a0_2 $currentNumberedFontSizeVal;

    public SwitchFontSizeAction(LoginEventHandler2 loginEventHandler2, a0_2 fontSizeState, c_2 continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler2;
        this.$currentNumberedFontSizeVal = fontSizeState;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new SwitchFontSizeAction(this.$onEvent, this.$currentNumberedFontSizeVal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SwitchFontSizeAction) create((CoroutineScope) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        // f() is read when the coroutine runs, not when it is created, so the event carries the
        // value current at that moment.
        this.$onEvent.invoke(new MainSettingsUiEvent.SwitchFontSize(this.$currentNumberedFontSizeVal.f()));
        return Unit.a;
    }
}
