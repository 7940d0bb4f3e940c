/*
 * A coroutine body, written as a SuspendLambda, that launches a child coroutine in the scope it is
 * started with. The child runs a NewMainActivityFlagResetJob for the stored activity. invoke goes
 * through create, which makes a fresh instance holding the scope in source, then runs
 * invokeSuspend, which returns the launched Job at once.
 */
package com.renvevik.activities;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NewMainActivityLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The value given to create. invokeSuspend casts it to CoroutineScope, so a value that is not a
    * scope fails there.
    */
   public Object source;
   public final NewMainActivity activity;

   public NewMainActivityLaunchLambda(NewMainActivity activity, Continuation completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each start gets its own instance, so separate starts never share a source.
      NewMainActivityLaunchLambda lambda = new NewMainActivityLaunchLambda(this.activity, completion);
      lambda.source = value;
      return (Continuation)lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope and continuation are cast before create, so wrong argument types fail here
      // rather than in invokeSuspend.
      return ((NewMainActivityLaunchLambda)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure carried by the resumed result before anything is launched.
      ResultKt.throwOnFailure(result);
      // There is no suspension point here: the job's delay runs in the launched coroutine, with launch's default context and start.
      return BuildersKt.launch((CoroutineScope)this.source, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new NewMainActivityFlagResetJob(this.activity).invoke(continuation));
   }
}
