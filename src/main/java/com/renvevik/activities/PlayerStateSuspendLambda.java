/*
 * Coroutine body that tells a StateSink whether any overlay is showing in the main activity. It
 * runs once, without suspending, each time the coroutine is started through invoke, and it reads
 * the activity's current state values at that moment.
 */
package com.renvevik.activities;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import state.StateSink;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayerStateSuspendLambda extends SuspendLambda implements Function2 {
    public final StateSink $stateSink;
    public final NewMainActivity activity;

    public PlayerStateSuspendLambda(StateSink stateSink, NewMainActivity newMainActivity, Continuation continuation) {
        super(2, continuation);
        this.$stateSink = stateSink;
        this.activity = newMainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayerStateSuspendLambda(this.$stateSink, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PlayerStateSuspendLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Sends false only when openedContent, activeDialog and activeSheet are all null and
        // drawerOpen is false. For example, an open drawer with nothing else showing sends true,
        // and so does any non-null dialog or sheet.
        this.$stateSink.update((this.activity.openedContent.getValue() == null && !((Boolean) this.activity.drawerOpen.getValue()).booleanValue() && this.activity.activeDialog.getValue() == null && this.activity.activeSheet.getValue() == null) ? false : true);
        return Unit.INSTANCE;
    }
}
