/*
 * Coroutine body that recomputes registration form validity. It hands every captured state holder
 * and both consent flags to RegisterScreenKt.computeFormValid. invoke makes a fresh instance
 * through create and runs it at once. The body has no suspension point, so it completes in a
 * single call and returns Unit.INSTANCE.
 */
package app.login;

import com.renvevik.viewmodel.RegisterState;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CombinedUpdateAction extends SuspendLambda implements Function2 {
    /**
     * privacyAccepted and termsAccepted are primitive copies taken at construction, so a later
     * change to either flag needs a new instance. The six MutableState fields, by contrast, are
     * shared references whose current values are read when the body runs.
     */
    public final boolean privacyAccepted;

    public final RegisterState registerState;
    public final boolean termsAccepted;

    public final MutableState formValid;

    public final MutableState password;

    public final MutableState email;

    public final MutableState confirm;

    public final MutableState phone;

    public final MutableState code;

    public final MutableState error;

    /**
     * Arguments are positional, and the field order differs from the parameter order. After
     * formValid, registerState and the two flags come email, password, confirm, phone, code and
     * error. All six are MutableState, so a swap compiles and mixes up the fields.
     */
    public CombinedUpdateAction(MutableState mutableState, RegisterState registerState, boolean z, boolean z2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Continuation continuation2) {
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
        return ((CombinedUpdateAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // code and error are read into locals before the call. The argument order matches the
        // constructor's parameter order, so the copy keeps each state holder in the same field.
        MutableState mutableState = this.code;
        MutableState mutableState2 = this.error;
        return new CombinedUpdateAction(this.formValid, this.registerState, this.termsAccepted, this.privacyAccepted, this.email, this.password, this.confirm, this.phone, mutableState, mutableState2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Arguments go in constructor parameter order. Because several arguments share the
        // MutableState type, a reordering here would still compile while passing the wrong state
        // to each slot.
        RegisterScreenKt.computeFormValid(this.formValid, this.registerState, this.termsAccepted, this.privacyAccepted, this.email, this.password, this.confirm, this.phone, this.code, this.error);
        return Unit.INSTANCE;
    }
}
