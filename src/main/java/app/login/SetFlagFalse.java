/*
 * Sets a captured boolean MutableState to false when run as a coroutine body. create copies the
 * state reference into a fresh instance for each continuation, and invoke runs that copy
 * immediately.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetFlagFalse extends SuspendLambda implements Function2 {
    public final MutableState $flag;

    public SetFlagFalse(MutableState mutableState, Continuation $completion) {
        super(2, $completion);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new SetFlagFalse(this.$flag, completion);
    }

    @Override
    public final Object invoke(Object $this$invoke, Object $completion) {
        return ((SetFlagFalse) create((CoroutineScope) $this$invoke, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Writes FALSE unconditionally, even when the flag is already false, and never suspends.
        this.$flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
