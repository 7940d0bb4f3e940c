package ue;

import kotlin.coroutines.Continuation;
import ve.g_2;

/**
 * Completes at once, returning the resumed value unchanged after passing it to D.
 */
public final class d_2 extends g_2 {

    public d_2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        return object;
    }
}
