package com.renvevik.activities;

import app.coroutine.CoroutineSingletons;

import com.bumptech.glide.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import continuations.Continuation2;

import lambdas.SuspendLambda;

/**
 * Coroutine body that launches NewMainActivityFlagResetJob in the receiving scope and returns the
 * launched job.
 */
public final class NewMainActivityLaunchLambda extends SuspendLambda implements Function2 {
   public Object source;
   public final NewMainActivity activity;

   public NewMainActivityLaunchLambda(NewMainActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      NewMainActivityLaunchLambda lambda = new NewMainActivityLaunchLambda(this.activity, completion);
      // The scope argument is stored on a new instance, so each invoke runs on fresh state.
      lambda.source = value;
      return (Continuation2)lambda;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((NewMainActivityLaunchLambda)this.create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      d_2.D(result);
      // There is no suspension point here. Mask 3 selects the defaults for the two null arguments.
      return CoroutineLauncher.launch$default((CoroutineScope)this.source, null, null, new NewMainActivityFlagResetJob(this.activity, null), 3);
   }
}
