/*
 * Coroutine body that turns off the activity's loading state. create builds a fresh instance bound
 * to the same activity and the given continuation. invoke creates one and runs it at once, and
 * invokeSuspend completes without ever suspending.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MainLoadingSuspendLambda extends SuspendLambda implements Function2 {
    public final NewMainActivity activity;

    public MainLoadingSuspendLambda(NewMainActivity newMainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = newMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainLoadingSuspendLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MainLoadingSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed value is a failed Result; otherwise the body goes
        // straight on to setLoading(false) and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        NewMainActivity newMainActivity = this.activity;
        float scaleFactor = NewMainActivity.scaleFactor;
        newMainActivity.setLoading(false);
        return Unit.INSTANCE;
    }
}
