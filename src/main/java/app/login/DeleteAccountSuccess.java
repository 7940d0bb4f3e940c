/*
 * Clears two UI flags once a delete-account state reports success. The state object is captured at
 * construction and queried each time the body runs. When isSuccess is false nothing changes. When
 * it is true, both the deleting and confirmed states are set to false, and readers of those
 * MutableStates see that on their next read.
 */
package app.login;

import com.renvevik.viewmodel.DeleteAccountState;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeleteAccountSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteAccountState $deleteState;
    public final MutableState $deletingAccount;
    public final MutableState $accountDeleteConfirmed;

    public DeleteAccountSuccess(DeleteAccountState deleteAccountState, MutableState mutableState, MutableState mutableState2, Continuation $completion) {
        super(2, $completion);
        this.$deleteState = deleteAccountState;
        this.$deletingAccount = mutableState;
        this.$accountDeleteConfirmed = mutableState2;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new DeleteAccountSuccess(this.$deleteState, this.$deletingAccount, this.$accountDeleteConfirmed, completion);
    }

    @Override
    public final Object invoke(Object $this$LaunchedEffect, Object $completion) {
        return ((DeleteAccountSuccess) create((CoroutineScope) $this$LaunchedEffect, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        if (this.$deleteState.isSuccess()) {
            // One boxed FALSE is shared by both writes, so both flags end with the same false
            // value.
            Boolean b = Boolean.FALSE;
            this.$deletingAccount.setValue(b);
            this.$accountDeleteConfirmed.setValue(b);
        }
        return Unit.INSTANCE;
    }
}
