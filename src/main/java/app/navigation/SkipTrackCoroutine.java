/*
 * Coroutine body that makes one ForMeScreensKt.trackWelcomeImpression call with the stored context
 * and direction, true and the label next, then completes. It matches NextTrackCoroutine except
 * that the second argument comes from the constructor instead of being fixed.
 */
package app.navigation;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SkipTrackCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    /**
     * Passed unchanged as the second argument of trackWelcomeImpression.
     */
    public final int direction;

    public SkipTrackCoroutine(Context context, int i, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.direction = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SkipTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SkipTrackCoroutine(this.context, this.direction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(p0);
        ForMeScreensKt.trackWelcomeImpression(this.context, this.direction, true, "next");
        return Unit.INSTANCE;
    }
}
