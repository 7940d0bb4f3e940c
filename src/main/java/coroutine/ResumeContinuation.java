/*
 * Saved state for a suspended call to ArticleCallback.process. depth, index, node and args keep
 * their values across a suspension, and invokeSuspend resumes the call with this object.
 */
package coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import geometry.LayoutBounds;

public final class ResumeContinuation extends ContinuationImpl {
    public int depth;
    public int index;
    public LayoutBounds node;
    public Object[] args;
    public Object result;
    public final ArticleCallback owner;
    public int state;

    public ResumeContinuation(ArticleCallback owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function.
        this.state |= Integer.MIN_VALUE;
        // Whatever process returns, including a suspension marker, goes straight back to the
        // resumer.
        return this.owner.process(null, this);
    }
}
