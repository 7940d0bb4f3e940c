/*
 * A suspend block that acts only when the reset-password state reports success: it then sets a
 * MutableState to true and calls onSuccess, and otherwise it changes nothing. It never suspends,
 * so the check and both side effects happen within one call to invokeSuspend. create copies the
 * three captured values into a new instance with the given continuation, and invoke runs that copy
 * with Unit as the result.
 */
package app.login;

import com.renvevik.viewmodel.ResetPasswordState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordSuccessCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPasswordState resetState;
    public final androidx.compose.runtime.MutableState successState;
    public final Function0 onSuccess;

    public ResetPasswordSuccessCoroutine(ResetPasswordState resetPasswordState, androidx.compose.runtime.MutableState successState, Function0 onSuccess, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.resetState = resetPasswordState;
        this.successState = successState;
        this.onSuccess = onSuccess;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new ResetPasswordSuccessCoroutine(this.resetState, this.successState, this.onSuccess, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResetPasswordSuccessCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.resetState.isResetPasswordSuccess()) {
            // The state is set before onSuccess runs, so the callback already observes true; if
            // onSuccess throws, the state stays true.
            this.successState.setValue(Boolean.TRUE);
            this.onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
