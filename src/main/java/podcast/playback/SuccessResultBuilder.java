package podcast.playback;

import Oe.E_2;

import app.work.ResultBody;
import app.work.ResultBuilder;
import app.work.SuccessResult;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Builds a successful work result whose body holds successBody under the key "successBody".
 */
public final class SuccessResultBuilder extends ve.i_2 implements Function2 {
    public final Unit successBody;

    public SuccessResultBuilder(Unit unit, te.c_2 continuation) {
        super(2, continuation);
        this.successBody = unit;
    }

    @Override
    public final te.c_2 create(Object obj, te.c_2 continuation) {
        return new SuccessResultBuilder(this.successBody, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SuccessResultBuilder) create((E_2) obj, (te.c_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ue.a_2 coroutineSingletons = ue.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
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
