package app.login;

import c0.W_2;

import com.bumptech.glide.d_2;
import com.renvevik.viewmodel.PreLoginState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import te.c_2;

import app.coroutine.a_2;

import ve.i_2;

/**
 * Coroutine body that recomputes the enabled flag from the phone input and the loading state each
 * time it runs.
 */
public final class LoginEnabledUpdater extends i_2 implements Function2 {
    public final W_2 $enabledState$delegate;
    public final W_2 $phoneInputState$delegate;
    public final PreLoginState $state;

    public LoginEnabledUpdater(W_2 mutableState, PreLoginState preLoginState, W_2 mutableState2, c_2 continuation2) {
        super(2, continuation2);
        this.$enabledState$delegate = mutableState;
        this.$state = preLoginState;
        this.$phoneInputState$delegate = mutableState2;
    }

    /**
     * The obj argument is ignored. The new instance carries the same three captured values.
     */
    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        PreLoginState preLoginState = this.$state;
        W_2 mutableState = this.$phoneInputState$delegate;
        return new LoginEnabledUpdater(this.$enabledState$delegate, preLoginState, mutableState, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoginEnabledUpdater) create((Oe.E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        // Reading the field makes sure PreLoginScreenKt is initialized.
        int i = PreLoginScreenKt.initTrigger;
        // Enabled only for non-empty input while not loading. "" gives false, "5" while loading
        // gives false, and "5" when idle gives true. The stored input must be a String or this
        // line throws.
        this.$enabledState$delegate.setValue(Boolean.valueOf(((String)this.$phoneInputState$delegate.getValue()).length() > 0 && !this.$state.isLoading()));
        return Unit.INSTANCE;
    }
}
