/*
 * Resumption state for UpdateReadingHistoryWorker.doWork: on resume it stores the incoming value,
 * flags its label and calls doWork again, passing itself as the continuation.
 */
package podcast.playback;

import com.renvevik.services.UpdateReadingHistoryWorker;

public final class ReadingHistoryWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UpdateReadingHistoryWorker savedWorker;
    /**
     * Holds the value or failure passed in on the latest resume.
     */
    public Object result;
    public int label;
    public final UpdateReadingHistoryWorker worker;

    public ReadingHistoryWorkerContinuation(UpdateReadingHistoryWorker updateReadingHistoryWorker, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.worker = updateReadingHistoryWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits, which hold the step number,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        UpdateReadingHistoryWorker context = this.worker;
        return context.doWork(this);
    }
}
