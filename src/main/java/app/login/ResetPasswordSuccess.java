/*
 * Once the captured reset-password state reports success, sets a shared boolean state to true and
 * then calls the reset-password callback. Nothing happens when the state does not report success.
 */
package app.login;

import com.renvevik.viewmodel.ResetPasswordState;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetPasswordSuccess extends SuspendLambda implements Function2 {
    public final ResetPasswordState $resetState;
    /**
     * Written only with TRUE here, and written again on each successful run.
     */
    public final MutableState $flag;
    public final ResetPasswordCallback $onSuccess;

    public ResetPasswordSuccess(ResetPasswordState resetPasswordState, MutableState mutableState, ResetPasswordCallback onSuccess, Continuation $completion) {
        super(2, $completion);
        this.$resetState = resetPasswordState;
        this.$flag = mutableState;
        this.$onSuccess = onSuccess;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new ResetPasswordSuccess(this.$resetState, this.$flag, this.$onSuccess, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((ResetPasswordSuccess) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The state object is queried when the coroutine runs, so the check reflects its value at
        // that moment.
        if (this.$resetState.isResetPasswordSuccess()) {
            // The flag is set before the callback runs, so code inside the callback already sees
            // it as true.
            this.$flag.setValue(Boolean.TRUE);
            this.$onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
