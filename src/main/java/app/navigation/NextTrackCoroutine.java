/*
 * Coroutine body that makes one call to ForMeScreensKt.trackWelcomeImpression with the stored
 * context, the fixed value 3, true and the label next, then finishes without suspending. Each
 * invoke builds a fresh instance through create, bound to the caller's continuation, before
 * running invokeSuspend.
 */
package app.navigation;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NextTrackCoroutine extends SuspendLambda implements Function2 {
    public final Context context;

    public NextTrackCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NextTrackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NextTrackCoroutine(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(p0);
        // The value 3 is fixed here, while SkipTrackCoroutine passes its own direction field in
        // the same position.
        ForMeScreensKt.trackWelcomeImpression(this.context, 3, true, "next");
        return Unit.INSTANCE;
    }
}
