/*
 * Continuation for a suspending ConsentSaver.save call. It keeps the resume result, the label and
 * the locals save needs (map, iterator, entry, reader, result map and key) across suspensions.
 * invokeSuspend records the resumed value and re-enters owner.save with this same object.
 */
package coroutine.state;

import java.util.Iterator;
import java.util.Map;

import app.semaphore.Waiter;

public final class SuspendStateMachine extends coroutines.ContinuationImpl {
    public final ConsentSaver owner;
    public Object result;
    public int label;

    public Map map;
    public Iterator iterator;
    public MapEntryReader entry;
    public Waiter reader;
    public Map resultMap;
    public Object key;

    public SuspendStateMachine(ConsentSaver prefs, coroutines.ContinuationImpl continuation) {
        super(continuation);
        owner = prefs;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        return owner.save(this);
    }
}
