/*
 * Runs as the body of the coroutineScope that LookaheadModifierNode.bringIntoView opens. create
 * copies the four captured values into a fresh instance bound to the given scope, and invoke runs
 * that instance at once. invokeSuspend launches two children in that scope: one gets the node, the
 * child coordinates and the bounds block, and the other gets the node and the deferred task. The
 * enclosing coroutineScope waits for its children, so bringIntoView resumes only after both
 * finish.
 */
package coroutine;

import androidx.compose.ui.layout.LayoutCoordinates;

import app.animation.BoundsBlock;
import app.scroll.DeferredTask;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class LookaheadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create, not by the constructor; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;
    public final LookaheadModifierNode owner;
    public final LayoutCoordinates coordinator;
    public final BoundsBlock lookaheadBlock;
    public final DeferredTask placeable;

    public LookaheadLambda(LookaheadModifierNode owner, LayoutCoordinates coordinator, BoundsBlock lookaheadBlock, DeferredTask placeable, Continuation continuation) {
        // Arity 2 matches the scope and the continuation that invoke takes.
        super(2, continuation);
        this.owner = owner;
        this.coordinator = coordinator;
        this.lookaheadBlock = lookaheadBlock;
        this.placeable = placeable;
    }

    @Override
    public final Continuation create(Object scopeValue, Continuation continuation) {
        LookaheadLambda lookaheadLambda = new LookaheadLambda(this.owner, this.coordinator, this.lookaheadBlock, this.placeable, continuation);
        lookaheadLambda.scope = scopeValue;
        return lookaheadLambda;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        return ((LookaheadLambda) create((CoroutineScope) scopeValue, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, so no child is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Both children run in the scope's own context and are scheduled at once. Neither launch
        // suspends, so this body never returns the suspension marker, and the two children run
        // concurrently.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BoundsRequestLambda(this.owner, this.coordinator, this.lookaheadBlock, null));
        // The second Job becomes the lambda's result; bringIntoView replaces it with Unit.
        return BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeferredTaskLambda(this.owner, this.placeable, null));
    }
}
