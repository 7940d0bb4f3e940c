package coroutine;

import node.NodeCoordinator;

import app.animation.BoundsBlock;
import app.scroll.DeferredTask;
import app.coroutine.CoroutineSingletons;

import com.bumptech.glide.ResultHolder;

import launch.CoroutineScope;
import launch.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import internal.SuspendLambda;
import continuations.Continuation2;

/**
 * Suspend lambda that receives a CoroutineScope and starts two child coroutines in it.
 */
public final class LookaheadLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final LookaheadModifierNode owner;
    public final NodeCoordinator coordinator;
    public final BoundsBlock lookaheadBlock;
    public final DeferredTask placeable;

    public LookaheadLambda(LookaheadModifierNode owner, NodeCoordinator coordinator, BoundsBlock lookaheadBlock, DeferredTask placeable, Continuation2 continuation) {
        super(2, continuation);
        this.owner = owner;
        this.coordinator = coordinator;
        this.lookaheadBlock = lookaheadBlock;
        this.placeable = placeable;
    }

    @Override
    public final Continuation2 create(Object scopeValue, Continuation2 continuation) {
        // The captured values are copied into a fresh instance, so each run gets its own scope
        // field.
        LookaheadLambda lookaheadLambda = new LookaheadLambda(this.owner, this.coordinator, this.lookaheadBlock, this.placeable, continuation);
        lookaheadLambda.scope = scopeValue;
        return lookaheadLambda;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        // Runs a new instance rather than this one, because scope is per-run state.
        return ((LookaheadLambda) create((CoroutineScope) scopeValue, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure.
        ResultHolder.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both launches use the same scope, so neither waits for the other. Only the second
        // launch's result is returned.
        CoroutineLauncher.launch(coroutineScope, null, null, new BoundsRequestLambda(this.owner, this.coordinator, this.lookaheadBlock, null), 3);
        return CoroutineLauncher.launch(coroutineScope, null, null, new DeferredTaskLambda(this.owner, this.placeable, null), 3);
    }
}
