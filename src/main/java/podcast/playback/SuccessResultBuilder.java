/*
 * Coroutine body that produces a WorkManager success result whose output Data holds one string
 * entry. create copies the stored Unit into a new instance for each continuation, and invoke runs
 * it once with Unit. invokeSuspend turns the value of its one pair into text and returns
 * ListenableWorker.Result.Success wrapping the built Data.
 */
package podcast.playback;

import kotlinx.coroutines.CoroutineScope;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuccessResultBuilder extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Unit successBody;

    public SuccessResultBuilder(Unit unit, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.successBody = unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SuccessResultBuilder(this.successBody, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuccessResultBuilder) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure passed in, so no result is built after an error.
        kotlin.ResultKt.throwOnFailure(obj);
        Pair[] pairs = {new Pair("successBody", this.successBody)};
        Data.Builder resultBuilder = new Data.Builder();
        Pair pair = pairs[0];
        // The cast holds because the only key here is the literal "successBody"; Data keys are
        // strings.
        String key = (String) pair.getFirst();
        // This single pair gives a body with one entry, "successBody" mapped to the text form of Unit.
        resultBuilder.putString(key, String.valueOf(pair.getSecond()));
        Data result = resultBuilder.build();
        // Success carries the output, so code observing the work can read successBody from it.
        return new ListenableWorker.Result.Success(result);
    }
}
