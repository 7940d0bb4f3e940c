package app.login;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.MainSettingsUiEvent;
import app.coroutine.a_2;
import ve.SuspendLambda;
import te.c_2;
import Oe.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that sends one SwitchDefaultFontSize event with the boolean captured at
 * construction. It has no suspension point, so it finishes on its first run.
 */
public final class SwitchDefaultFontSizeAction extends SuspendLambda implements Function2 {
    public final LoginEventHandler2 $onEvent;
    public final boolean $default;

    public SwitchDefaultFontSizeAction(LoginEventHandler2 loginEventHandler2, boolean z, c_2 continuation) {
        super(2, continuation);
        this.$onEvent = loginEventHandler2;
        this.$default = z;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // Every launch gets a fresh instance carrying the same handler and flag.
        return new SwitchDefaultFontSizeAction(this.$onEvent, this.$default, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SwitchDefaultFontSizeAction) create((CoroutineScope) obj, (c_2) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        this.$onEvent.invoke(new MainSettingsUiEvent.SwitchDefaultFontSize(this.$default));
        return Unit.a;
    }
}
