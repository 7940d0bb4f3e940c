/*
 * Restricted continuation whose resume step rethrows a failed result and otherwise hands the
 * incoming value back unchanged.
 */
package ue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class d_2 extends RestrictedContinuationImpl {

    public d_2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.ResultKt.throwOnFailure(object);
        return object;
    }
}
