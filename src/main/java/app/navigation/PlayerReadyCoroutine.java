/*
 * Coroutine body that fires a ready callback. At the moment it runs, it checks that the play
 * state's isPlaying value is true and that the content result holds a non-null value, and only
 * then calls onReady. It never suspends and returns Unit when done.
 */
package app.navigation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import playstate.ContentResult;
import playstate.PlayState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlayerReadyCoroutine extends SuspendLambda implements Function2 {
    public final PlayState state;
    public final Function0 onReady;
    public final ContentResult playerState;

    public PlayerReadyCoroutine(PlayState state, Function0 onReady, ContentResult playerState, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.onReady = onReady;
        this.playerState = playerState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Starting the coroutine builds a fresh instance with the same three captured values and
        // the new continuation.
        return new PlayerReadyCoroutine(this.state, this.onReady, this.playerState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerReadyCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(obj);
        // isPlaying is cast to Boolean, so a null or non-Boolean value throws; the content check
        // is only reached when playing is true.
        if (((Boolean) this.state.isPlaying.getValue()).booleanValue() && this.playerState.getValue() != null) {
            this.onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
