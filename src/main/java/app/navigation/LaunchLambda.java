/*
 * Function0 that launches one coroutine in the captured scope each time it is called, and returns
 * Unit at once without waiting for it. The constructor chosen fixes the mode: the (scope, context,
 * id, renderable) form launches NextPageCoroutine, and the (scope, renderable, context, id) form
 * launches DelayedSurpriseCoroutine.
 */
package app.navigation;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import render.Renderable;

// Launches a NextPageCoroutine (mode 0) or a DelayedSurpriseCoroutine in the captured scope.
public final class LaunchLambda implements Function0 {
    /**
     * Set only by the constructors, which write 0 or 1. invoke treats every nonzero value as the
     * delayed branch.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final Context context;
    public final int id;
    public final Renderable repo;

    public LaunchLambda(final CoroutineScope scope, final Context context, final int id, final Renderable renderable2) {
        this.mode = 0;
        this.scope = scope;
        this.context = context;
        this.id = id;
        this.repo = renderable2;
    }

    public LaunchLambda(CoroutineScope coroutineScope, Renderable renderable2, Context context, int id) {
        this.mode = 1;
        this.scope = coroutineScope;
        this.repo = renderable2;
        this.context = context;
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Every call starts a fresh coroutine, so calling twice runs two at the same time.
                // Cancelling the scope cancels all of them.
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new NextPageCoroutine(id, repo, context, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedSurpriseCoroutine(id, repo, context, null));
                return Unit.INSTANCE;
        }
    }
}
