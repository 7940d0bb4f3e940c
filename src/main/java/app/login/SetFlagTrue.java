/*
 * Sets a captured boolean MutableState to true when run as a coroutine body. invoke casts its
 * arguments, builds a copy through create bound to the given continuation, and runs that copy's
 * body right away.
 */
package app.login;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetFlagTrue extends SuspendLambda implements Function2 {
    public final MutableState $flag;

    public SetFlagTrue(MutableState mutableState, Continuation $completion) {
        super(2, $completion);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object $this$create, Continuation completion) {
        return new SetFlagTrue(this.$flag, completion);
    }

    @Override
    public final Object invoke(Object $this$launch, Object $completion) {
        return ((SetFlagTrue) create((CoroutineScope) $this$launch, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Writes TRUE unconditionally, whatever the current value, and returns Unit without
        // suspending.
        this.$flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
