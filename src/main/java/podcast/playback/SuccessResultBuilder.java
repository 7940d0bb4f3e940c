package podcast.playback;

import kotlinx.coroutines.CoroutineScope;

import app.work.ResultBody;
import app.work.ResultBuilder;
import app.work.SuccessResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds a successful work result whose body holds successBody under the key "successBody".
 */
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
        kotlin.ResultKt.throwOnFailure(obj);
        Pair[] pairs = {new Pair("successBody", this.successBody)};
        ResultBuilder resultBuilder = new ResultBuilder(0);
        Pair pair = pairs[0];
        String key = (String) pair.getFirst();
        // put takes the value first and the key second; this single pair gives a body with one
        // entry, "successBody" mapped to Unit.
        resultBuilder.put(pair.getSecond(), key);
        ResultBody result = resultBuilder.build();
        return new SuccessResult(result);
    }
}
