package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for AuthorRepository.getAuthor2; the argument is null on resume, leaving result and
 * label as the carried state.
 */
public final class ParseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthorRepository owner;

    public ParseContinuation(AuthorRepository authorRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authorRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAuthor2(null, this);
    }
}
