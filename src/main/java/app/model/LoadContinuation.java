/*
 * Carries a suspending call to L.a_2.d across its suspensions, holding the repository, a result, a
 * label and saved fields between calls. invokeSuspend stores the value it is resumed with, sets
 * the sign bit of label and calls d again with this same object, following the usual Kotlin
 * continuation convention.
 */
package app.model;

import app.lazy.b;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

public final class LoadContinuation extends ContinuationImpl {
    public final L.a_2 repository;
    public L.a_2 savedRepository;
    public b savedItem;
    public LinkedHashMap savedMap;
    public String savedKey;
    public Object result;
    public int label;

    public LoadContinuation(L.a_2 repository, ve.a_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label unchanged and marks this call as a
        // resume.
        this.label |= Integer.MIN_VALUE;
        return L.a_2.d(this.repository, null, this);
    }
}
