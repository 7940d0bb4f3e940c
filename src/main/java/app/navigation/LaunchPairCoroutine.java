/*
 * Suspend lambda whose receiver is a CoroutineScope. create keeps that receiver in result, and
 * invokeSuspend launches two children in it: a ScrollPositionAnimator for the first Animatable and
 * Job, and an AnimateToTargetLambda for the second pair. Both start with default dispatch and run
 * concurrently. As children of the receiver scope, they keep the enclosing coroutine from
 * completing until they finish.
 */
package app.navigation;

import androidx.compose.animation.core.Animatable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

// Launches two animation coroutines side by side in the captured scope.
public final class LaunchPairCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set by create to the receiver scope. It is null on an instance that came straight from the
     * constructor.
     */
    public Object result;
    public final Animatable firstState;
    public final Job firstJob;
    public final Animatable secondState;
    public final Job secondJob;

    public LaunchPairCoroutine(Animatable firstState, Job firstJob, Animatable secondState, Job secondJob, Continuation completion) {
        super(2, completion);
        this.firstState = firstState;
        this.firstJob = firstJob;
        this.secondState = secondState;
        this.secondJob = secondJob;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LaunchPairCoroutine lambda = new LaunchPairCoroutine(firstState, firstJob, this.secondState, secondJob, completion);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchPairCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.D(result);
        // This reads the field, not the parameter of the same name, which holds only the resume
        // value.
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScrollPositionAnimator(firstState, firstJob, null));
        // Launch order does not decide completion order, and neither child waits for the other.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AnimateToTargetLambda(secondState, secondJob, null));
        return Unit.INSTANCE;
    }
}
