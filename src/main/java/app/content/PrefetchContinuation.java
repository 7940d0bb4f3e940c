package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for ButtonStyle.fetchGames; unlike its siblings it accepts any Continuation as
 * parent, not only a ContinuationImpl.
 */
public final class PrefetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ButtonStyle owner;

    public PrefetchContinuation(ButtonStyle buttonStyle, Continuation continuation) {
        super(continuation);
        this.owner = buttonStyle;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchGames(this);
    }
}
