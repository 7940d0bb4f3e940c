package app.content;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for AuthorRepository.getAuthorsList; both ordinary arguments are null on resume, so
 * result and label carry the state.
 */
public final class CheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthorRepository owner;

    public CheckContinuation(AuthorRepository authorRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = authorRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // sign bit tells the owner's state machine that this call is a resume
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAuthorsList(null, null, this);
    }
}
