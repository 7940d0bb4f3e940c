package app.login;

import com.renvevik.viewmodel.RegisterState;
import com.bumptech.glide.d_2;
import c0.W_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import Oe.E_2;
import te.c_2;
import app.coroutine.a_2;
import ve.i_2;

/**
 * Coroutine body that reruns computeFormValid with the register state, both consent flags and the
 * field states captured at construction.
 */
public final class CombinedUpdateAction extends i_2 implements Function2 {
    public final boolean privacyAccepted;

    public final RegisterState registerState;
    public final boolean termsAccepted;

    public final W_2 formValid;

    public final W_2 password;

    public final W_2 email;

    public final W_2 confirm;

    public final W_2 phone;

    public final W_2 code;

    public final W_2 error;

    /**
     * Arguments are positional, and the field order differs from the parameter order. After
     * formValid, registerState and the two flags come email, password, confirm, phone, code and
     * error. All six are W_2, so a swap compiles and mixes up the fields.
     */
    public CombinedUpdateAction(W_2 mutableState, RegisterState registerState, boolean z, boolean z2, W_2 mutableState2, W_2 mutableState3, W_2 mutableState4, W_2 mutableState5, W_2 mutableState6, W_2 mutableState7, c_2 continuation2) {
        super(2, continuation2);
        this.formValid = mutableState;
        this.registerState = registerState;
        this.termsAccepted = z;
        this.privacyAccepted = z2;
        this.email = mutableState2;
        this.password = mutableState3;
        this.confirm = mutableState4;
        this.phone = mutableState5;
        this.code = mutableState6;
        this.error = mutableState7;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CombinedUpdateAction) create((E_2) obj, (c_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation2) {
        W_2 mutableState = this.code;
        W_2 mutableState2 = this.error;
        // Arguments go in the same order the constructor takes them; the two locals do not change
        // it.
        return new CombinedUpdateAction(this.formValid, this.registerState, this.termsAccepted, this.privacyAccepted, this.email, this.password, this.confirm, this.phone, mutableState, mutableState2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        d_2.D(obj);
        // Both flags hold their values from construction, not the current state; a new value needs
        // a new instance.
        RegisterScreenKt.computeFormValid(this.formValid, this.registerState, this.termsAccepted, this.privacyAccepted, this.email, this.password, this.confirm, this.phone, this.code, this.error);
        return Unit.INSTANCE;
    }
}
